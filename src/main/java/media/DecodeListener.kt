package media

import android.graphics.Bitmap
import cache.BitmapCache

/** Hears each decoded video frame. */
interface DecodeListener {
    fun onFrame(frame: Bitmap, result: BitmapCache)
}
