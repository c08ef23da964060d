/*
 * Base fragment for the account page that sends each tap to login, account settings, VIP purchase
 * or service, feedback, web documents, update checks or device-account binding. Subclasses supply
 * the version TextView, the purchase screen and the contact StoreType, and wire their views to the
 * open onClick handlers. Creation fills in the version label, and every onResume asks the view
 * model to reload the user. Checks that depend on login state read AhzyUserManager when the tap
 * happens, so they follow the latest login.
 */
package com.welsalia.common.module.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfoListFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import config.UrlConfig
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import toast.showLongToastInFragment
import toast.showShortToastInFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel>() :
    BaseVMFragment<VB, VM>() {

    // 客服和意见反馈的邮箱，优先从storeType中读取
    open val contactEmail: String = ""

    /**
     *  定义版本号的TextView
     */
    abstract fun getVersionTextView(): TextView

    /**
     * 前往充值页面
     */
    abstract fun gotoBuyVip()

    /**
     * 前往VIP服务页面
     */
    fun gotoVipService(ahzyVipService: String) {
        AhzyVipServiceFragment.start(this, ahzyVipService)
    }

    /**
     * Overrides must call super, or the version label is never filled.
     */
    @CallSuper
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        initVersionTextView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the login or purchase screens this
        // fragment opens.
        mViewModel.refreshUser()
    }

    /**
     * 初始化版本号的TextView
     */
    open fun initVersionTextView() {
        // 获取版本号
        val versionName = requireContext().packageManager.getPackageInfo(
            requireContext().packageName,
            0
        ).versionName
        getVersionTextView().text = "v${versionName}"
    }

    /**
     * 处理登录逻辑
     */
    @Throws(Exception::class)
    open fun onClickLogin(view: View) {
        // A tap while logged in does nothing here.
        if (!AhzyUserManager.isLoggedIn(requireContext())) {
            WeChatLoginActivity.start(this)
        }
    }

    /**
     * 处理账号设置逻辑
     */
    open fun onClickAccountSetting(view: View) {
        // A null user means not logged in, so a toast is shown and the method returns before
        // settings open.
        AhzyUserManager.getUser(requireContext()) ?: kotlin.run {
            showShortToastInFragment("未登录")
            return
        }
        AccountSettingFragment.start(this)
    }

    /**
     * 处理充值逻辑
     */
    open fun onClickVip(view: View) {
        // The block runs only once login has finished; users who are already VIP are not sent to
        // the purchase page.
        AhzyLoginActivity.executeAfterLogin(this) {
            if (!AhzyUserManager.isVip(requireContext())) {
                gotoBuyVip()
            }
        }
    }

    /**
     * 处理VIP服务逻辑, 请重写这个方法，可以调用gotoVipService跳转页面
     */
    open fun onClickVipService(view: View) {
        showShortToastInFragment("重写该方法，调用gotoVipService方法")
    }

    /**
     *  定义绑定邮箱的StoreType
     */
    abstract fun getContactStoreType(): StoreType?

    /**
     * 处理联系客服逻辑，调用后会复制联系客服的邮箱地址到系统粘贴板中；调试模式或test渠道下打开网络日志页面
     */
    open fun onClickContact(view: View) {
        // 优先从storeType中读取
        var emailStr = getContactStoreType()?.email
        // The StoreType email wins; contactEmail is used only when that email is null, not when it
        // is empty.
        emailStr = emailStr ?: contactEmail
        // Rejects null or empty input, and turns any exception from compiling or matching the
        // pattern into false.
        fun isEmail(email: String?): Boolean {
            if (email.isNullOrEmpty()) return false
            return try {
                val pattern: Pattern =
                    Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$")
                pattern.matcher(email).matches()
            } catch (e: Exception) {
                false
            }
        }

        // An invalid address ends the tap with an exception that this method does not catch.
        if (isEmail(emailStr).not()) {
            throw IllegalArgumentException("邮箱地址配置有误")
        }
        // Release builds outside the "test" channel copy the email; debug builds or the test
        // channel open the network log screen instead.
        if (!(requireActivity().application as IAhzyParamsProvider).isDebug() && AhzyUserManager.getChannel(requireActivity().application) != "test") {
            val cm =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("code", emailStr))
            showLongToastInFragment("已复制邮箱地址")
        } else {
            HttpLogActivity.start(this)
        }
    }

    /**
     * 处理用户反馈逻辑
     */
    open fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    /**
     * 处理隐私政策逻辑
     */
    open fun onClickPolicy(view: View) {
        WebPageFragment.start(this, UrlConfig.privacyUrl, "隐私政策")
    }

    /**
     * 处理用户协议逻辑
     */
    open fun onClickAgreement(view: View) {
        WebPageFragment.start(this, UrlConfig.userUrl, "用户协议")
    }

    /**
     * 检测更新
     */
    open fun onClickUpdate(view: View) {
        // A null LiveData value counts as no update, so the "already latest" toast is shown.
        if (mViewModel.oIsNeedUpdate.value == true) {
            // checkUpdate is a suspend call, so it runs in a coroutine with true as its second
            // argument.
            launch { AhzyUserManager.checkUpdate(requireActivity(), true) }
        } else {
            showLongToastInFragment("当前已是最新版本")
        }
    }

    /**
     * 处理绑定逻辑
     */
    @Throws(Exception::class)
    open fun onClickBind(view: View) {
        // This is checked before login state, so the tap throws whenever device-number login is
        // disabled in config.
        if (!AhzyUserManager.config.supportDeviceNumLogin) {
            throw RuntimeException("supportDeviceNumLogin is false")
        }
        if (!AhzyUserManager.isLoggedIn(requireContext())) {
            WeChatLoginActivity.start(this)
        } else {
            // Only accounts that logged in by device number can bind; any other login type is
            // treated as already bound.
            if (AhzyUserManager.getUser(requireContext())?.loginType?.value == "DEVICE_NUM") {
                WeChatLoginActivity.bind(this)
            } else {
                showShortToastInFragment("您已绑定账号")
            }
        }
    }

    /**
     * 第三方sdk共享清单
     */
    open fun onClickThirdSdk(view: View) {
        WebPageFragment.start(
            this,
            "http://docs.example:8080/#/news/children_privacy_policy/vivo/2906",
            "SDK共享清单"
        )
    }

    /**
     * 收集的个人信息
     */
    open fun onClickCollectedUserInfoList(view: View) {
        CollectedUserInfoListFragment.start(this)
    }

    /**
     * The fragment shows no toolbar of its own.
     */
    override fun isSupportToolbar() = false
}
