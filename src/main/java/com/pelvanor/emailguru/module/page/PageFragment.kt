package com.pelvanor.emailguru.module.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.bindDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.databinding.DialogDateSelectBinding
import com.pelvanor.emailguru.databinding.PageFragmentBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.home.HomeFragment
import com.pelvanor.emailguru.module.show.ShowMailFragment
import com.pelvanor.emailguru.module.util.MessageBean
import com.pelvanor.emailguru.module.util.SlideHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页的一个分页：收件箱 / 未读 / 已发送 / 草稿，每次加载10封
 */
class PageFragment : MYBaseFragment<PageFragmentBinding, PageVm>() {

    companion object {
        const val PAGE_TYPE = "page_type"

        fun newInstance(type: String): PageFragment = PageFragment().apply {
            arguments = Bundle().apply { putString(PAGE_TYPE, type) }
        }
    }

    override val mViewModel: PageVm by viewModel()

    private val mType: String by lazy { arguments?.getString(PAGE_TYPE) ?: "收件箱" }

    //按日期筛选的日期 yyyy-MM-dd，null 为不筛选
    private var mFilterDate: String? = null

    private val mAdapter by lazy {
        object : CommonAdapter<MessageBean>(
            ListHelper.getSimpleItemCallback(), 1, 13,
            mapOf(
                22 to true,
                17 to false,
                20 to mViewModel.mEmailUtil.mIsOpenSelect,
                19 to mViewModel.mEmailUtil.mIsSelectAll
            ),
            { _: View, view: View, item: MessageBean, _: Int ->
                mViewModel.mEmailUtil.sendMessage(item)
                when (view.id) {
                    R.id.email_start -> mViewModel.setStarTarget(item)
                    R.id.email_read -> mViewModel.setReadTarget(item, !item.mIsRead.get())
                    R.id.email_delete -> mViewModel.setDelete(item)
                    R.id.select -> {
                        item.mSelect.set(!item.mSelect.get())
                        (parentFragment as? HomeFragment)?.setSelectNum()
                    }

                    else -> {
                        if (mViewModel.mEmailUtil.mIsOpenSelect.value == true) {
                            item.mSelect.set(!item.mSelect.get())
                            (parentFragment as? HomeFragment)?.setSelectNum()
                        } else {
                            if (!item.mIsRead.get()) {
                                mViewModel.setReadTarget(item, true)
                            }
                            ShowMailFragment.start(this@PageFragment)
                        }
                    }
                }
                SlideHelper.closeRight()
            }
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_message
        }
    }

    /**
     * 本分页对应的邮件列表
     */
    private fun messageList(): MutableLiveData<MutableList<MessageBean>> = when (mType) {
        "未读" -> mViewModel.mEmailUtil.mMessageNoReadList
        "已发送" -> mViewModel.mEmailUtil.mMessageSendList
        "草稿" -> mViewModel.mEmailUtil.mMessageCaoGaoList
        else -> mViewModel.mEmailUtil.mMessageAllList
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        initList()
    }

    private fun finishLoad() {
        mViewBinding.refreshLayoutView.finishRefresh(true)
        mViewBinding.refreshLayoutView.finishLoadMore(true)
    }

    private fun refresh() {
        mFilterDate = null
        mViewModel.dateFilterEmpty.value = false
        mViewModel.mEmailUtil.clearList(mType)
        showList(messageList().value) // 清空后的列表（加载失败时不留旧邮件）
        mViewModel.mPage = 1
        mViewModel.loadDate(mType, mViewModel.mPage) { finishLoad() }
    }

    private fun initList() {
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.refreshLayoutView.setRefreshHeader(ClassicsHeader(requireActivity()))
        mViewBinding.refreshLayoutView.setRefreshFooter(ClassicsFooter(requireActivity()))
        mViewBinding.refreshLayoutView.setOnRefreshListener { refresh() }
        mViewBinding.refreshLayoutView.setOnLoadMoreListener {
            mViewModel.mPage += 1
            mViewModel.loadDate(mType, mViewModel.mPage) { finishLoad() }
        }

        messageList().observe(viewLifecycleOwner) { showList(it) }

        //登录或切换邮箱后重新加载，退出后显示已清空的列表
        mViewModel.mEmailUtil.mEmailBean.observe(viewLifecycleOwner) {
            if (it != null) refresh() else showList(messageList().value)
        }
    }

    private fun showList(list: List<MessageBean>?) {
        val all = list.orEmpty()
        mViewModel.mIsNoDataShow.value = all.isEmpty()
        val date = mFilterDate
        if (date == null) {
            mAdapter.submitList(all.toList())
        } else {
            val filtered = shownList(all)
            mViewModel.dateFilterEmpty.value = filtered.isEmpty()
            mAdapter.submitList(filtered)
        }
    }

    /**
     * 显示的邮件：按日期筛选时只有当天的
     */
    fun shownList(all: List<MessageBean>?): List<MessageBean> =
        mFilterDate?.let { date -> all.orEmpty().filter { it.mEmailTime.startsWith(date) } } ?: all.orEmpty()

    /**
     * 日期选择对话框，选中某天后只显示当天的邮件
     */
    fun showDateDialog() {
        bindDialog<DialogDateSelectBinding> {
            layoutId = R.layout.dialog_date_select
            setOnBind { binding, dialog ->
                binding.yearMonth.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
                binding.calendarView.setOnMonthChangeListener { year, month ->
                    binding.yearMonth.text = "${year}年${month}月"
                }
                binding.lastMonth.setOnClickListener { binding.calendarView.scrollToPre() }
                binding.nextMonth.setOnClickListener { binding.calendarView.scrollToNext() }
                binding.cancel.setOnClickListener { dialog?.cancel() }
                binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                    override fun onCalendarOutOfRange(calendar: Calendar?) {}

                    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                        if (calendar == null || !isClick) return
                        mFilterDate = String.format("%04d-%02d-%02d", calendar.year, calendar.month, calendar.day)
                        showList(messageList().value)
                        dialog?.cancel()
                    }
                })
            }
        }.show(this)
    }
}
