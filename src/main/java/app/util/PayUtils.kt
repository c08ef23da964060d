/*
 * Collects payment-flow and media helpers in one singleton: a persisted per-key counter, parsers
 * for result strings made of key={value} parts joined by ';', an in-place RC4 stream cipher,
 * activity and fragment liveness checks, error logging that also reports a statistics event, and
 * string checks for paths, URIs and MIME types. parseAlipayResult wraps parseResultMap and falls
 * back to a prebuilt map when parsing throws. isContextAlive and isFragmentAbsent both rely on
 * isActivityGone. The object itself keeps no state; the counter lives in PreferenceStore.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.logging.ForestLogTree
import app.ui.StatusBarUtils
import com.welsalia.common.AhzyApplication
import com.welsalia.common.StatisticsReportBlock
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.alipay.sdk.m.j.c
import bytes.ByteArraySlice
import cache.CacheKey
import app.prefs.PreferenceStore
import app.text.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.HashMap
import java.util.regex.Pattern
import android.app.Application

object PayUtils {

    @Synchronized
    fun incrementCounter(context: Context?, key: String?): Long {
        var currentCount = 0L
        try {
            val stored = PreferenceStore.getString(context, key, null, null)
            if (!TextUtils.isEmpty(stored)) {
                currentCount = stored?.toLong() ?: 0L
            }
        } catch (e: Throwable) {
            // ignore
        }
        currentCount++
        try {
            PreferenceStore.putString(context, key, currentCount.toString(), null)
        } catch (e: Throwable) {
            // ignore
        }
        return currentCount
    }

    /**
     * Returns the text inside fieldName={...} when that field starts the input or follows a ';',
     * stopping at the first '}'. For example, "resultStatus={9000};memo={}" with "resultStatus"
     * gives "9000". fieldName goes into the regex unescaped, so characters such as '.' act as
     * regex syntax. No match, null input or any exception gives "?".
     */
    fun extractField(input: String?, fieldName: String): String {
        var result: String = "?"
        try {
            val pattern = Pattern.compile("(^|;)" + fieldName + "=\\{([^}]*?)\\}")
            val matcher = pattern.matcher(input)
            if (matcher.find()) {
                result = matcher.group(2)
            }
        } catch (e: Throwable) {
            StatisticCodec.logThrowable(e)
        }
        return result
    }

    /**
     * Turns "k1={v1};k2={v2}" into {k1=v1, k2=v2}: the key is everything before "={" and the value
     * runs up to the last '}' of that part. Every part needs "={" and a later '}', otherwise
     * substring throws; an empty source also throws, since it splits into one empty part. A value
     * containing ';' is split apart, and a repeated key keeps its last value.
     */
    fun parseResultMap(source: String): HashMap<String, String> {
        val parts = Pattern.compile(";").split(source)
        val worker = HashMap<String, String>()
        parts.forEach { part ->
            val key = part.substring(0, part.indexOf("={"))
            val prefix = StringUtils.plus(key, "={")
            val startIdx = part.indexOf(prefix)
            val endIdx = part.lastIndexOf("}")
            val value = part.substring(prefix.length + startIdx, endIdx)
            worker[key] = value
        }
        return worker
    }

    /**
     * The fallback map is built eagerly from c.CANCELED with an empty result, but it is returned
     * only if parsing throws. That includes a null result, because the !! throws. Otherwise
     * parseResultMap's map is returned as is.
     */
    fun parseAlipayResult(result: String?, cacheKey: CacheKey?): HashMap<String, String> {
        val alipayStatus = c.b(c.CANCELED.b())
        val worker = HashMap<String, String>()
        worker["resultStatus"] = alipayStatus.b().toString()
        worker["memo"] = alipayStatus.a()
        worker["result"] = ""
        return try {
            parseResultMap(result!!)
        } catch (e: Throwable) {
            logError(cacheKey, "biz", "FormatResultEx", e)
            worker
        }
    }

    /**
     * Writes every entry as a string and commits synchronously; keys already stored but absent
     * from data are left untouched.
     */
    fun saveMapToPrefs(context: Context, prefsName: String?, data: HashMap<String, String>) {
        val editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)?.edit()
        if (editor != null) {
            for (key in data.keys) editor.putString(key, data[key])
            editor.commit()
        }
    }

    /**
     * RC4 流密码解密算法
     * 使用 RC4 算法原地解密字节数组，返回解密后的数据
     * @param data 加密的数据字节数组
     * @return 解密后的原始数据，如果密钥调度失败则返回 null
     */
    fun rc4Decrypt(data: ByteArray?): ByteArray? {
        // RC4 解密密钥（用于 KSA 初始化）
        val secret0 = "RC4_KEY_PLACEHOLDER"
        var state: ByteArraySlice? = ByteArraySlice(0)
        // 初始化 256 项的 state 数组
        state!!.data = IntArray(256)
        for (r in 0..255) {
            (state.data as IntArray)[r] = r
        }
        // start and end carry the PRGA indices between phases and are both 0 once the table holds
        // the identity permutation.
        state.start = 0
        state.end = 0
        try {
            // RC4 KSA (Key-Scheduling Algorithm)
            var n = 0
            var j = 0
            // The key index j wraps at 256, not at the key length, so the key needs at least 256
            // characters. A shorter key throws out of range at its end, the catch sets state to
            // null, and the method returns null.
            for (r in 0..255) {
                val keyByte = secret0[j]
                val keyByteInt = keyByte.code
                val stateValue = (state.data as IntArray)[r]
                n = (n + stateValue + keyByteInt) % 256
                (state.data as IntArray)[r] = (state.data as IntArray)[n]
                (state.data as IntArray)[n] = stateValue
                j = (j + 1) % 256
            }
        } catch (e: Exception) {
            state = null
        }
        // With a valid state, data is XORed in place and the same array is returned. A null data
        // array throws at the !! instead of giving null.
        if (state != null) {
            // RC4 PRGA (Pseudo-Random Generation Algorithm) - 解密
            var n = state.start
            var j = state.end
            for (r in data!!.indices) {
                n = (n + 1) % 256
                val stateValue = (state.data as IntArray)[n]
                j = (j + stateValue) % 256
                (state.data as IntArray)[n] = (state.data as IntArray)[j]
                (state.data as IntArray)[j] = stateValue
                val k = (state.data as IntArray)[(stateValue + (state.data as IntArray)[n]) % 256]
                // data[r] is sign-extended to Int, but toByte keeps only the low 8 bits, so XOR
                // with k in 0..255 still yields the right byte.
                data[r] = (data[r].toInt() xor k).toByte()
            }
            state.start = n
            state.end = j
            return data
        }
        return null
    }

    /**
     * Activity is tested first because it is itself a ContextWrapper. Other wrappers are unwrapped
     * only one level, to their direct base context. Any context not backed by an Activity, such as
     * the application context, counts as alive.
     */
    fun isContextAlive(context: Context?): Boolean {
        if (context is Activity) {
            return !PayUtils.isActivityGone(context)
        } else if (context is ContextWrapper) {
            val baseContext: Context? = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                return !isActivityGone(baseContext as Activity?)
            }
        }
        return true
    }

    /**
     * Flag 2 is Base64.NO_WRAP, so the output has no line breaks; "hi" gives "aGk=".
     */
    fun base64Encode2(input: String): String {
        val bytes = input.toByteArray(Charsets.UTF_8)
        return String(Base64.encode(bytes, 2), Charset.defaultCharset())
    }

    fun isFragmentAbsent(activity: FragmentActivity?, tag: String?): Boolean {
        // A null, finishing or destroyed activity gives false, so true means the activity is live
        // and holds no fragment with this tag.
        return if (isActivityGone(activity)) {
            false
        } else {
            activity?.supportFragmentManager?.findFragmentByTag(tag) == null
        }
    }

    /**
     * Logs through the tree, then in non-debug builds launches a GlobalScope coroutine reporting
     * one StatisticsEntity. That entity has name log, action error, and the message as {"msg":
     * ...} JSON. The Application resolved through koinLazy must be the subclass cast here, or the
     * cast throws.
     */
    fun ForestLogTree.logError(message: String) {
        this.error(message)
        val entity = StatisticsEntity().apply {
            this.name = "log"
            this.action = "error"
            this.extra = JSONObject().apply {
                put("msg", message)
            }.toString()
        }
        val entities = listOf(entity)
        val app = StatusBarUtils.koinLazy(Application::class.java).value as AhzyApplication
        if (!app.isDebug()) {
            GlobalScope.launch(block = StatisticsReportBlock(entities, app, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Returns the text after the last '/', so "/a/b.jpg" gives "b.jpg". A path without '/' gives
     * "", and so does a null path, whose NullPointerException is caught and printed.
     */
    fun getFileName(path: String?): String {
        var fileName = ""
        try {
            val index = path!!.lastIndexOf("/")
            if (index != -1) {
                fileName = path.substring(index + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fileName
    }

    fun isContentUri(contentUri: String?): Boolean {
        var isContent = false
        if (!TextUtils.isEmpty(contentUri)) {
            isContent = contentUri?.startsWith("content://") ?: false
        }
        return isContent
    }

    /**
     * Null counts as gone, so callers need no separate null check.
     */
    fun isActivityGone(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * Matches the top-level type as a prefix without the '/', so null gives false and any string
     * starting with audio matches.
     */
    fun isAudioMime(mime: String?): Boolean {
        return mime != null && mime.startsWith("audio")
    }

    fun isBmpMime(mime: String?): Boolean {
        var isBmp = false
        if (!TextUtils.isEmpty(mime)) {
            // Prefix matching accepts each of the three BMP types even with parameters after them.
            isBmp = mime!!.startsWith("image/bmp") || mime.startsWith("image/x-ms-bmp") || mime.startsWith("image/vnd.wap.wbmp")
        }
        return isBmp
    }

    fun isGifMime(mime: String?): Boolean {
        // Exact match on these two spellings only; other casings, or a type followed by
        // parameters, are not treated as GIF.
        return mime != null && (mime == "image/gif" || mime == "image/GIF")
    }

    fun isHttpUrl(url: String?): Boolean {
        var isHttp: Boolean = false
        if (!TextUtils.isEmpty(url)) {
            // Any string starting with http counts, including ones like "httpfoo".
            isHttp = url!!.startsWith("http") || url!!.startsWith("https")
        }
        return isHttp
    }

    fun isImageMime(mime: String?): Boolean {
        return mime != null && mime.startsWith("image")
    }

    fun isVideoMime(mime: String?): Boolean {
        return mime != null && mime.startsWith("video")
    }
}
