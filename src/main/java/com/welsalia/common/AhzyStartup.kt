package com.welsalia.common

import android.app.Activity
import app.logging.Logger
import app.util2.LogUtils
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.welsalia.advertising.AdConfig
import com.welsalia.common.auditad.AuditAdMaterialLoader
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.retry.RetryManager
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.retryLoop
import com.welsalia.topon.TopOnGlobalCallBack
import di.ServiceLocator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** The start-up work of AhzyApplication. */
internal object AhzyStartup {
    private const val RETRY_GAP = 60_000L
    private const val FETCH_TIMEOUT = 5_000L

    private var retryLoopStarted = false

    /** Logs every ad event of the app. */
    private val adEventLog = object : TopOnGlobalCallBack {
        override fun logAdLoad(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = Logger.info("ad load $adType $adInfo")
        override fun logAdShow(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = Logger.info("ad show $adType $adInfo")
        override fun logAdClick(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = Logger.info("ad click $adType $adInfo")
        override fun logAdClose(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) = Logger.info("ad close $adType $adInfo")
        override fun logAdError(adType: TopOnGlobalCallBack.AdType, adError: AdError?) = Logger.info("ad error $adType ${adError?.fullErrorInfo}")
    }

    @JvmStatic
    fun onCreate(app: AhzyApplication) {
        AhzyUserManager.init(app)
        AdConfig.load(app)
        LogUtils.logger = adEventLog
        RetryManager.mRetryDao = RetryDatabase.getInstance(app).retryDao()
    }

    /**
     * Fetches the switch configuration (the stored one stays on failure), in audit mode the audit
     * ad material, starts the retry loop, then runs [callback] on the main thread.
     */
    @JvmStatic
    fun afterAgreePolicy(app: AhzyApplication, callback: () -> Unit) {
        MainScope().launch {
            val params = app as IAhzyParamsProvider
            withTimeoutOrNull(FETCH_TIMEOUT) {
                runCatching {
                    val api = ServiceLocator.get(AhzyApi::class.java)
                    AdConfig.update(app, api.getAdSwitch(params.packetSha, AhzyUserManager.getChannel(app), params.versionCode))
                }.onFailure { Logger.w("ad switch fetch failed: $it") }
            }
            if (AdSwitchUtil.isAuditMode()) {
                withTimeoutOrNull(FETCH_TIMEOUT) {
                    runCatching {
                        val loader = AuditAdMaterialLoader()
                        loader.fetchMaterial()
                        app.auditAdMaterialResp = loader.material
                    }
                }
            }
            if (!retryLoopStarted) {
                retryLoopStarted = true
                GlobalScope.launch { retryLoop(RETRY_GAP) }
            }
            callback()
        }
    }

    /** Opens the page behind an audit-mode ad. */
    @JvmStatic
    fun jump(activity: Activity, material: AuditAdMaterial?) {
        val url = material?.jumpUrl
        if (!url.isNullOrEmpty()) WebPageFragment.start(activity, url, "")
    }
}
