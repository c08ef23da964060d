/*
 * Shows one mail folder (starred, junk or deleted, picked by mViewModel.mType) as a
 * pull-to-refresh list, and lets the user select messages and act on them in bulk. Each folder's
 * messages come from a list held by mViewModel.mEmailUtil; initList subscribes to all three lists
 * but submits only the one that matches mType. The mIsOpenSelect flag switches the selection
 * toolbars on and off. Each action button reads the current folder's list through
 * homeFragmentList, checks that it is not empty, and hands the whole list or its checked items to
 * a view-model call.
 */
package com.pelvanor.emailguru.module.other

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.commd.DialogHelp
import com.pelvanor.emailguru.databinding.FragmentOtherEmailBinding
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.create.CreateMailFragment
import com.pelvanor.emailguru.module.show.ShowMailFragment
import com.pelvanor.emailguru.module.util.MessageBean
import com.pelvanor.emailguru.module.util.SlideHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.LogUtils

class OtherEmailFragment : MYBaseFragment<FragmentOtherEmailBinding, OtherEmailVm>() {
    companion object {

        const val EMAIL_TYPE = "email_type"

        /**
         * Passes email_type under EMAIL_TYPE in the launch extras; the view model is built from
         * these arguments through parametersOf.
         */
        fun start(any: Any, email_type: String) {
            val builder = IntentBuilder(any)
            builder.putExtra(EMAIL_TYPE, email_type)
            builder.startFragment(OtherEmailFragment::class.java)
        }
    }

    override val mViewModel: OtherEmailVm by viewModel { parametersOf(arguments) }
    /**
     * Lazy, so mType is read once, on first use; the value then stays fixed for the adapter.
     */
    private val startShow by lazy { mViewModel.mType == "start" }
    /**
     * The map values are read once, when the adapter is first used. startShow and getIsDelete()
     * become fixed booleans, while the two mEmailUtil flags are passed as objects, so their later
     * changes stay visible.
     */
    private val mAdapter by lazy {
        object : CommonAdapter<MessageBean>(
            ListHelper.getSimpleItemCallback<MessageBean>(),
            1,
            13,
            mapOf(
                22 to startShow,
                17 to getIsDelete(),
                20 to mViewModel.mEmailUtil.mIsOpenSelect,
                19 to mViewModel.mEmailUtil.mIsSelectAll
            ),
            { _, view, item, _ ->
                mViewModel.mEmailUtil.sendMessage(item)
                /**
                 * mEmailUtil.sendMessage(item) runs before this check for every click. A tap on
                 * the star toggles starring; any other tap marks the message read and opens it in
                 * ShowMailFragment.
                 */
                if (view.id == R.id.email_start) {
                    mViewModel.setStarTarget(item)
                } else {
                    mViewModel.setReadTarget(item)
                    ShowMailFragment.start(this@OtherEmailFragment)
                }
                /**
                 * Runs after both branches, so any swiped-open row is closed once the click is
                 * handled.
                 */
                SlideHelper.closeRight()
            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_message_new
            }

        }
    }

    /**
     * True only for the English or Chinese label of the deleted folder. It decides which bottom
     * bar appears and whether bulk deletes ask for confirmation first.
     */
    fun getIsDelete(): Boolean {
        return mViewModel.mType == "Deleted Messages" ||
                mViewModel.mType == "已删除" ||
                mViewModel.mType == "已删除"
    }

