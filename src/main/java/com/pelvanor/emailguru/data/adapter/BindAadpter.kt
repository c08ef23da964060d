/*
 * Data binding adapters for the mail UI pick a provider icon from an address suffix and fill list
 * previews from a MessageBean whose body may still need loading. They also give avatar views a
 * random background and an initial, and render a mail body into either a TextView or a WebView.
 * Only bindHtmlToText works off the main thread; it uses the view's tag to tie an async result to
 * the bean the view currently shows. The others set the view directly from the bound value.
 */
package com.pelvanor.emailguru.data.adapter

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import org.jsoup.Jsoup

import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.module.util.MessageBean
import com.pelvanor.emailguru.module.util.Person

import kotlin.random.Random
import kotlin.text.Regex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @描述:数据绑定适配器
 */
@BindingAdapter("bindEmailIcon")
fun bindEmailIcon(imageView: ImageView, emailText: String?) {
    when {
        emailText?.endsWith("@qq.com") == true -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_qq))
        }
        emailText?.endsWith("@163.com") == true -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_163))
        }
        emailText?.endsWith("@126.com") == true -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_126))
        }
        else -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_nomal))
        }
    }
}

/**
 * Same domain mapping as bindEmailIcon; only the fallback drawable differs.
 */
@BindingAdapter("bindHomeEmailIcon")
fun bindHomeEmailIcon(imageView: ImageView, emailText: String?) {
    when {
        emailText?.endsWith("@qq.com") == true -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_qq))
        }
        emailText?.endsWith("@163.com") == true -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_163))
        }
        emailText?.endsWith("@126.com") == true -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.email_126))
        }
        else -> {
            imageView.setImageDrawable(imageView.context.getDrawable(R.drawable.home_email_nomal))
        }
    }
}

@BindingAdapter("bindHtmlToText")
fun bindHtmlToText(textView: TextView, messageBean: MessageBean) {
    // 移除换行符并将多余的空格合并为一个空格
    fun String.removeNewlinesAndExtraSpaces(): String {

        // Line breaks become spaces first, then every whitespace run shrinks to one space, and
        // trim drops any leading or trailing char at or below space, control chars included: "
        // a\r\n\n b " becomes "a b".
        return this.replace(Regex("\\r?\\n"), " ")
            .replace(Regex("\\s+"), " ") // 将多个连续空格替换为一个空格
            .trim { it <= ' ' } // 去除首尾空格
    }

    // Content is loaded only when the text body is empty; otherwise the loaded text is shown at
    // once. A load that ends after the row was rebound to another mail leaves the view alone.
    textView.tag = messageBean
    // An empty text body is taken as not yet fetched, and the placeholder shows until the load
    // finishes.
    if (messageBean.mEmailTextContent.isEmpty()) {
        textView.text = "正在加载请稍等......"
        // The coroutine is not tied to the view's lifecycle, so only the tag check below keeps a
        // late result off a recycled row.
        MainScope().launch(Dispatchers.IO) {
            with(messageBean) { messageBean.getMessageContent() }
            withContext(Dispatchers.Main) {
                // The check uses identity, not equality, so a different bean with equal content
                // still counts as a rebind.
                if (textView.tag !== messageBean) return@withContext
                // Plain text wins over HTML; HTML is flattened to one line before conversion.
                if (messageBean.mEmailTextContent.isNotEmpty()) {
                    textView.text = messageBean.htmlToText(messageBean.mEmailTextContent)
                } else if (messageBean.mEmailHtmlContent.isNotEmpty()) {
                    textView.text =
                        messageBean.htmlToText(
                            messageBean.mEmailHtmlContent
                                .removeNewlinesAndExtraSpaces()
                        )
                } else {
                    // Both bodies are still empty after the fetch.
                    textView.text = "暂无数据..."
                }
            }
        }
    } else textView.text = messageBean.htmlToText(messageBean.mEmailTextContent)
}

@BindingAdapter("bindImageBgColor")
fun bindImageBgColor(view: View, messageBean: String?) {
    // A new color is drawn on every bind, so a row's color can change when it is rebound.
    val random = Random.nextInt(4)
    when (random) {
        0 -> view.setBackgroundResource(R.drawable.shape_radios5)
        1 -> view.setBackgroundResource(R.drawable.shape_radios1)
        2 -> view.setBackgroundResource(R.drawable.shape_radios2)
        3 -> view.setBackgroundResource(R.drawable.shape_radios3)
        4 -> view.setBackgroundResource(R.drawable.shape_radios4)
        5 -> view.setBackgroundResource(R.drawable.shape_radios5)
    }
}

@BindingAdapter("bindPersonNameText")
fun bindPersonNameText(textView: TextView, messageBean: MessageBean?) {
    // Falls back from the sender's personal name to mAddressee, then to 未知, but only on null; an
    // empty string at any step is kept, and first() then throws NoSuchElementException.
    val name = messageBean?.mEmailSendAddress
        ?.personal ?: messageBean?.mAddressee ?: "未知"
    textView.text = name.first().toString()
}

@BindingAdapter("bindPersonNameText2")
fun bindPersonNameText2(textView: TextView, person: Person) {
    // An empty name makes first() throw.
    val name = person.name
    textView.text = name.first().toString()
}

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("bindTextToHtml")
fun bindTextToHtml(view: View, messageBean: MessageBean) {
    // A TextView gets the plain body and is hidden when that body is empty.
    if (view is TextView) {
        view.text = messageBean.mEmailTextContent
        if (messageBean.mEmailTextContent.isEmpty()) {
            view.visibility = View.GONE
        }
    } else {
        // Any view that is neither a TextView nor a WebView makes this cast throw
        // ClassCastException.
        val webView = view as WebView
        webView.settings.javaScriptEnabled = false
        // Jsoup reparses the HTML and serializes a full document, so fragments get html, head and
        // body wrappers.
        val parseDocument = Jsoup.parse(messageBean.mEmailHtmlContent).html()
        val webSettings: WebSettings = webView.settings
        webSettings.textSize = WebSettings.TextSize.NORMAL
        // A null base URL makes WebView use about:blank, so relative links and images in the mail
        // don't resolve against any host.
        webView.loadDataWithBaseURL(null, parseDocument, "text/html", "UTF-8", null)
        if (messageBean.mEmailHtmlContent.isEmpty()) {
            webView.visibility = View.GONE
        }
    }
}
