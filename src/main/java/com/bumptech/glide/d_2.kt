package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap

/** Media file probes under their minified name (written by H5): MIME type, size and duration. */
object d_2 {
    class MediaInfo(@JvmField val width: Int, @JvmField val height: Int, @JvmField val duration: Long)

    /** MIME type from the file extension ("image/jpeg" when unknown). */
    @JvmStatic
    fun j(path: String?): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path?.substringAfterLast('.', "")?.lowercase())
            ?: "image/jpeg"

    /** Video size and duration. */
    @JvmStatic
    fun l(context: Context, path: String): MediaInfo = probe(path, true)

    /** Audio duration. */
    @JvmStatic
    fun h(context: Context, path: String): MediaInfo = probe(path, false)

    /** Image size. */
    @JvmStatic
    fun i(context: Context, path: String): MediaInfo {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return MediaInfo(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0), 0)
    }

    private fun probe(path: String, video: Boolean): MediaInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            fun num(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            MediaInfo(
                if (video) num(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt() else 0,
                if (video) num(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt() else 0,
                num(MediaMetadataRetriever.METADATA_KEY_DURATION)
            )
        } catch (e: Exception) {
            MediaInfo(0, 0, 0)
        } finally {
            runCatching { retriever.release() }
        }
    }
}
