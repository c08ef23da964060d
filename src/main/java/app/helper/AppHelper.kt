/*
 * Puts many unrelated interface implementations in one class, and the integer mode given at
 * construction picks the branch each method runs. The instance methods cover these jobs: shifting
 * item rectangles for layout, a bounds test, number formatting, building empty collections,
 * writing GIF source bytes, and factories that return new helpers with fixed modes. The companion
 * object holds process-wide state: a lazily created instance, plus a worker HandlerThread, its
 * WorkHandler and a DeviceHelper, all set up by the first getInstance call. sendRequestType reads
 * the lateinit workHandler, so getInstance must run before it or the call throws.
 */
package app.helper

import adloader.AdCommand
import adloader.AdLoadListener
import com.bumptech.glide.manager.LifecycleListener as AdRequest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import com.bumptech.glide.util.ByteBufferUtil
import com.welsalia.advertising.AdConfig
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.gson.internal.ObjectConstructor
import com.qmuiteam.qmui.widget.pullRefreshLayout.f_2
import bounds.BoundsCheckFactory as BoundsChecker
import bounds.BoundsCheck as ViewFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import scope.ScopeExtensions
import filter.Filter as CacheStrategy
import image.ImageEncoder
import media.RetrieverSetup as LayoutHelper
import flow.FilterContext
import flow.LayoutItem as FilterItem
import com.bumptech.glide.load.engine.Resource as RequestResult
import align.Alignment as ItemFactory
import align.DateChangeListener as ItemProvider
import app.text.StringUtils
import app.ads.SplashAdHelper
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * mode values used here are 0xD to 0x10 and the default for layout, 0x14 for inBounds, and 0x6 to
 * 0x8 for construct; the factories create instances with 0xD, 0x10, 0x11 and 0x15.
 */
