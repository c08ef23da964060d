package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.screen.a_2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import config.AppConfig
import app.adloader.k_2
import o3.e_2
import o3.m_2
import prefs.SpUtil
import app.text.StringUtils
import ui.DebouncedClickListener
import uri.UriUtils
import java.io.File
import java.util.Locale
import java.util.Properties
import java.util.regex.Pattern

object CommonUtils {

    var lastError: String = ""
    var lastResult: String = ""
    var httpsPort: Int = 443

    fun removeConfigFile(fileName: String?): String? {
        runCatching { System.clearProperty(fileName) }
        var result: String? = ""
        if (SpUtil.contains("")) {
            val path = StringUtils.appendTwo(StringBuilder(".SystemConfig"), File.separator, fileName)
            try {
                if (DeviceUtils.isExternalStorageAvailable()) {
                    val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                    val file = File(absolutePath, path)
                    if (file.exists()) {
                        file.delete()
                        return result
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
            result = null
        }
        return result
    }

    @Synchronized
    fun saveSetting(context: Context?, logger: Logger?, key: String?, value: String?) {
        if (context == null || logger == null || key == null) return
        val qualifiedKey = logger.buildKey(key)
        persist(context, qualifiedKey, value)
    }

    @Synchronized
    fun persist(context: Context?, key: String?, value: String?) {
        if (context == null) return
        if (!TextUtils.isEmpty(key)) {
            StatisticCodec.addRecord(context, key, value)
        }
        Thread(ToastRunnable(key, context)).start()
    }

    fun verifyAndRecord(context: Context?, token: String?): Boolean {
        synchronized(CommonUtils::class.java) {
            val bridge = if (AppConfig.getInstance().enabled) {
                UriUtils(2)
            } else {
                UriUtils(3)
            }
            try {
                val result = bridge.query(null, context, token)
                if (result != null) {
                    StatisticCodec.removeRecordsByValue(context, token)
                    return true
                }
                return false
            } catch (e: Throwable) {
                StatisticCodec.logThrowable(e)
                return false
            }
        }
    }

    fun intToBytes(num: Int): ByteArray {
        val bytes = ByteArray(4)
        bytes[3] = (num % 256).toByte()
        bytes[2] = ((num shr 8) % 256).toByte()
        bytes[1] = ((num shr 16) % 256).toByte()
        bytes[0] = ((num shr 24) % 256).toByte()
        return bytes
    }

    fun parseTradeToken(tokenString: String?): String? {
        if (TextUtils.isEmpty(tokenString)) return null
        var rawTokenResult: String? = null
        val parts = tokenString?.split(";") ?: return null
        var i = 0
        while (i < parts.size) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                val resultPart = parts[i]
                val content = resultPart.substring(8, resultPart.length - 1)
                val subParts = content.split("&")
                for (j in subParts.indices) {
                    if (subParts[j].startsWith("trade_token=\"") && subParts[j].endsWith("\"")) {
                        rawTokenResult = StringUtils.dropEnd(1, 13, subParts[j])
                        break
                    } else if (subParts[j].startsWith("trade_token=")) {
                        rawTokenResult = subParts[j].substring(12)
                        break
                    }
                }
            }
            i++
        }
        return rawTokenResult
    }

    fun setImageResId(imageView: ImageView, resId: Int?) {
        if (resId != null) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, resId))
        }
    }

    fun loadImage(imageView: ImageView, url: String?, error: Drawable?, placeholder: Drawable?) {
        var target: Any? = null
        if (url != null) {
            val context = imageView.context
            e_2.c(
                context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
            )
            val retriever = Glide.get(context).requestManagerRetriever
            val requestManager: RequestManager
            if (m_2.i()) {
                requestManager = retriever.f(imageView.context.applicationContext)
            } else {
                e_2.c(imageView.context, "Unable to obtain a request manager for a view without a Context")
                val activity = k_2.a(imageView.context)
                if (activity != null) {
                    if (activity is FragmentActivity) {
                        val viewToFragment: ArrayMap<View, Fragment> = retriever.s
                        viewToFragment.clear()
                        k_2.c(activity.supportFragmentManager.fragments, viewToFragment)
                        val content = activity.findViewById<View>(android.R.id.content)
                        // Walk up from the view to find the fragment that hosts it
                        var fragment: Fragment? = null
                        var current: View = imageView
                        while (current != content) {
                            fragment = viewToFragment[current]
                            if (fragment != null || current.parent !is View) break
                            current = current.parent as View
                        }
                        viewToFragment.clear()
                        if (fragment != null) {
                            e_2.c(
                                fragment.context,
                                "You cannot start a load on a fragment before it is attached or after it is destroyed"
                            )
                            if (m_2.i()) {
                                requestManager = retriever.f(fragment.context!!.applicationContext)
                            } else {
                                if (fragment.activity != null) {
                                    fragment.activity
                                }
                                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                                requestManager = retriever.j(
                                    fragment.context,
                                    childFragmentManager,
                                    fragment,
                                    fragment.isVisible
                                )
                            }
                        } else {
                            requestManager = retriever.g(activity)
                        }
                    } else {
                        val viewToFragment: ArrayMap<View, android.app.Fragment> = retriever.t
                        viewToFragment.clear()
                        retriever.b(activity.fragmentManager, viewToFragment)
                        val content = activity.findViewById<View>(android.R.id.content)
                        // Walk up from the view to find the fragment that hosts it
                        var fragment: android.app.Fragment? = null
                        var current: View = imageView
                        while (current != content) {
                            fragment = viewToFragment[current]
                            if (fragment != null || current.parent !is View) break
                            current = current.parent as View
                        }
                        viewToFragment.clear()
                        if (fragment == null) {
                            requestManager = retriever.e(activity)
                        } else {
                            if (fragment.activity == null) {
                                throw IllegalArgumentException("You cannot start a load on a fragment before it is attached")
                            }
                            if (!m_2.i()) {
                                if (fragment.activity != null) {
                                    fragment.activity
                                }
                                val childFragmentManager: android.app.FragmentManager = fragment.childFragmentManager
                                requestManager = retriever.d(
                                    fragment.activity,
                                    childFragmentManager,
                                    fragment,
                                    fragment.isVisible
                                )
                            } else {
                                requestManager = retriever.f(fragment.activity.applicationContext)
                            }
                        }
                    }
                } else {
                    requestManager = retriever.f(imageView.context.applicationContext)
                }
            }
            target = RequestBuilder(requestManager.glide, requestManager, Drawable::class.java, requestManager.context)
                .load(url)
                .j(error)
                .f(placeholder)
                .into(imageView)
        }
        if (target == null) {
            imageView.setImageDrawable(error)
        }
    }

    fun setOnClickAction(listener: (() -> Unit)?, view: View) {
        view.setOnClickListener(listener?.let { DebouncedClickListener(it) })
    }

    fun setGone(view: View, isVisible: Boolean) {
        view.setVisibilityWith(View.GONE, isVisible)
    }

    fun setInvisible(view: View, isVisible: Boolean) {
        view.setVisibilityWith(View.INVISIBLE, isVisible)
    }

    fun View.setClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(onClickListener?.let { DebouncedClickListener(it) })
    }

    fun getMappingParts(key: Char): Array<String>? {
        val hexKey = key.code.toString(16).uppercase(Locale.ROOT)
        return a_2.a.let { mapping ->
            (mapping.o as Properties).getProperty(hexKey)?.let { value ->
                if (value != "(none0)" && value.startsWith("(") && value.endsWith(")")) {
                    Pattern.compile(",").split(value.substring(value.indexOf("(") + 1, value.lastIndexOf(")")))
                } else null
            }
        }
    }

    fun View.setVisibilityWith(visibility: Int, isVisible: Boolean) {
        setVisibility(if (isVisible) View.VISIBLE else visibility)
    }
}
