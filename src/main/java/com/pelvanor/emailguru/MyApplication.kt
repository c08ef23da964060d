package com.pelvanor.emailguru

import com.pelvanor.emailguru.data.di.AppModule
import com.pelvanor.emailguru.module.util.UserHolder
import com.welsalia.base.util.ActivityStack
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.AhzySplashActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : AhzyApplication() {

    companion object {
        //好评后免广告（本次运行内有效）
        var goodCommentAdFree: Boolean = false
            private set

        fun setGoodCommentAdFree(adFree: Boolean) {
            goodCommentAdFree = adFree
        }
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MyApplication)
            modules(
                AppModule.viewModule,
                AppModule.netModule,
                module(moduleDeclaration = di.AppModule.apiModule),
                module(moduleDeclaration = di.AppModule.viewModelModule),
            )
        }
        UserHolder.initUser()
        // 从后台回到前台时热启动开屏（开屏页自己回来时除外）
        ActivityStack.onBackToForeground = { if (it !is SplashActivity) AhzySplashActivity.hotLaunch(it, SplashActivity::class.java) }
    }
}
