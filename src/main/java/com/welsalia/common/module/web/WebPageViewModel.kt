package com.welsalia.common.module.web

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** What the web page screen shows: the address (or the HTML) and the title. */
class WebPageViewModel(app: Application, val ahzyApi: AhzyApi) : AhzyViewModel(app) {
    val oUrl = MutableLiveData<String?>()
    val oHtml = MutableLiveData<String?>()
    val oTitle = MutableLiveData<String?>()
    val oCountDown = MutableLiveData<Int?>()

    override fun onPauseBundle(bundle: android.os.Bundle?) {
        super.onPauseBundle(bundle)
        bundle ?: return
        oUrl.value = bundle.getString(WebPageFragment.KEY_URL)
        oHtml.value = bundle.getString(WebPageFragment.KEY_HTML)
        oTitle.value = bundle.getString(WebPageFragment.KEY_TITLE)
        oCountDown.value = if (bundle.containsKey(WebPageFragment.KEY_COUNT_DOWN)) bundle.getInt(WebPageFragment.KEY_COUNT_DOWN) else null
    }
}
