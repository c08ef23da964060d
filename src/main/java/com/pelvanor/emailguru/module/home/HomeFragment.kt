package com.pelvanor.emailguru.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.databinding.FragmentHomeBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.create.CreateMailFragment
import com.pelvanor.emailguru.module.main.MainActivity
import com.pelvanor.emailguru.module.page.PageFragment
import com.pelvanor.emailguru.module.search.SearchFragment
import com.pelvanor.emailguru.module.util.MessageBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.showLongToastInFragment

/**
 * 首页：收件箱 / 未读 / 已发送 / 草稿 四个分页，及批量操作栏
 */
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeVm>() {

    override val mViewModel: HomeVm by viewModel()

    // 分页类型，同 PageVm.loadDate 的 type
    private val mTypes = arrayOf("收件箱", "未读", "已发送", "草稿")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        initPager()

        //监听是否登录
        mViewModel.mEmailUtil.mEmailBean.observe(viewLifecycleOwner) {
            mViewModel.mEmailBean.value = it
        }
        //选择模式时显示操作栏
        mViewModel.mEmailUtil.mIsOpenSelect.observe(viewLifecycleOwner) {
            val visibility = if (it) View.VISIBLE else View.GONE
            mViewBinding.controls.visibility = visibility
            mViewBinding.bottomLayout.visibility = visibility
            setSelectNum()
        }
    }

    private fun initPager() {
        mViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mTypes.size

            override fun createFragment(position: Int): Fragment =
                PageFragment.newInstance(mTypes[position])
        }
        TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.text = mTypes[position]
        }.attach()
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.tabIndex.value = position
                setSelectNum()
            }
        })
    }

    /**
     * 当前分页显示的邮件列表
     */
    private fun currentList(): List<MessageBean>? {
        val util = mViewModel.mEmailUtil
        val list = when (mTypes[mViewModel.tabIndex.value ?: 0]) {
            "未读" -> util.mMessageNoReadList.value
            "已发送" -> util.mMessageSendList.value
            "草稿" -> util.mMessageCaoGaoList.value
            else -> util.mMessageAllList.value
        }
        //按日期筛选时只操作显示的邮件
        return currentPage()?.shownList(list) ?: list
    }

    /**
     * 当前显示的分页
     */
    private fun currentPage(): PageFragment? =
        childFragmentManager.findFragmentByTag("f" + mViewBinding.viewPager.currentItem) as? PageFragment

    /**
     * 设置已选的邮件数量
     */
    fun setSelectNum() {
        val num = currentList()?.count { it.mSelect.get() } ?: 0
        mViewModel.mSelectNum.value = "邮件管理已选择(${num})个"
    }

    private fun isLogin(): Boolean {
        if (mViewModel.mEmailUtil.mEmailBean.value == null) {
            showLongToastInFragment("请先登录")
            return false
        }
        return true
    }

    //打开侧滑
    fun onClickOpen(view: View) {
        (requireActivity() as? MainActivity)?.onClickOpen()
    }

    fun onClickSearch(view: View) {
        if (!isLogin()) return
        SearchFragment.start(this)
    }

    fun onClickCreate(view: View) {
        if (!isLogin()) return
        CreateMailFragment.start(requireActivity())
    }

    //按日期筛选（看激励广告后）
    fun onClickDateSelect(view: View) {
        if (!isLogin()) return
        AdHelp.showReward(requireActivity(), AdHelp.REWARD_HOME_DATE_AD) {
            currentPage()?.showDateDialog()
        }
    }

    //点击勾选
    fun onClickCheck(view: View) {
        mViewModel.mEmailUtil.mIsOpenSelect.value = !(mViewModel.mEmailUtil.mIsOpenSelect.value ?: false)
    }

    //点击取消选择
    fun onClickCancelSelect(view: View) {
        mViewModel.mEmailUtil.mIsOpenSelect.value = false
    }

    //点击全选
    fun onClickSelectAll(view: View) {
        val selectAll = mViewModel.mSelectAllText.value == true
        currentList()?.forEach { it.mSelect.set(selectAll) }
        mViewModel.mEmailUtil.mIsSelectAll.value = selectAll
        mViewModel.mSelectAllText.value = !selectAll
        setSelectNum()
    }

    //点击全部已读
    fun onClickAllRead(view: View) {
        val messageList = currentList()
        if (messageList.isNullOrEmpty()) {
            showLongToastInFragment("暂时没有邮件")
        } else {
            showLongToastInFragment("正在已读已加载的邮件，请稍等...")
            mViewModel.setReadAll(messageList.toMutableList())
        }
    }

    //点击已读已选邮件
    fun onClickRead(view: View) {
        val newList = currentList()?.filter { it.mSelect.get() }?.toMutableList()
        if (newList.isNullOrEmpty()) {
            showLongToastInFragment("请选择要已读的邮件")
        } else {
            showLongToastInFragment("正在已读选中邮件，请稍等...")
            mViewModel.setReadAll(newList)
        }
    }

    //点击全部删除
    fun onClickClear(view: View) {
        val messageList = currentList()
        if (messageList.isNullOrEmpty()) {
            showLongToastInFragment("暂时没有邮件")
        } else {
            showLongToastInFragment("正在清空已加载的邮件，请稍等...")
            mViewModel.setDeleteAll(messageList.toMutableList())
        }
    }

    //点击已选邮件删除
    fun onClickDelete(view: View) {
        val newList = currentList()?.filter { it.mSelect.get() }?.toMutableList()
        if (newList.isNullOrEmpty()) {
            showLongToastInFragment("请选择要删除的邮件")
        } else {
            showLongToastInFragment("正在删除已选择的邮件，请稍等...")
            mViewModel.setDeleteAll(newList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mEmailUtil.mIsOpenSelect.value = false
    }
}