    /**
     * 【初始化列表】
     */
    private fun initList() {
        // All three loadData calls end both the refresh and the load-more animation, so whichever
        // gesture started the load is stopped.
        mViewModel.loadData {
            mViewBinding.refreshLayoutView.finishRefresh(true)
            mViewBinding.refreshLayoutView.finishLoadMore(true)
        }
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.refreshLayoutView.setRefreshHeader(ClassicsHeader(requireActivity()))
        mViewBinding.refreshLayoutView.setRefreshFooter(ClassicsFooter(requireActivity()))
        mViewBinding.refreshLayoutView.setOnRefreshListener {
            mViewModel.loadData {
                mViewBinding.refreshLayoutView.finishRefresh(true)
                mViewBinding.refreshLayoutView.finishLoadMore(true)
            }
        }
        mViewBinding.refreshLayoutView.setOnLoadMoreListener {
            mViewModel.loadData {
                mViewBinding.refreshLayoutView.finishRefresh(true)
                mViewBinding.refreshLayoutView.finishLoadMore(true)
            }
        }
        //加星联系人邮件
        mViewModel.mEmailUtil.mMessageStarTargetList.observe(requireActivity()) {
            // Every folder list is observed, but each observer submits only when mType names its
            // folder; otherwise a starred-list update would replace the junk list on screen.
            // toList() hands the adapter a new list instance each time.
            if (mViewModel.mType == "start") {
                mViewModel.mIsNoDataShow.value = it.isNullOrEmpty()
                mAdapter.submitList(it.toList())
            }
        }
        //已删除邮件
        mViewModel.mEmailUtil.mMessageDeleteList.observe(requireActivity()) {
            if (mViewModel.mType == "Deleted Messages" ||
                mViewModel.mType == "已删除" ||
                mViewModel.mType == "已删除"
            ) {
                mViewModel.mIsNoDataShow.value = it.isNullOrEmpty()
                mAdapter.submitList(it.toList())
            }
        }
        //垃圾邮箱邮件
        mViewModel.mEmailUtil.mMessageSpamList.observe(requireActivity()) {
            if (mViewModel.mType == "Junk" ||
                mViewModel.mType == "垃圾邮件" ||
                mViewModel.mType == "垃圾邮件"

            ) {
                mViewModel.mIsNoDataShow.value = it.isNullOrEmpty()
                mAdapter.submitList(it.toList())
            }
        }
        // In select mode the deleted folder shows bottomLayout2 and every other folder shows
        // bottomLayout. Leaving select mode hides both bars and the controls.
        mViewModel.mEmailUtil.mIsOpenSelect.observe(requireActivity()) {
            if (it) {
                mViewBinding.controls.visibility = View.VISIBLE
                if (getIsDelete()) {
                    mViewBinding.bottomLayout2.visibility = View.VISIBLE
                } else {
                    mViewBinding.bottomLayout.visibility = View.VISIBLE
                }
            } else {
                mViewBinding.controls.visibility = View.GONE
                mViewBinding.bottomLayout2.visibility = View.GONE
                mViewBinding.bottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 【设置已选的邮件数量】
     */
    private fun setSelectNum() {
        // Builds the toolbar name, then the bracketed count of checked items in the current
        // folder. With the name "Junk" and 3 checked items the result is "Junk(已选择3个)". Folder
        // types not listed count as 0.
        mViewModel.mSelectNum.value = mViewModel.mToolBarName.value + "(已选择" + when (mViewModel.mType) {
            "start" -> mViewModel.mEmailUtil.mMessageStarTargetList.value?.filter { it.mSelect.get() }?.size
            "Junk", "垃圾邮件" -> mViewModel.mEmailUtil.mMessageSpamList.value?.filter { it.mSelect.get() }?.size
            "Deleted Messages", "已删除" -> mViewModel.mEmailUtil.mMessageDeleteList.value?.filter { it.mSelect.get() }?.size
            else -> 0
        } + "个)"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding's lifecycle owner, page and vm must be set before initList, because the
        // layout calls onClick* handlers on page and reads state from vm.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = mViewModel
        initList()
        AdHelp.showAdInter(requireActivity(), "inter_other_ad")
    }

    /**
     * 【点击创建邮箱】
     */
    fun onClickCreate(view: View) {
        CreateMailFragment.start(requireActivity())
    }

    /**
     * 【点击全选】
     */
    fun onClickSelectAll(v: View) {
        // The !! throws if mIsSelectAll has no value yet.
        mViewModel.mEmailUtil.mIsSelectAll.value = !mViewModel.mEmailUtil.mIsSelectAll.value!!
        // The branch follows mSelectAllText, not mIsSelectAll. It checks every message in the
        // current folder, or clears every message in all three lists.
        if (mViewModel.mSelectAllText.value == true) {
            homeFragmentList()?.forEach { it.mSelect.set(true) }
            mViewModel.mSelectAllText.value = false
        } else {
            mViewModel.mEmailUtil.mMessageStarTargetList.value?.forEach { it.mSelect.set(false) }
            mViewModel.mEmailUtil.mMessageDeleteList.value?.forEach { it.mSelect.set(false) }
            mViewModel.mEmailUtil.mMessageSpamList.value?.forEach { it.mSelect.set(false) }
            mViewModel.mSelectAllText.value = true
        }
        setSelectNum()
    }

    /**
     * 【点击勾选】
     */
    fun onClickCheck(view: View) {
        // onClickCheck and onClickCancelSelect both just flip mIsOpenSelect, so the same flag
        // turns select mode on and off.
        mViewModel.mEmailUtil.mIsOpenSelect.value = !mViewModel.mEmailUtil.mIsOpenSelect.value!!
    }

    /**
     * 【点击全部已读】
     */
    fun onClickAllRead(v: View) {
        // Acts on the whole loaded folder, selected or not. A null or empty folder only gets a
        // toast.
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            LogUtils.showLongToastInFragment(this,"正在已读已加载的邮件，请稍等...")
            mViewModel.setReadAll(messageList)
        }
    }

    /**
     * 【全部删除】
     */
    fun onClickClear(v: View) {
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            LogUtils.showLongToastInFragment(this,"正在清空已加载的邮件，请稍等...")
            // Passes no second flag, while the selected-delete call passes false and the thorough
            // variants pass true.
            mViewModel.setDeleteAll(messageList)
        }
    }

    /**
     * 【点击取消选择】
     */
    fun onClickCancelSelect(v: View) {
        mViewModel.mEmailUtil.mIsOpenSelect.value = !mViewModel.mEmailUtil.mIsOpenSelect.value!!
    }

    /**
     * 【点击已选邮件删除】
     */
    fun onClickDelete(v: View) {
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            // Only messages whose mSelect is set are sent on; if none are checked the user gets a
            // toast instead.
            val newList = messageList.filter { it.mSelect.get() }.toMutableList()
            if (newList.isEmpty()) {
                LogUtils.showLongToastInFragment(this,"请选择要删除的邮件")
            } else {
                LogUtils.showLongToastInFragment(this,"正在删除已选择的邮件，请稍等...")
                mViewModel.setDeleteAll(newList, false)
            }
        }
    }

