/*
 * Holds the factory lambdas that AppModule registers, each taking the resolving Scope and the
 * caller's parameters and building one object. API objects are built from network config classes,
 * and the HttpApiService base URL comes from the emailguru.serviceBaseUrl system property or, if
 * unset, a fixed host on CommonUtils.httpsPort. View models pull Application, and some the AhzyApi
 * singleton, from the scope.
 */
package di

import android.app.Application
import android.os.Bundle

import app.net.HttpApiService
import app.net.MainNetworkConfig
import app.net.SimpleNetworkConfig
import app.network.RetrofitFactory

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi

import app.util.CommonUtils

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ModuleDefinitions {
    /**
     * A fresh MainNetworkConfig is made per call, but as a single this runs once per container.
     */
    val mainApiDefinition = { scope: Scope, _: ParametersHolder ->
        MainNetworkConfig().getMainApi()
    }

    // Connection, read and write timeouts keep their defaults
    val requestApiDefinition = { scope: Scope, _: ParametersHolder ->
        SimpleNetworkConfig().genRetrofitClient(
            System.getProperty("emailguru.serviceBaseUrl") ?: "https://service.example:${CommonUtils.httpsPort}/"
        ).create(HttpApiService::class.java)
    }

    /**
     * Exposes the Moshi held by RetrofitFactory, so injected Moshi and that factory's one are the
     * same reference.
     */
    val moshiDefinition = { scope: Scope, _: ParametersHolder ->
        RetrofitFactory.moshi
    }

    val ahzyViewModelDefinition = { scope: Scope, _: ParametersHolder ->
        AhzyViewModel(
            scope.get<Application>()
        )
    }

    /**
     * Needs the AhzyApi single from apiModule to resolve.
     */
    val feedbackViewModelDefinition = { scope: Scope, _: ParametersHolder ->
        FeedbackViewModel(
            scope.get<Application>(),
            scope.get<AhzyApi>()
        )
    }

    val vipComplaintViewModelDefinition = { scope: Scope, _: ParametersHolder ->
        AhzyVipServiceComplaintViewModel(
            scope.get<Application>(),
            scope.get<AhzyApi>()
        )
    }

    val webPageViewModelDefinition = { scope: Scope, _: ParametersHolder ->
        WebPageViewModel(
            scope.get<Application>(),
            scope.get<AhzyApi>()
        )
    }

    /**
     * The first injected parameter is destructured as a Bundle, so callers must pass one, or
     * resolution fails.
     */
    val weChatLoginViewModelDefinition = { scope: Scope, (bundle: Bundle): ParametersHolder ->
        WeChatLoginViewModel(
            scope.get<Application>(),
            bundle
        )
    }

    /**
     * Like the mine and base view models, needs only Application.
     */
    val accountSettingViewModelDefinition = { scope: Scope, _: ParametersHolder ->
        AccountSettingViewModel(
            scope.get<Application>()
        )
    }

    val mineViewModelDefinition = { scope: Scope, _: ParametersHolder ->
        AhzyMineViewModel(
            scope.get<Application>()
        )
    }
}
