package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.util.finishPage
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.policy.PrivacyPolicyDialog
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import config.UrlConfig
import kotlinx.coroutines.launch
import listener.ActionListener
import toast.showLongToastInFragment

/**
 * The VIP purchase screen: lists the goods in the app's item layout, pays the chosen one through
 * the chosen channel, and can ask the server again whether the user is VIP.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract val goodItemLayoutId: Int
    abstract val goodItemBrId: Int
    abstract val vipGoodRecyclerView: RecyclerView
    abstract val protocolTextView: TextView
    abstract val recheckVipTextView: TextView

    private var mPaying = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        val layoutId = goodItemLayoutId
        val adapter = object : CommonAdapter<GoodInfoWrap>(
            ListHelper.getSimpleItemCallback(), goodItemBrId,
            onItemClickListener = ActionListener { _, _, t, _ -> mViewModel.selectGood(t) }
        ) {
            override fun getLayoutId(viewType: Int): Int = layoutId
        }
        vipGoodRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vipGoodRecyclerView.adapter = adapter
        mViewModel.oGoodList.observe(viewLifecycleOwner) { adapter.submitList(it) }

        protocolTextView.movementMethod = LinkMovementMethod.getInstance()
        protocolTextView.text = "开通即表示同意"
        protocolTextView.append(PrivacyPolicyDialog.generateSpan(requireContext(), "《会员服务协议》", UrlConfig.userUrl, null))
        recheckVipTextView.setOnClickListener {
            launch {
                if (mViewModel.recheckVip()) {
                    showLongToastInFragment("您已是会员")
                    finishPage()
                } else {
                    showLongToastInFragment("未查询到会员")
                }
            }
        }
        mViewModel.loadGoods()
    }

    open fun onClickPay(view: View) {
        if (mViewModel.oSelectedGood.value == null) {
            showLongToastInFragment("请选择商品")
            return
        }
        if (mViewModel.isAutoLoginWhenNeed() && !AhzyUserManager.isLoggedIn(requireContext())) {
            AhzyLoginActivity.executeAfterLogin(this) { pay() }
            return
        }
        pay()
    }

    private fun pay() {
        if (mPaying) return
        mPaying = true
        launch {
            val paid = runCatching { mViewModel.pay(requireActivity()) }.getOrDefault(false)
            mPaying = false
            if (paid) {
                showLongToastInFragment("开通成功")
                finishPage()
            } else {
                showLongToastInFragment("支付未完成")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pendingTarget == javaClass && activity?.isChangingConfigurations != true) {
            val paid = context?.let { AhzyUserManager.isVip(it) } == true
            val callback = if (paid) pendingCallback else pendingError
            pendingTarget = null
            pendingCallback = null
            pendingError = null
            callback?.invoke()
        }
    }

    companion object {
        private var pendingTarget: Class<*>? = null
        private var pendingCallback: (() -> Unit)? = null
        private var pendingError: (() -> Unit)? = null

        /**
         * Runs [callback] at once for a VIP; otherwise opens the purchase screen [cls] and runs
         * [callback] when it closes with the user VIP, [error] when not.
         */
        @JvmStatic
        fun executeAfterVip(
            activity: FragmentActivity,
            cls: Class<out AhzyVipFragment<*, *>>,
            error: (() -> Unit)? = null,
            callback: () -> Unit,
        ) {
            if (AhzyUserManager.isVip(activity)) {
                callback()
                return
            }
            pendingTarget = cls
            pendingCallback = callback
            pendingError = error
            IntentBuilder(activity).startFragment(cls)
        }
    }
}
