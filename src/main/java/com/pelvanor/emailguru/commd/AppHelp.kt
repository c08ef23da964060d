/*
 * Groups app-wide Android helpers for the status bar, the clipboard, timestamps, the soft
 * keyboard, reflective ViewBinding inflation and 11-digit number checks. Clipboard clearing and
 * reading go through the lazily resolved application instance. Copying goes through the caller's
 * context instead.
 */
package com.pelvanor.emailguru.commd

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ui.StatusBarUtils
import app.util2.LogUtils
import com.welsalia.common.AhzyApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

object AppHelp {

    /**
     * Resolved on first access through StatusBarUtils.koinLazy; the cast throws if the registered
     * Application is not an AhzyApplication.
     */
    val oApp: AhzyApplication by lazy {
        StatusBarUtils.koinLazy(Application::class.java).value as AhzyApplication
    }

    fun titleBarInit(activity: FragmentActivity, color: String = "#000000") {
        // Transparency is applied first, then light status bar styling on the same activity.
        StatusBarUtils.makeStatusBarTransparent(activity) // 设置沉浸式状态

        StatusBarUtils.applyLightStatusBar(activity) // 设置状态栏字体颜色

    }

    fun clipClear() {
        val clipsManager = oApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            // With no primary clip the !! throws before the empty clip is set, so the exception is
            // printed and nothing is cleared.
            val primaryClip = clipsManager.primaryClip!!
            clipsManager.setPrimaryClip(primaryClip)
            clipsManager.setPrimaryClip(ClipData.newPlainText("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun copyStr(context: Context?, copyStr: String) {
        if (context != null) {
            // The toast is shown before the clipboard lookup, so it appears even if that lookup
            // fails; a null context returns without copying.
            LogUtils.showShortToast(context, "邮箱已复制")
        }
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData = ClipData.newPlainText("Label", copyStr)
        //讲clipData设置给ClipBoardManager
        clipboard.setPrimaryClip(clipData)
    }

    fun getClipContent(): String? {
        val clipsManager = oApp.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Yields the first item's text only when a clip with at least one item exists, and null
        // for missing or empty text.
        return if (clipsManager.hasPrimaryClip() && (clipsManager.primaryClip?.itemCount ?: 0) > 0) {
            val clipData = clipsManager.primaryClip?.getItemAt(0)?.text?.toString()
            if (TextUtils.isEmpty(clipData)) {//是否获取的是空
                null
            } else {
                clipData
            }

        } else null
    }

    fun getTime(): String? {
        // hh is the 12-hour hour with no AM/PM field, so 14:05:09 and 02:05:09 both end in
        // 02-05-09.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-hh-mm-ss", Locale.CHINA)
        return simpleDateFormat.format(System.currentTimeMillis())
    }


    /**
     * 隐藏键盘
     * @param view
     */
    fun hideKey(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0) //强制隐藏键盘
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> invokeInflate(
        className: String,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        // The named class must declare a static inflate(LayoutInflater, ViewGroup, boolean); it is
        // called with attachToParent false and the result is cast to VB unchecked.
        val clazz = Class.forName(className)
        val inflate =
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        return inflate.invoke(clazz, inflater, container, false) as VB
    }


    /**
     * 判断手机号码是否合理
     *
     * @param mobile
     */
    fun isMobile(mobile: String?): Boolean {
        if (mobile == null) return false
        // The whole string must be exactly 11 digits: "12345678901" matches, "1234567890" does
        // not.
        val regex = """(\b\d{11}\b)"""
        val matcher = Regex(regex)
        return matcher.matches(mobile)
    }

    fun isMobileStartIndex(mobile: String?): Int? {
        if (mobile == null) return null
        val regex = """(\b\d{11}\b)"""
        // find returns the first 11-digit run bounded by non-word characters: "tel 12345678901"
        // gives 4, while "a12345678901" gives null.
        val matcher = Pattern.compile(regex)
        val matcher1 = matcher.matcher(mobile)
        return if (matcher1.find()) {
            matcher1.start()
        } else {
            null
        }
    }


    /**
     * 弹出键盘
     * @param view
     */
    fun showKey(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is taken first so the keyboard opens for this view.
        view.requestFocus()
        imm.showSoftInput(view, 0) //显示键盘
    }


}
