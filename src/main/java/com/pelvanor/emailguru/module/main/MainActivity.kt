/*
 * Runs the main screen: it builds the tab bar, a side drawer whose actions open mailbox lists or
 * log out, and interstitial ads on create and on tab change. Login state flows from
 * mViewModel.mEmailUtil.mEmailBean into mViewModel.mEmailBean, and every drawer handler checks
 * that value before acting. On create, a review dialog may appear; confirming it submits a random
 * line from the hp.txt asset, and a success is stored under the "goodComment" preference.
 * onBackResult switches back to the first tab when the returned bundle reports a selection.
 */
package com.pelvanor.emailguru.module.main

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.BackResultListener
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.AdSwitchUtil
import com.bumptech.glide.bindDialog
import com.pelvanor.emailguru.MyApplication
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.commd.AdHelp
import com.pelvanor.emailguru.commd.TabBuildHelp
import com.pelvanor.emailguru.databinding.ActivityMainBinding
import com.pelvanor.emailguru.databinding.DialogCommonBinding
import com.pelvanor.emailguru.databinding.DialogGoodCommentBinding
import com.pelvanor.emailguru.module.mail.SelectEmailFragment
import com.pelvanor.emailguru.module.other.OtherEmailFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpUtil
import toast.showLongToast
import toast.showShortToastInFragment
import kotlin.random.Random

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainVm>(), BackResultListener {

    companion object {

        fun start(any: Any) {
            IntentBuilder(any).startActivity(MainActivity::class.java, null)
        }
    }

    /**
     * This falls back to 80 when the switch has no int value. It reads the same key as
     * goodCommentSwitch and is used as the exclusive upper bound of the roll in onActivityCreated.
     */
    private val chance: Int by lazy { AdSwitchUtil.getInt("dialog_good_comment") ?: 80 }
    private val goodCommentSwitch: Boolean by lazy { AdSwitchUtil.getBoolean("dialog_good_comment") }
    override val mViewModel: MainVm by viewModel()
    /**
     * This mirrors the "goodComment" preference and is set to true after a successful submission.
     */
    var goodComment: Boolean = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The layout's bindings need the lifecycle owner to follow LiveData in vm, and page lets
        // the layout call the onClick handlers below.
        mViewBinding.lifecycleOwner = this
        mViewBinding.vm = mViewModel
        mViewBinding.page = this
        initTab()
        goodComment = SpUtil.getBoolean(this, "goodComment", false)
        // nextInt(1, 101) yields 1..100, so with chance 80 only rolls 1..79 pass, which is 79 in
        // 100. The dialog then also needs no earlier review and the switch to be on.
        if (Random.nextInt(1, 101) < chance) {
            if (!goodComment) {
                if (goodCommentSwitch) {
                    showGoodCommentDialog()
                }
            }
        }
        AdHelp.showAdInter(this, "inter_home_ad") {}
    }

    var apply: TabBuildHelp? = null
    private fun initTab() {
        apply = TabBuildHelp(
            this,
            supportFragmentManager,
            mViewBinding.tabhost,
            R.id.content_layout
        )
        // Every tab change requests the "inter_tab_ad" interstitial.
        apply?.setOnTabChangeListener {
            AdHelp.showAdInter(this, "inter_tab_ad")
        }
        apply?.buildTab()

        //监听是否登录
        mViewModel.mEmailUtil.mEmailBean.observe(this) {
        // This copies the bean into the view model's own LiveData, which the drawer handlers read;
        // null means logged out.
        mViewModel.mEmailBean.value = it
    }

        //选择邮箱时隐藏标签栏
        mViewModel.mEmailUtil.mIsOpenSelect.observe(this){
            // The tab bar stays hidden for as long as mIsOpenSelect is true.
            if (it) {
                mViewBinding.tabhost.visibility = View.GONE
            } else {
                mViewBinding.tabhost.visibility = View.VISIBLE
            }
        }
    }

    //显示好评对话框
    private fun showGoodCommentDialog() {
        bindDialog<DialogGoodCommentBinding> {
            layoutId = R.layout.dialog_good_comment
            // Neither an outside touch nor back closes the dialog, so only the cancel or sure
            // button dismisses it.
            setCancelOutSide(false)
            setCancel(false)

            setOnBind { goodCommentBinding, dialog ->
                goodCommentBinding.cancel.setOnClickListener { dialog?.cancel() }
                goodCommentBinding.sure.setOnClickListener {

                    // 在 lifecycleScope 中启动协程
                    lifecycleScope.launch {
                        val activity = requireActivity()
                        val owner = viewLifecycleOwner
                        // Both the read-failure path and submitGoodComment report through this
                        // callback, which ignores message and only branches on success.
                        val callback: (Boolean, String?) -> Unit = { success, message ->
                            if (success) {
                                showShortToastInFragment("谢谢您的好评")
                                // The stored flag makes the check in onActivityCreated skip the
                                // dialog on later launches.
                                SpUtil.put(requireContext(), "goodComment", true).apply()

                                goodComment = true
                                MyApplication.setGoodCommentAdFree(true)
                                dialog?.cancel()
                            } else {
                                showShortToastInFragment("好评失败")
                                dialog?.cancel()
                            }
                        }
                        // 从 hp.txt 中随机取一行好评内容，读取失败时为 null
                        val content = runCatching {
                            activity.assets.open("hp.txt").use {
                                it.bufferedReader().readLines().random()
                            }
                        }.getOrNull()
                        if (content == null) {
                            callback(false, "获取好评内容失败")
                        } else {
                            // The submission result arrives through callback, which shows a toast
                            // and closes the dialog either way.
                            AhzyUserManager.submitGoodComment(activity, owner, content, 20, callback)
                        }
                    }
                }
            }
        }.show(this)
    }

    //选择邮箱
    fun onClickAddEmail(v: View) {
        // Adding a mailbox is refused while one is logged in.
        if (mViewModel.mEmailBean.value != null) {
            showLongToast("请先退出")
        } else {
            SelectEmailFragment.start(this)
        }
    }

    //打开侧滑
    fun onClickOpen() {
        mViewBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    //废件箱
    fun onClickGarbage(v: View) {
        // This is the same login guard used by the spam, delete, start and logout actions. Each
        // action passes a different type field of the bean to OtherEmailFragment.
        if (mViewModel.mEmailBean.value == null) {
            showLongToast("请先登录")
            return
        }
        this.let {
            OtherEmailFragment.start(
                it,
                mViewModel.mEmailBean.value?.typeSpam!!
            )
        }
    }

    //垃圾箱 删除
    fun onClickOrDelete(v: View) {
        if (mViewModel.mEmailBean.value == null) {
            showLongToast("请先登录")
            return
        }
        this.let {
            OtherEmailFragment.start(
                it,
                mViewModel.mEmailBean.value?.typeDelete!!
            )
        }
    }

    fun onClickStart(v: View) {
        if (mViewModel.mEmailBean.value == null) {
            showLongToast("请先登录")
            return
        }
        OtherEmailFragment.start(
            this,
            mViewModel.mEmailBean.value?.typeStart!!
        )
    }

    //退出登录
    fun onClickOutLogin(v: View) {
        if (mViewModel.mEmailBean.value == null) {
            showLongToast("请先登录")
            return
        }
        bindDialog<DialogCommonBinding> {
            layoutId = R.layout.dialog_common

            setOnBind { viewBinding, dialog ->
                viewBinding.content.text = "确认退出此邮箱吗？"
                viewBinding.cancel.setOnClickListener { dialog?.cancel() }
                viewBinding.sure.setOnClickListener {
                    // The logout runs before the drawer closes; mEmailBean then turns null through
                    // the observer in initTab.
                    mViewModel.outUserEmail()
                    mViewBinding.drawerLayout.closeDrawers()
                    dialog?.cancel()
                }
            }
        }.show(this)
    }

    override fun onBackResult(data: Bundle) {
        // A missing "isSelect" key counts as false, so only an explicit true resets the tab to
        // index 0.
        if (data.getBoolean("isSelect",false)){
            mViewBinding.tabhost.currentTab = 0
        }
    }
}
