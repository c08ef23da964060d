package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a web page (or a piece of HTML) with its title; an optional countdown is reported to the
 * registered callback each second, and so is reading the page to its end.
 */
class WebPageFragment : BaseVMFragment<WebPageBinding, WebPageViewModel>() {

    interface WebPageFragmentCallback {
        fun onTick(i: Int)

        fun onWebContentScrollToBottom()
    }

    override val mViewModel: WebPageViewModel by viewModel()

    private var mShowToolbar = true
    private var mReachedBottom = false
    private val mCallback = sCallback.also { sCallback = null }

    override fun onCreate(savedInstanceState: Bundle?) {
        mShowToolbar = arguments?.getBoolean(KEY_SHOW_TOOLBAR, true) ?: true
        super.onCreate(savedInstanceState)
    }

    override fun isSupportToolbar(): Boolean = mShowToolbar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mToolBar?.title = mViewModel.oTitle.value
        val webView = mViewBinding.webView
        webView.settings.javaScriptEnabled = arguments?.getBoolean(KEY_JS, true) ?: true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mViewBinding.progressBar.progress = newProgress
                mViewBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        webView.setOnScrollChangeListener { v, _, _, _, _ ->
            if (!mReachedBottom && !v.canScrollVertically(1)) {
                mReachedBottom = true
                mCallback?.onWebContentScrollToBottom()
            }
        }
        val html = mViewModel.oHtml.value
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            mViewModel.oUrl.value?.let { webView.loadUrl(it) }
        }
        mViewModel.oCountDown.value?.let { seconds ->
            mViewBinding.tvCountDown.visibility = View.VISIBLE
            launch {
                for (left in seconds downTo 0) {
                    mViewBinding.tvCountDown.text = "${left}s"
                    mCallback?.onTick(left)
                    if (left > 0) delay(1000)
                }
                mViewBinding.tvCountDown.visibility = View.GONE
            }
        }
    }

    override fun onKeyBack(fromBar: Boolean): Boolean {
        val webView = mViewBinding.webView
        if (!fromBar && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    companion object {
        const val KEY_URL = "web_url"
        const val KEY_HTML = "web_html"
        const val KEY_TITLE = "web_title"
        const val KEY_FULL_SCREEN = "web_full_screen"
        const val KEY_COUNT_DOWN = "web_count_down"
        const val KEY_SHOW_TOOLBAR = "web_show_toolbar"
        const val KEY_JS = "web_js"

        private var sCallback: WebPageFragmentCallback? = null

        /** The callback of the next page opened. */
        @JvmStatic
        fun setWebPageFragmentCallback(callback: WebPageFragmentCallback?) {
            sCallback = callback
        }

        @JvmStatic
        fun start(any: Any, url: String, title: String) = start(any, url, title, false, null, true, true)

        @JvmStatic
        fun start(
            any: Any, url: String, title: String, fullScreen: Boolean, countDown: Int?,
            showToolbar: Boolean, javaScriptEnabled: Boolean,
        ) = open(any, KEY_URL, url, title, fullScreen, countDown, showToolbar, javaScriptEnabled)

        /** Like start, with a piece of HTML instead of an address. */
        @JvmStatic
        fun startHtml(
            any: Any, html: String, title: String, fullScreen: Boolean, countDown: Int?,
            showToolbar: Boolean, javaScriptEnabled: Boolean,
        ) = open(any, KEY_HTML, html, title, fullScreen, countDown, showToolbar, javaScriptEnabled)

        private fun open(
            any: Any, key: String, value: String, title: String, fullScreen: Boolean, countDown: Int?,
            showToolbar: Boolean, javaScriptEnabled: Boolean,
        ) {
            val builder = IntentBuilder(any)
            builder.putExtra(key, value)
            builder.putExtra(KEY_TITLE, title)
            builder.putExtra(KEY_FULL_SCREEN, fullScreen)
            countDown?.let { builder.putExtra(KEY_COUNT_DOWN, it) }
            builder.putExtra(KEY_SHOW_TOOLBAR, showToolbar)
            builder.putExtra(KEY_JS, javaScriptEnabled)
            builder.startFragment(WebPageFragment::class.java)
        }
    }
}