    /**
     * 【点击已读已选邮件】
     */
    fun onClickRead(v: View) {
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            val newList = messageList.filter { it.mSelect.get() }.toMutableList()
            if (newList.isEmpty()) {
                LogUtils.showLongToastInFragment(this,"请选择要已读的邮件")
            } else {
                LogUtils.showLongToastInFragment(this,"正在已读选中邮件，请稍等...")
                mViewModel.setReadAll(newList)
            }
        }
    }

    /**
     * 【点击恢复已选邮件】
     */
    fun onClickRecover(v: View) {
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            val newList = messageList.filter { it.mSelect.get() }.toMutableList()
            if (newList.isEmpty()) {
                LogUtils.showLongToastInFragment(this,"请选择要恢复的邮件")
            } else {
                LogUtils.showLongToastInFragment(this,"正在恢复已选择的邮件，请稍等...")
                mViewModel.setRecoverAll(newList)
            }
        }
    }

    /**
     * 【点击当前文件夹一键清空】
     */
    fun onClickThoroughlyClear(v: View) {
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            // Only the deleted folder asks for confirmation before the bulk call. In every other
            // folder the call runs right away with the same true flag.
            if (getIsDelete()) {
                DialogHelp.showDeleteDialog(requireActivity(), "一键清空", "将此文件夹中的邮件全部删除？删除后邮件不可恢复") {
                    mViewModel.setDeleteAll(messageList, true)
                }
            } else {
                mViewModel.setDeleteAll(messageList, true)
            }
        }
    }

    /**
     * 【彻底删除】
     */
    fun onClickThoroughlyDelete(v: View) {
        val messageList = homeFragmentList()
        if (messageList.isNullOrEmpty()) {
            LogUtils.showLongToastInFragment(this,"暂时没有邮件")
        } else {
            val newList = messageList.filter { it.mSelect.get() }.toMutableList()
            if (newList.isEmpty()) {
                LogUtils.showLongToastInFragment(this,"请选择要删除的邮件")
            } else {
                // The same confirmation rule as onClickThoroughlyClear, applied to the checked
                // messages only.
                if (getIsDelete()) {
                    DialogHelp.showDeleteDialog(requireActivity(), "彻底删除", "将选中邮件删除？删除后邮件不可恢复") {
                        mViewModel.setDeleteAll(newList, true)
                    }
                } else {
                    mViewModel.setDeleteAll(newList, true)
                }
            }
        }
    }

    /**
     * 【获取当前浏览的邮件列表】
     */
    private fun homeFragmentList(): MutableList<MessageBean>? {
        // Returns the folder list's current value itself, or null if it has none yet. For an
        // unrecognised mType it returns a new empty list, so every action shows the no-mail toast.
        return when (mViewModel.mType) {
            "start" -> mViewModel.mEmailUtil.mMessageStarTargetList.value
            "Junk", "垃圾邮件" -> mViewModel.mEmailUtil.mMessageSpamList.value
            "Deleted Messages", "已删除" -> mViewModel.mEmailUtil.mMessageDeleteList.value
            else -> mutableListOf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The select-mode flag lives on mEmailUtil rather than on this fragment, so it is reset
        // here; otherwise it would stay on after the screen closes.
        mViewModel.mEmailUtil.mIsOpenSelect.value = false
    }
}
