/*
 * Implements many unrelated callback, converter and formatter interfaces in one class, where the
 * integer kind fixed at construction and the untyped target object decide how each call behaves.
 * Each constructor sets kind and fills target in one of three ways: it stores a given object,
 * creates an empty queue, map or cache, or builds a map from a JSON array of pairs or from a
 * builder's map. Every override then casts target to the type its role expects. An instance must
 * therefore only be called through the interface that its kind and target were built for, because
 * any other call fails with a cast error. Apart from these two fields the class keeps no state.
 */
package app.misc

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.text.Spannable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import auth.AuthCallback
import cache.BoundedCache
import com.welsalia.topon.TopOnGlobalCallBack
import com.alex.m_2
import com.alipay.sdk.app.AuthTask
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShakeViewListener
import com.anythink.dlopt.api.CustomAdapterDownloadListener
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.NativeAd
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import deviceid.OaidCallback
import deviceid.OaidStore
import events.EventCallback
import gif.HeaderParser
import insets.InsetsConsumer
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import okhttp3.ResponseBody
import org.json.JSONArray
import pdf.DocumentSourceProvider
import picker.ValueFormatter
import preview.PreviewCallback
import com.bumptech.glide.manager.RequestManagerFragment as ManagerFragment
import requests.ManagerTreeNode
import retrofit2.Call
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import select.NodeCallback
import span.ClickableSpanHolder
import app.text.StringUtils
import textutil.TextUtil
import app.util2.LogUtils
import app.util.StatisticCodec
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Shared implementation of several callbacks; [kind] selects which behaviour applies. */
class MultiTypeHandler : ValueFormatter, DocumentSourceProvider, TTAppDownloadListener, MediationShakeViewListener,
    ObjectConstructor<Any>, InsetsConsumer, ATNativeEventListener, ManagerTreeNode, NodeCallback, EventCallback,
    retrofit2.Callback<Any?>, Converter<Any?, Any?>, AuthCallback, PreviewCallback, OaidCallback {

    /**
     * Only the second constructor, onFailure, onResponse, openPdfDocument, releaseHolder and
     * toString branch on this value. Every other method depends only on the runtime type of
     * target.
     */
    @JvmField
    val kind: Int

    /**
     * This is the one object every method works on, and the type it needs depends on the role. For
     * example, the node callbacks need a StringBuilder, the Retrofit callback needs a
     * CompletableFuture or CancellableContinuation, and ensureDeviceId needs an Application.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so this constructor only suits roles that never read target or that set
     * the public field afterwards.
     */
    constructor(kind: Int, noProxy: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the given object unchecked, so a wrong type only shows up later when some method
     * casts it.
     */
    constructor(proxy: Any?, kind: Int) {
        this.kind = kind
        this.target = proxy
    }

    /**
     * Creates the container the kind needs. Kind 10 gives an empty queue that recycle fills, kind
     * 22 a HashMap, kind 29 a BoundedCache built with 500L, and every other kind an
     * insertion-ordered map, which is the type toJsonString reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> target = ArrayDeque<HeaderParser>(0)
            22 -> {
                target = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            29 -> target = BoundedCache(500L)
            else -> target = LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Rebuilds the map that toJsonString writes out. The input must be a JSON array of two-item
     * arrays: for example, [["a","1"],["b","2"]] yields a→1 then b→2 in that order. A repeated key
     * overwrites the earlier value but keeps the earlier position.
     */
    constructor(json: String?) {
        this.kind = 2
        val map = LinkedHashMap<String, String>()
        this.target = map
        try {
            // A malformed string or a short pair throws here. The error is logged and the map
            // keeps the pairs read before it, so bad input never reaches the caller as an
            // exception.
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val pair = array.getJSONArray(i)
                map[pair.getString(0)] = pair.getString(1)
            }
        } catch (e: Throwable) {
            StatisticCodec.logThrowable(e)
        }
    }

    /**
     * Copies the builder's entries into a new HashMap and wraps that copy read-only, so later
     * changes to the source do not reach target.
     */
    constructor(builder: com.bumptech.glide.h_2) {
        this.kind = 7
        this.target = Collections.unmodifiableMap(HashMap(builder.a))
    }

    /**
     * The cast is nullable, so a null target passes through, while a non-null target of another
     * type throws before the call.
     */
    override fun startAuth() {
        AuthTask.a(target as AuthTask?)
    }

    /**
     * Makes sure some persistent id exists when android_id is unusable. It returns at once if
     * android_id is present; otherwise it creates a random UUID and writes it to all three stores,
     * but only when all three are empty.
     */
    override fun ensureDeviceId() {
        val ctx = target as Application
        val androidId = Settings.Secure.getString(ctx.contentResolver, "android_id")
        // This fixed value is treated as if no android_id were available.
        if (!TextUtils.isEmpty(if (androidId == null || "9774d56d682e549c" == androidId) "" else androidId)) {
            return
        }
        // Fall back to the id kept in system settings, then in a file, then in preferences.
        var deviceId: String? = Settings.System.getString(ctx.contentResolver, "GUID_uuid")
        if (TextUtils.isEmpty(deviceId)) {
            // The file location may be null, in which case the file step yields an empty string.
            val file = com.google.gson.internal.g_2.a(ctx)
            deviceId = if (file == null) {
                ""
            } else try {
                val reader = BufferedReader(FileReader(file))
                // If readLine throws, the reader is closed with any close error attached as
                // suppressed, then the error is rethrown. The outer catch turns every read failure
                // into an empty id.
                val line = try {
                    reader.readLine()
                } catch (e: Throwable) {
                    try {
                        reader.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                try {
                    reader.close()
                } catch (ignored: Exception) {
                }
                // An empty file yields a null line, which TextUtils.isEmpty treats as empty, so
                // preferences are tried next.
                line
            } catch (ignored: Exception) {
                ""
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ctx.getSharedPreferences("GUID", Context.MODE_PRIVATE)
                .getString("uuid", "")
        }
        // An id found in any one store is accepted, so an existing id is never replaced by a new
        // one.
        if (!TextUtils.isEmpty(deviceId)) {
            return
        }
        // Preferences are always written first. apply saves them asynchronously, so the write may
        // not be on disk yet when this method returns.
        val uuid = UUID.randomUUID().toString()
        ctx.getSharedPreferences("GUID", Context.MODE_PRIVATE)
            .edit()
            .putString("uuid", uuid)
            .apply()
        // Writing system settings needs the write-settings permission. Without it this store is
        // skipped, and a failed write is ignored, so the id can end up in only some of the stores.
        if (Settings.System.canWrite(ctx)) {
            try {
                Settings.System.putString(ctx.contentResolver, "GUID_uuid", uuid)
            } catch (ignored: Exception) {
            }
        }
        // FileWriter truncates the file, so it holds just the UUID and the next readLine returns
        // it.
        val file = com.google.gson.internal.g_2.a(ctx)
        if (file != null) {
            try {
                FileWriter(file).use {
                    BufferedWriter(it).use { writer ->
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        writer.write(uuid)
                        writer.flush()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Delegates to the converter held in target and wraps the result in Optional, so a null
     * conversion becomes an empty Optional rather than null. A null or non-ResponseBody value
     * fails the cast.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(body))
    }

    /**
     * Chooses "0" as the extra string for values below 10 and an empty string otherwise, then lets
     * StringUtils.concatInt combine it with the number. Negative values also take "0".
     */
    override fun formatTwoDigits(input: Any?): String {
        val value = input as Int
        return StringUtils.concatInt(value, if (value < 10) "0" else "")
    }

    @Throws(IOException::class)
    override fun openPdfDocument(
        context: Context?,
        core: PdfiumCore,
        password: String?
    ): PdfDocument {
        // Kind 23 expects target to already hold the whole PDF as bytes. Every other kind first
        // reads an InputStream fully into memory.
        return if (kind == 23) {
            core.newDocument(target as ByteArray, password)
        } else {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                // Reads in 4096-byte chunks until read returns -1. The stream is left open and
                // fully consumed.
                val read = (target as InputStream).read(buffer)
                if (EOF == read) {
                    break
                }
                output.write(buffer, 0, read)
            }
            core.newDocument(output.toByteArray(), password)
        }
    }

    /**
     * Kind 25 treats target as an audio preview holder and every other kind as a video preview
     * holder.
     */
    override fun releaseHolder() {
        if (kind == 25) {
            (target as PreviewAudioHolder).t?.onClose()
        } else {
            (target as PreviewVideoHolder).t?.onClose()
        }
    }

    /**
     * Adds one separating space after a block element whose next sibling is text or a non-block
     * element, so their text does not run together. No space is added when the buffer already ends
     * in whitespace, and non-element nodes are ignored.
     */
    override fun appendSpaceBeforeNode(node: Node?, depth: Int) {
        if (node is Element) {
            val next = node.nextSibling()
            if (node.tag().isBlock && (next is TextNode || next is Element && !next.tag().formatAsBlock())) {
                val sb = target as StringBuilder
                if (!TextUtil.lastCharIsWhitespace(sb)) {
                    sb.append(' ')
                }
            }
        }
    }

    /**
     * Text is normalised against whether the buffer already ends in whitespace, unless the parent
     * preserves whitespace, in which case the text is appended as is. Block elements and br add a
     * single space only when the buffer is non-empty and does not already end in whitespace.
     */
    override fun appendNodeText(node: Node?, depth: Int) {
        val sb :StringBuilder = target as StringBuilder
        if (node is TextNode) {
            val text :String = node.getWholeText()
            if(!TextUtil.preserveWhitespace(node.parentNode()) && node !is DataNode){
                TextUtil.appendNormalisedWhitespace(sb, TextUtil.lastCharIsWhitespace(sb), text)
            }else{
                sb.append(text)
            }
        } else if (node is Element) {
            if (sb.length > 0 && (node.tag().isBlock || node.nameIs("br")) && !TextUtil.lastCharIsWhitespace(sb)) {
                sb.append(' ')
            }
        }
    }

    /**
     * Builds an empty EnumMap for the type held in target. The type must be parameterized with a
     * concrete class as its first argument: for example, EnumMap<Color, String> works, while a raw
     * EnumMap or a wildcard key throws JsonIOException.
     */
    override fun construct(): Any {
        var type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        } else {
            val keyClass = type.actualTypeArguments[0]
            if (keyClass !is Class<*>) {
                throw JsonIOException("Invalid EnumMap type: $type")
            } else {
                // Only the erased key class matters at runtime; TimeUnit just satisfies the enum bound.
                @Suppress("UNCHECKED_CAST")
                return EnumMap<TimeUnit, Any>(keyClass as Class<TimeUnit>)
            }
        }
    }

    /**
     * A non-empty value is stored on the shared OaidStore instance. An empty or null value runs
     * the device-id fallback instead, which requires target to be an Application.
     */
    override fun setOaid(oaid: String?) {
        if (TextUtils.isEmpty(oaid)) {
            OAIDException("OAID is empty")
            ensureDeviceId()
            return
        }
        OaidStore.instance.oaid = oaid
    }

    /**
     * Hands the given insets to the web view as display-cutout insets, but only when the web view
     * asks for safe-area dispatch. The view parameter is not used.
     */
    override fun applySafeArea(view: View?, a11y: Insets) {
        val web = target as QMUIWebView
        // The served QMUIWebView keeps the inset-to-CSS step private (plus its protected extra
        // insets), so the insets are handed to the web view, whose own listener applies them.
        if(web.isNeedDispatchSafeAreaInset) {
            ViewCompat.dispatchApplyWindowInsets(
                web,
                WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.displayCutout(), a11y).build()
            )
        }
    }

    /**
     * Reverses the JSON constructor by writing each entry as a [key, value] pair in iteration
     * order, so a map parsed from a string serialises back to the same pairs.
     */
    fun toJsonString(): String {
        return try {
            val array = JSONArray()
            for (entry in (target as LinkedHashMap<*, *>).entries) {
                val pair = JSONArray()
                pair.put(entry.key).put(entry.value)
                array.put(pair)
            }
            array.toString()
        } catch (e: Throwable) {
            // Any failure, including a target that is not a LinkedHashMap, is logged and returns
            // "[]" instead of throwing.
            StatisticCodec.logThrowable(e)
            JSONArray().toString()
        }
    }

    /**
     * Kinds 17 and 18 complete a CompletableFuture exceptionally. Any other kind resumes a
     * coroutine continuation with the error, so the suspended caller sees it thrown.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        when (kind) {
            17 -> (target as CompletableFuture<Any?>).completeExceptionally(throwable)
            18 -> (target as CompletableFuture<Any?>).completeExceptionally(throwable)
            else -> (target as CancellableContinuation<Any?>).resumeWithException(throwable)
        }
    }

    /**
     * Kind 17 yields only the body of a 2xx response and turns other codes into an HttpException.
     * Kind 18 hands over the whole Response whatever its code. Other kinds resume a continuation
     * like kind 17 does, but also reject a null body.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            17 -> if(response.isSuccessful) {
                (target as CompletableFuture<Any?>).complete(response.body())
            }else{
                (target as CompletableFuture<Any?>).completeExceptionally(HttpException(response))
            }
            18 -> (target as CompletableFuture<Any?>).complete(response)
            else -> {
                val continuation = target as CancellableContinuation<Any?>
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // Retrofit attaches an Invocation tag to the requests it builds, and it
                        // names the interface method used in the message. The !! throws if the tag
                        // is absent.
                        val invocation = call.request().tag(Invocation::class.java)!!
                        val method = invocation.method()
                        val e = KotlinNullPointerException(
                            "Response from " + method.declaringClass.name + "." + method.name +
                                " was null but response body type was declared as non-null"
                        )
                        continuation.resumeWithException(e)
                    } else {
                        continuation.resume(body)
                    }
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
        }
    }

    /**
     * Clears data and header so the pooled parser keeps no references, then puts it back in the
     * queue made for kind 10. The method is synchronized on this instance because ArrayDeque is
     * not thread-safe.
     */
    @Synchronized
    fun recycle(obj: HeaderParser) {
        obj.data = null
        obj.header = null
        (target as ArrayDeque<HeaderParser>).offer(obj)
    }

    /**
     * Ad events go to the global logger only when one is set; otherwise they are dropped.
     */
    override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        LogUtils.logger?.logAdClick(TopOnGlobalCallBack.AdType.NATIVE, atAdInfo)
    }

    override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
        val callback = LogUtils.logger
        callback?.logAdShow(TopOnGlobalCallBack.AdType.NATIVE, atAdInfo)
    }

    /**
     * The video start and end events read the ad info from the NativeAd in target, and the end
     * event always passes true as its last argument.
     */
    override fun onAdVideoEnd(view: ATNativeAdView?) {
        LogUtils.logger?.let {
            it.logAdVideoEnd(
                TopOnGlobalCallBack.AdType.NATIVE,
                (target as NativeAd).adInfo,
                true
            )
        }
    }

    /**
     * Progress events are ignored, as is onIdle further down.
     */
    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
    }

    override fun onAdVideoStart(view: ATNativeAdView?) {
        val callback = LogUtils.logger
        callback?.logAdVideoStart(TopOnGlobalCallBack.AdType.NATIVE, (target as NativeAd).adInfo)
    }

    /**
     * The first active event is forwarded as onDownloadStart and sets the wrapper's flag, so every
     * later one is forwarded as onDownloadUpdate. Events reach a CustomAdapterDownloadListener
     * only when the wrapper's checks pass; otherwise they are dropped, but the flag is still set
     * on the first call.
     */
    override fun onDownloadActive(
        total: Long,
        current: Long,
        fileName: String?,
        extValue: String?
    ) {
        val wrapper = target as m_2
        if (!wrapper.r) {
            wrapper.r = true
            if (m_2.k(wrapper) != null && m_2.l(wrapper) is CustomAdapterDownloadListener) {
                (m_2.m(wrapper) as CustomAdapterDownloadListener).onDownloadStart(
                    total,
                    current,
                    fileName,
                    extValue
                )
            }
        } else if (m_2.n(wrapper) != null && m_2.o(wrapper) is CustomAdapterDownloadListener) {
            (m_2.p(wrapper) as CustomAdapterDownloadListener).onDownloadUpdate(
                total,
                current,
                fileName,
                extValue
            )
        }
    }

    /**
     * Fail, pause, finish and install events follow the same check-then-forward pattern without
     * any first-call flag, so each event is forwarded once or dropped.
     */
    override fun onDownloadFailed(
        total: Long,
        current: Long,
        fileName: String?,
        extValue: String?
    ) {
        val wrapper = target as m_2
        if (m_2.b(wrapper) != null && m_2.c(wrapper) is CustomAdapterDownloadListener) {
            (m_2.d(wrapper) as CustomAdapterDownloadListener).onDownloadFail(
                total,
                current,
                fileName,
                extValue
            )
        }
    }

    override fun onDownloadPaused(
        total: Long,
        current: Long,
        fileName: String?,
        extValue: String?
    ) {
        val wrapper = target as m_2
        if (m_2.q(wrapper) != null && m_2.r(wrapper) is CustomAdapterDownloadListener) {
            (m_2.a(wrapper) as CustomAdapterDownloadListener).onDownloadPause(
                total,
                current,
                fileName,
                extValue
            )
        }
    }

    override fun onDownloadFinished(total: Long, fileName: String?, extValue: String?) {
        val wrapper = target as m_2
        if (m_2.e(wrapper) != null && m_2.f(wrapper) is CustomAdapterDownloadListener) {
            (m_2.g(wrapper) as CustomAdapterDownloadListener).onDownloadFinish(
                total,
                fileName,
                extValue
            )
        }
    }

    override fun onIdle() {
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        val wrapper = target as m_2
        if (m_2.h(wrapper) != null && m_2.i(wrapper) is CustomAdapterDownloadListener) {
            (m_2.j(wrapper) as CustomAdapterDownloadListener).onInstalled(
                fileName,
                appName
            )
        }
    }

    /**
     * Forwards the dismissal to the wrapped shake listener, and does nothing when target is null.
     */
    override fun onDismissed() {
        if (null != target) (target as ATShakeViewListener).onDismiss()
    }

    /**
     * Kinds 12 and 13 append the wrapped fragment, or null, to the default description. Every
     * other kind uses the default form unchanged.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "${super.toString()}{fragment=${target as ManagerFragment?}}"
            13 -> "${super.toString()}{fragment=${target as SupportRequestManagerFragment?}}"
            else -> super.toString()
        }
    }

    companion object {
        private const val BUFFER_SIZE = 4096
        private const val EOF = -1

        /**
         * Finds the first ClickableSpanHolder under a touch. It converts the event to layout
         * coordinates by removing padding and adding scroll, then maps y to a line and x to a
         * character offset. For example, a touch at x=50 with 10 px left padding and scrollX 0
         * looks up horizontal position 40.
         */
        @JvmStatic
        fun findClickedSpan(
            hostView: TextView,
            spanned: Spannable,
            event: MotionEvent
        ): ClickableSpanHolder? {
            val localX = event.x.toInt() - hostView.totalPaddingLeft
            val localY = event.y.toInt() - hostView.totalPaddingTop
            val scrollX = localX + hostView.scrollX
            val scrollY = localY + hostView.scrollY
            val layout = hostView.layout
            val line = layout.getLineForVertical(scrollY)
            var spans: Array<ClickableSpanHolder> = emptyArray()

            try {
                var offset = layout.getOffsetForHorizontal(line, scrollX.toFloat())
                // A touch left or right of the line's text sets the offset to -1, so the lookup
                // uses a position outside the text instead of snapping to the nearest character.
                // An IndexOutOfBoundsException during the lookup leaves the result empty.
                if (scrollX.toFloat() < layout.getLineLeft(line)
                    || scrollX.toFloat() > layout.getLineRight(line)
                ) {
                    offset = -1
                }
                spans = spanned.getSpans(
                    offset,
                    offset,
                    ClickableSpanHolder::class.java
                )
            } catch (ignored: IndexOutOfBoundsException) {
            }

            // Returns null when nothing was found. With overlapping spans, the first one in the
            // returned array wins.
            return spans.takeIf { it.isNotEmpty() }?.get(0)
        }
    }
}
