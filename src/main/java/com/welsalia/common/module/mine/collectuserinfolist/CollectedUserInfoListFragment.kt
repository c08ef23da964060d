package com.welsalia.common.module.mine.collectuserinfolist

import android.os.Build
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.DeviceUtils
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AhzyUserManager
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.MinePageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Lists the personal information the app has collected about this user and phone. */
class CollectedUserInfoListFragment : BaseVMFragment<MinePageBinding, AhzyViewModel>() {

    override val mViewModel: AhzyViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mToolBar?.title = "个人信息收集清单"
        val context = requireContext()
        val user = AhzyUserManager.getUser(context)
        listOf(
            "设备标识：${DeviceUtils.getDeviceId(context)}" to "用于统计与反馈",
            "设备型号：${Build.MANUFACTURER} ${Build.MODEL}" to "用于适配与问题排查",
            "系统版本：Android ${Build.VERSION.RELEASE}" to "用于适配与问题排查",
            "账号：${user?.id ?: "未登录"}" to "用于登录与会员服务",
            "昵称：${user?.nickName ?: "未登录"}" to "用于展示账号信息",
        ).forEach { (info, purpose) -> mViewBinding.addText("$info\n使用目的：$purpose") }
    }

    companion object {
        @JvmStatic
        fun start(any: Any) {
            IntentBuilder(any).startFragment(CollectedUserInfoListFragment::class.java)
        }
    }
}
