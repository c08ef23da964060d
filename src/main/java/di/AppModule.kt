/*
 * Collects the app's Koin registrations as builder lambdas that run on a Module, network
 * singletons in one and view model factories in the other, each delegating to a factory lambda in
 * ModuleDefinitions. The view model factories resolve Application and AhzyApi when they are built,
 * so apiModule and an Application binding must both be loaded into the same container before any
 * of these view models is requested.
 */
package di

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi

import app.net.HttpApiService

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Both properties hold lambdas rather than Module instances, so nothing is registered until each
 * one is invoked on a Module, for example by passing it to Koin's module builder.
 */
object AppModule {
    // Singletons for the network layer
    val apiModule: Module.() -> Unit = {
        single<AhzyApi>(definition = ModuleDefinitions.mainApiDefinition)
        single<HttpApiService>(definition = ModuleDefinitions.requestApiDefinition)
        single<Moshi>(definition = ModuleDefinitions.moshiDefinition)
    }

    // View model factories
    val viewModelModule: Module.() -> Unit = {
        viewModel<AhzyViewModel>(definition = ModuleDefinitions.ahzyViewModelDefinition)
        viewModel<FeedbackViewModel>(definition = ModuleDefinitions.feedbackViewModelDefinition)
        viewModel<AhzyVipServiceComplaintViewModel>(definition = ModuleDefinitions.vipComplaintViewModelDefinition)
        viewModel<WebPageViewModel>(definition = ModuleDefinitions.webPageViewModelDefinition)
        viewModel<WeChatLoginViewModel>(definition = ModuleDefinitions.weChatLoginViewModelDefinition)
        viewModel<AccountSettingViewModel>(definition = ModuleDefinitions.accountSettingViewModelDefinition)
        viewModel<AhzyMineViewModel>(definition = ModuleDefinitions.mineViewModelDefinition)
    }
}
