/*
 * Groups unrelated static helpers in one singleton: removal of a config file under external
 * storage, synchronized setting persistence, a token check that clears matching records,
 * big-endian int packing, trade_token extraction from a result string, and view helpers for
 * images, visibility and debounced clicks. saveSetting hands its work to persist, and both hold
 * the CommonUtils instance's monitor through @Synchronized. verifyAndRecord locks the class object
 * instead. Every click helper wraps its listener in DebouncedClickListener, and every visibility
 * helper goes through setVisibilityWith.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import config.AppConfig
import net.sourceforge.pinyin4j.PinyinHelper
import prefs.SpUtil
import app.text.StringUtils
import ui.DebouncedClickListener
import uri.UriUtils
import java.io.File

object CommonUtils {

    var lastError: String = ""
    var lastResult: String = ""
    var httpsPort: Int = 443

    /**
     * Clears the system property named fileName first, and any error there, such as a null name,
     * is swallowed. Storage is touched only when the SpUtil check passes: deleting an existing
     * .SystemConfig/<fileName> under external storage returns "", while a missing file,
     * unavailable storage or an exception falls through to null. When the check fails, the initial
     * "" is returned without touching storage.
     */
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
                        // The delete result is ignored, so "" is returned even if the file could
                        // not be removed.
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
        // An empty or null key skips the record, but the ToastRunnable thread below is still
        // started.
        if (!TextUtils.isEmpty(key)) {
            StatisticCodec.addRecord(context, key, value)
        }
        // A new thread is created on every call, including calls that recorded nothing.
        Thread(ToastRunnable(key, context)).start()
    }

    @JvmStatic
    fun verifyAndRecord(context: Context?, token: String?): Boolean {
        // Locks the Class object, which is a different monitor from the CommonUtils instance used
        // by the @Synchronized methods. This block therefore does not exclude saveSetting or
        // persist.
        synchronized(CommonUtils::class.java) {
            // The AppConfig flag decides which UriUtils mode performs the query.
            val bridge = if (AppConfig.getInstance().enabled) {
                UriUtils(2)
            } else {
                UriUtils(3)
            }
            try {
                val result = bridge.query(null, context, token)
                // A non-null query result counts as verified: records whose value equals token are
                // removed and true is returned. A null result gives false, and so does any
                // Throwable, which is logged first.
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

    @JvmStatic
    fun intToBytes(num: Int): ByteArray {
        val bytes = ByteArray(4)
        bytes[3] = (num % 256).toByte()
        bytes[2] = ((num shr 8) % 256).toByte()
        bytes[1] = ((num shr 16) % 256).toByte()
        bytes[0] = ((num shr 24) % 256).toByte()
        return bytes
    }

    /**
     * Scans every ';'-separated part shaped result={...}, then its '&'-separated fields for
     * trade_token, quoted or not. The outer loop never breaks, so a later result part overwrites
     * an earlier match. For example, "x;result={a=1&trade_token=abc}" gives "abc". Empty input or
     * no match gives null.
     */
    fun parseTradeToken(tokenString: String?): String? {
        if (TextUtils.isEmpty(tokenString)) return null
        var rawTokenResult: String? = null
        val parts = tokenString?.split(";") ?: return null
        var i = 0
        while (i < parts.size) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                val resultPart = parts[i]
                // 8 is the length of "result={", and the final character removed is the closing
                // brace.
                val content = resultPart.substring(8, resultPart.length - 1)
                val subParts = content.split("&")
                for (j in subParts.indices) {
                    // 13 is the length of the quoted prefix trade_token=" and 12 below is the
                    // length of trade_token= without the quote.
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

    /**
     * Glide's into returns a non-null target, so the error drawable is set directly only when url
     * is null. For a non-null url, Glide shows placeholder while loading and error if the load
     * fails.
     */
    fun loadImage(imageView: ImageView, url: String?, error: Drawable?, placeholder: Drawable?) {
        var target: Any? = null
        if (url != null) {
            target = Glide.with(imageView)
                .load(url)
                .error(error)
                .placeholder(placeholder)
                .into(imageView)
        }
        if (target == null) {
            imageView.setImageDrawable(error)
        }
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setClickListener(listener)

    fun setOnClickAction(listener: (() -> Unit)?, view: View) {
        // The lambda is wrapped in DebouncedClickListener; a null lambda clears the listener.
        view.setOnClickListener(listener?.let { DebouncedClickListener(it) })
    }

    @JvmStatic
    fun setGone(view: View, isVisible: Boolean) {
        // Shows the view when isVisible is true, otherwise removes it from layout with GONE.
        view.setVisibilityWith(View.GONE, isVisible)
    }

    @JvmStatic
    fun setInvisible(view: View, isVisible: Boolean) {
        view.setVisibilityWith(View.INVISIBLE, isVisible)
    }

    /**
     * Behaves exactly like setGone, so hiding uses GONE rather than INVISIBLE.
     */
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) = setGone(view, isVisible)

    @JvmStatic
    fun View.setClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(onClickListener?.let { DebouncedClickListener(it) })
    }

    /** The pinyin readings of a Chinese character (pinyin4j's table), e.g. '张' gives ["zhang1"]. */
    fun getMappingParts(key: Char): Array<String>? = PinyinHelper.toHanyuPinyinStringArray(key)

    /**
     * isVisible true always gives VISIBLE; the passed visibility is used only for hiding.
     */
    fun View.setVisibilityWith(visibility: Int, isVisible: Boolean) {
        setVisibility(if (isVisible) View.VISIBLE else visibility)
    }
}