class AppHelper(
    @JvmField val mode: Int
) : LayoutHelper,
    ImageEncoder,
    ObjectConstructor<Any>,
    f_2,
    ItemFactory,
    ItemProvider,
    ViewFactory,
    BoundsChecker,
    ResourceEncoder<GifDrawable>,
    CacheStrategy,
    AdCommand,
    AdLoadListener {

    companion object {

        /**
         * Assigned only by readIdentifierSupport.
         */
        @JvmField
        var identifierSupported = false

        @JvmField
        @SuppressLint("StaticFieldLeak")
        var sharedState: SharedState? = null

        /**
         * Volatile so the unlocked first check in getInstance sees an instance that another thread
         * has fully built.
         */
        @Volatile
        @JvmField
        var instance: AppHelper? = null

        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var altInstance: AppHelper? = null

        /**
         * sendRequestType holds this monitor while it posts and while it waits; wait releases it,
         * so another thread can take it and notify to end the wait early.
         */
        @JvmField
        val lock = Any()

        /**
         * Two separate double-checked blocks: the first creates the mode-0 instance, the second
         * starts the worker once. Both store the application context rather than the caller's
         * context.
         */
        @JvmStatic
        fun getInstance(ctx: Context): AppHelper {
            if (instance == null) {
                synchronized(AppHelper::class.java) {
                    if (instance == null) {
                        appContext = ctx.applicationContext
                        instance = AppHelper(0)
                    }
                }
            }
            if (sqlHelper == null) {
                synchronized(AppHelper::class.java) {
                    if (sqlHelper == null) {
                        appContext = ctx.applicationContext
                        // The thread must be started before its looper is read, because
                        // HandlerThread.getLooper returns null for a thread that is not alive.
                        aHandlerThread = HandlerThread("SqlWorkThread")
                        aHandlerThread.start()
                        workHandler = WorkHandler(aHandlerThread.looper)
                        sqlHelper = DeviceHelper().also {
                            it.context = appContext
                        }
                        // The system property is read once per process, at the same moment the
                        // worker is set up.
                        readIdentifierSupport()
                    }
                }
            }
            // Never null here, because the first block assigned it under the class lock.
            return instance!!
        }

        /**
         * Posts message 0xB with the action under "type" to the worker, then blocks the caller for
         * up to 2000 ms on lock. After a timeout it returns without touching pendingId. Otherwise
         * action 0 moves pendingId into savedId, actions 1, 2 and 4 clear it, and other actions
         * leave it alone.
         */
        @JvmStatic
        fun sendRequestType(action: Int) {
            synchronized(lock) {
                workHandler.obtainMessage().also { m ->
                    m.what = 0xB
                    m.setData(Bundle().also {
                        it.putInt("type", action)
                        when (action) {
                            // Only actions 1 and 2 add an "appid" key, and its value is null.
                            0x1, 0x2 -> it.putString("appid", null)
                        }
                    })
                    workHandler.sendMessage(m)
                }
                // uptimeMillis is used because it does not jump when the wall clock is changed.
                val start = SystemClock.uptimeMillis()
                // Waits up to two seconds for a notify on the lock.
                try {
                    (lock as java.lang.Object).wait(0x7D0)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // An elapsed time of 2000 ms or more counts as a timeout, even if the notify came
                // right at the limit. An earlier spurious wakeup falls through as if notified.
                if (SystemClock.uptimeMillis() - start >= 0x7D0) return
                when (action) {
                    0x0 -> {
                        // For example, if pendingId holds "x" when the wait ends, savedId becomes
                        // "x" and pendingId becomes null.
                        savedId = pendingId
                        pendingId = null
                    }

                    0x1 -> {
                        if (pendingId != null) {
                            pendingId = null
                        }
                    }

                    0x2 -> {
                        if (pendingId != null) {
                            pendingId = null
                        }
                        pendingId = null
                    }

                    0x4 -> pendingId = null
                    else -> {}
                }
            }
        }

        /**
         * Encrypts raw, UTF-8 encoded, with AES in CBC mode and PKCS5 padding, and returns Base64
         * without line breaks. For example, a 20-byte input pads to 32 bytes of ciphertext, which
         * is 44 Base64 characters.
         */
        @SuppressLint("GetInstance")
        @JvmStatic
        fun aesEncrypt(raw: String, seed: String): String {
            val configMap = AdConfig.configMap
            return try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The key bytes are fixed in code. The IV comes from seed, which must encode to
                // exactly 16 bytes; otherwise init throws and the catch returns the Base64 of an
                // empty array.
                val key = SecretKeySpec("0000000000000000".toByteArray(), "AES")
                val iv = IvParameterSpec(
                    seed.toByteArray()
                )
                cipher.init(Cipher.ENCRYPT_MODE, key, iv)
                val result = cipher.doFinal(raw.toByteArray())
                Base64.encodeToString(result, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                Base64.encodeToString(ByteArray(0), Base64.NO_WRAP)
            }
        }

        /**
         * This lateinit field and the ones below are assigned only in getInstance's second block,
         * and reading them earlier throws UninitializedPropertyAccessException.
         */
        lateinit var aHandlerThread: HandlerThread

        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Receives pendingId when sendRequestType(0) ends before its timeout.
         */
        @JvmField
        var savedId: String? = null

        lateinit var workHandler: WorkHandler

        /**
         * A non-null value marks that the worker thread and handler exist; getInstance checks this
         * field, not the lateinit ones.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var sqlHelper: DeviceHelper? = null

        /**
         * Never set to a non-null value in this class; sendRequestType moves it or clears it after
         * its wait.
         */
        @JvmField
        var pendingId: String? = null

        /**
         * SystemProperties is not in the public SDK, so it is reached by reflection with the
         * default "unknown". If the lookup fails, support stays "0". Only the exact string "1"
         * sets the flag; null or any other value clears it.
         */
        @JvmStatic
        fun readIdentifierSupport() {
            var support: String? = "0"
            try {
                try {
                    val clazz = Class.forName("android.os.SystemProperties")
                    support = clazz.getMethod("get", String::class.java, String::class.java)
                        .invoke(
                            clazz,
                            "persist.sys.identifierid.supported",
                            "unknown"
                        ) as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (t: Throwable) {
                // Errors that are not exceptions are ignored.
            }
            identifierSupported = "1" == support
        }
    }

    /**
     * afd must be an AssetFileDescriptor or the cast throws. Passing the offset and length limits
     * reading to that asset's slice of the underlying file.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, afd: Any) {
        val descriptor = afd as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Values below 10, negatives included, pass "0" to concatInt, and all others pass an empty
     * string; how the two are joined is up to StringUtils.concatInt.
     */
    override fun padNumber(value: Int): String {
        return StringUtils.concatInt(value, if (value < 10) "0" else "")
    }

    override fun accept(context: FilterContext): Boolean {
        return false
    }

    override fun start(request: AdRequest) {
        request.onStart()
    }

    override fun cancel(request: AdRequest) {

    }

    private fun applyEmptyLayout(context: FilterContext, items: LinkedList<*>) {}

    /**
     * Moves each FilterItem rect sideways, using the free space that getFreeSpace reports; mode
     * 0xD leaves the items untouched. Integer division drops any remainder, so a few pixels of
     * free space can stay unused.
     */
    override fun layout(context: FilterContext, items: LinkedList<*>) {
        when (mode) {
            0xD -> {}
            // Item k (counting from 1) moves right by k times size/(n+1). For example, size 90
            // with 2 items gives pad 30, so the items move by 30 and 60, and 30 stays free after
            // the last one.
            0xE -> {
                val size = ScopeExtensions.getFreeSpace(context)
                val pad = size / (context.itemCount + 1)
                var shift = 0
                items.forEach {
                    val rect = (it as FilterItem).rect
                    shift += pad
                    rect.left += shift
                    rect.right += shift
                }
            }

            // An item whose left edge sits at startOffset keeps that edge and only widens by the
            // current shift. Any other item moves right and also widens by one interval. For
            // example, size 90 and 3 items give interval 30: the first item's right edge grows by
            // 30, then the next items go +30/+60 and +60/+90. An itemCount of 0 makes the division
            // throw ArithmeticException.
            0xF -> {
                val size = ScopeExtensions.getFreeSpace(context)
                val interval = size / context.itemCount
                var shift = interval
                items.forEach {
                    val rect = (it as FilterItem).rect
                    if (rect.left == context.measures.startOffset) {
                        val dx = rect.left - context.measures.startOffset
                        rect.left = context.measures.startOffset
                        rect.right = rect.right - dx + shift
                    } else {
                        rect.left += shift
                        shift += interval
                        rect.right += shift
                    }
                }
            }

            // Moves every item left by half the free space, so a free space of 50 shifts each rect
            // 25 to the left.
            0x10 -> {
                val offset = ScopeExtensions.getFreeSpace(context) / 2
                items.forEach {
                    val rect = (it as FilterItem).rect
                    rect.left -= offset
                    rect.right -= offset
                }
            }

            else -> {
                // A single item needs no spreading, and it would also make the divisor below zero.
                if (context.itemCount == 1) {
                    return
                }
                val size = ScopeExtensions.getFreeSpace(context)
                // Items that do not end at measures.itemCount move left by a growing multiple of
                // the interval. For example, size 60 with 3 items gives interval 30, so those
                // items move left by 30, then 60.
                val interval = size / (context.itemCount - 1)
                var shift = 0
                items.forEach {
                    val rect = (it as FilterItem).rect
                    // An item whose right edge already equals measures.itemCount keeps both of its
                    // edges.
                    if (rect.right == context.measures.itemCount) {
                        val dx = context.measures.itemCount - rect.right
                        rect.left += dx
                        rect.right = context.measures.itemCount
                    } else {
                        shift += interval
                        rect.right -= shift
                        rect.left -= shift
                    }
                }
            }
        }
    }

    /**
     * Both branches test the same two conditions and differ only in order. The result is true only
     * when start is past startOffset and end is past measures.itemCount.
     */
    override fun inBounds(context: FilterContext): Boolean {
        return when (mode) {
            0x14 -> {
                context.start > context.measures.startOffset
                        && context.end > context.measures.itemCount
            }

            else -> {
                context.end > context.measures.itemCount
                        && context.start > context.measures.startOffset
            }
        }
    }

    override fun formatNumber(value: Int): String {
        return StringUtils.concatInt(value, if (value < 10) "0" else "")
    }

    /**
     * Indices below 1000 are offset by 1000 before formatting, so 7 becomes 1007 and 999 becomes
     * 1999, while 1000 and above pass through unchanged.
     */
    override fun formatIndex(index: Int): String {
        val r = if (index < 1000) index + 1000 else index
        return StringUtils.concatInt(r, "")
    }

    /**
     * Writes the GIF's original encoded bytes to file and returns false on IOException, which
     * matches the SOURCE strategy below.
     */
    override fun encode(resource: RequestResult<GifDrawable>, file: File, options: Options): Boolean {
        val gifDrawable = resource.get() as GifDrawable
        return try {
            // asReadOnlyBuffer gives a view with its own position, so writing it does not move the
            // drawable's buffer position.
            ByteBufferUtil.toFile(gifDrawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            Log.isLoggable("GifEncoder", Log.WARN)
            false
        }
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Each call returns a new empty collection: mode 6 gives a set, 7 a list, 8 a
     * ConcurrentHashMap, and any other mode a LinkedHashMap that keeps insertion order.
     */
    override fun construct(): Any {
        return when (mode) {
            0x6 -> mutableSetOf<Any>()
            0x7 -> mutableListOf<Any>()
            0x8 -> ConcurrentHashMap<Any, Any>()
            else -> java.util.LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Types 2 and 5 give SplashAdHelper with modes 0x11 and 0x10, and types 4 and 6 give AppHelper
     * with the same two modes. Any other type gives AppHelper(0xD), whose layout leaves items in
     * place.
     */
    override fun createFactory(type: Int): ItemFactory {
        return when (type) {
            0x2 -> SplashAdHelper(0x11)
            0x4 -> AppHelper(0x11)
            0x5 -> SplashAdHelper(0x10)
            0x6 -> AppHelper(0x10)
            else -> AppHelper(0xD)
        }
    }

    /**
     * Mode 0x15 matches no inBounds branch, so the default test applies.
     */
    override fun createDefault(): ViewFactory {
        return AppHelper(0x15)
    }

    override fun createOverflowHelper(): ViewFactory {
        return SplashAdHelper(0x15)
    }
}
