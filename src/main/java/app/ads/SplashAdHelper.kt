/*
 * Shifts item rectangles, builds empty collections, tests bounds and opens media sources, with
 * each branch picked by the type code given to the constructor. The factory methods return new
 * instances of this class or AppHelper with fixed codes, and that code decides which branch those
 * instances later take. The companion keeps a lazily created shared type-0 instance and starts
 * ATSplashAd loads.
 */
package app.ads

import align.Alignment
import align.DateChangeListener
import android.app.Application
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.adloader.LoadHandler
import app.helper.AppHelper
import app.misc.EventLogger
import bounds.BoundsCheck
import bounds.BoundsCheckFactory
import cache.BitmapCache
import com.anythink.splashad.api.ATSplashAd
import com.google.gson.internal.ObjectConstructor
import com.qmuiteam.qmui.widget.dialog.b_2
import com.qmuiteam.qmui.widget.pullLayout.f_2
import filter.Filter
import flow.FilterContext
import flow.LayoutItem
import media.ByteBufferDataSource
import media.DecodeListener
import media.RetrieverSetup
import scope.ScopeExtensions
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.logging.Level

class SplashAdHelper(private val type: Int) :
    RetrieverSetup,
    DecodeListener,
    ObjectConstructor<Any?>,
    b_2,
    f_2,
    Alignment,
    DateChangeListener, EventLogger,
    BoundsCheck,
    BoundsCheckFactory,
    Filter, LoadHandler {

    /**
     * Each branch shares out the free space from ScopeExtensions.getFreeSpace by integer division,
     * so any remainder is dropped. Every item must be a LayoutItem, or the cast throws
     * ClassCastException.
     */
    override fun layout(context: FilterContext, items: LinkedList<*>) {
        when (type) {
            13 -> {
                // Every item moves right by half the free space, so 9 free units give each item an
                // offset of 4.
                val offset: Int = ScopeExtensions.getFreeSpace(context) / 2

                for (item in items) {
                    val rect = (item as LayoutItem).rect
                    rect.left += offset
                    rect.right += offset
                }
            }

            14 -> {
                val itemCount = context.itemCount
                // A single item leaves no gap to share, and returning here keeps itemCount - 1
                // from being zero in the division below.
                if (itemCount == 1) {
                    return
                }

                val unit: Int = ScopeExtensions.getFreeSpace(context) / (itemCount - 1)
                var offset = 0
                for (item in items) {
                    val rect = (item as LayoutItem).rect
                    // An item already at the start offset keeps its left edge, since following is
                    // zero. Each other item moves right by a running total that grows by unit
                    // before each move. With 30 free over 4 items, unit is 10, so three items not
                    // at the start shift by 10, 20 and 30.
                    if (rect.left == context.measures.getStartOffset()) {
                        val following = rect.left - context.measures.getStartOffset()
                        rect.left = context.measures.getStartOffset()
                        rect.right -= following
                    } else {
                        offset += unit
                        rect.left += offset
                        rect.right += offset
                    }
                }
            }

            16 -> {
                // The free space is split into one more share than there are items. Each item
                // moves left by a running total, so 30 free over 2 items moves them by 10 and then
                // 20.
                val unit: Int = ScopeExtensions.getFreeSpace(context) / (context.itemCount + 1)
                var offset = 0
                for (item in items) {
                    val rect = (item as LayoutItem).rect
                    offset += unit
                    rect.right -= offset
                    rect.left -= offset
                }
            }

            else -> {
                // itemCount must be non-zero here, or the division throws ArithmeticException.
                val unit: Int = ScopeExtensions.getFreeSpace(context) / context.itemCount
                var offset = unit
                for (item in items) {
                    val rect = (item as LayoutItem).rect
                    // An item whose right edge equals measures.getItemCount() keeps that edge and
                    // moves only its left edge left by the current offset. Any other item moves
                    // its right edge by offset and its left edge by offset + unit. With unit 10,
                    // the first such item's edges move by 10 and 20, and the next by 20 and 30.
                    if (rect.right == context.measures.getItemCount()) {
                        val span: Int =
                            context.measures.getItemCount() - rect.right
                        rect.left += span
                        rect.right = context.measures.getItemCount()
                        rect.left -= offset
                    } else {
                        rect.right -= offset
                        offset += unit
                        rect.left -= offset
                    }
                }
            }
        }
    }

    override fun accept(context: FilterContext): Boolean {
        return context.position <= context.measures.getEndOffset()
    }

    override fun logWithStack(level: Level, message: String, error: Throwable) {
        println("[$level] $message")
        error.printStackTrace(System.out)
    }

    override fun log(level: Level, message: String) {
        println("[$level] $message")
    }

    /**
     * Options 4 and 6 give instances of this class whose layout takes the type-14 and type-13
     * branches. Every other option gives an AppHelper.
     */
    override fun createFactory(option: Int): Alignment? {
        return when (option) {
            2 -> {
                AppHelper(15)
            }

            4 -> {
                SplashAdHelper(14)
            }

            5 -> {
                AppHelper(14)
            }

            6 -> {
                SplashAdHelper(13)
            }

            else -> {
                AppHelper(13)
            }
        }
    }

    override fun construct(): Any? {
        // Each call returns a new empty collection. The sorted ones are built without a
        // comparator, so their elements or keys must be mutually Comparable.
        return when (type) {
            5 -> java.util.TreeSet<Any?>()
            6 -> java.util.ArrayDeque<Any?>()
            7 -> java.util.concurrent.ConcurrentSkipListMap<Any?, Any?>()
            8 -> java.util.TreeMap<Any?, Any?>()
            else -> com.google.gson.internal.LinkedTreeMap<Any?, Any?>()
        }
    }

    override fun createOverflowHelper(): BoundsCheck? {
        return SplashAdHelper(19)
    }

    override fun createDefault(): BoundsCheck? {
        return AppHelper(20)
    }

    override fun inBounds(context: FilterContext): Boolean {
        // Both branches test the same two conditions and differ only in which is evaluated first,
        // since && stops at the first false. Type 19 comes from createOverflowHelper.
        return when (type) {
            19 -> {
                (context.end - context.start) < context.measures.getStartOffset() && context.end < context.measures.getItemCount()
            }

            else -> {
                context.end < context.measures.getItemCount() && (context.end - context.start) < context.measures.getStartOffset()
            }
        }
    }

    override fun reset() {
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any) {
        // Type 2 needs a ByteBuffer; every other type needs a ParcelFileDescriptor. A source of
        // the wrong class throws ClassCastException.
        if (type == 2) {
            retriever.setDataSource(ByteBufferDataSource(source as ByteBuffer))
        } else {
            retriever.setDataSource(
                (source as ParcelFileDescriptor).fileDescriptor
            )
        }
    }

    override fun onFrame(frame: Bitmap, result: BitmapCache) {

    }

    companion object {
        @JvmField
        var instance: SplashAdHelper? = null
        var cachedInstance: SplashAdHelper? = null

        /**
         * Double-checked locking creates the type-0 instance only once. Because instance is a
         * public field, a value assigned from outside is returned instead.
         */
        @JvmStatic
        fun getInstance(): SplashAdHelper {
            if (instance == null) {
                synchronized(SplashAdHelper::class.java) {
                    if (instance == null) {
                        instance = SplashAdHelper(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun loadSplashAd(app: Application, placementId: String) {
            val splashAd = ATSplashAd(app, placementId, null, 10000, "")
            splashAd.loadAd()
        }
    }
}
