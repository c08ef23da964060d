package com.welsalia.common.module.web

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of the web page screen, built in code: the page, a load bar and a countdown. */
class WebPageBinding private constructor(
    private val rootView: FrameLayout,
    val webView: WebView,
    val progressBar: ProgressBar,
    val tvCountDown: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebPageBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val webView = WebView(context)
            root.addView(webView, FrameLayout.LayoutParams(-1, -1))
            val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
            root.addView(progressBar, FrameLayout.LayoutParams(-1, (3 * context.resources.displayMetrics.density).toInt()))
            val countDown = TextView(context).apply { visibility = View.GONE }
            root.addView(countDown, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.END))
            if (attachToParent) parent?.addView(root)
            return WebPageBinding(root, webView, progressBar, countDown)
        }
    }
}
