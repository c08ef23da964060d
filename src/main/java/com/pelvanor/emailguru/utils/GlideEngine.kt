/*
 * Loads images into ImageViews through Glide to satisfy ImageEngine, and hands out one shared
 * instance. Every method first calls PayUtils.isContextAlive and returns silently when it is
 * false, so no Glide request is started for a rejected context. Album covers and grid cells are
 * requested at 295 by 413 with center cropping. Covers are additionally loaded as bitmaps and run
 * through CoverTransformation.
 */
package com.pelvanor.emailguru.utils

import android.content.Context
import android.widget.ImageView
import bitmap.CoverTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import engine.ImageEngine
import app.util.PayUtils

class GlideEngine : ImageEngine {
    companion object {
        fun createGlideEngine(): GlideEngine {
            return InstanceHolder.instance
        }
    }

    /**
     * The instance is created when InstanceHolder is first accessed, so createGlideEngine returns
     * the same object on every call.
     */
    object InstanceHolder {
        val instance = GlideEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!PayUtils.isContextAlive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * override caps the decoded size at maxWidth by maxHeight instead of the view's measured size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!PayUtils.isContextAlive(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!PayUtils.isContextAlive(context)) return
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(295, 413)
            .centerCrop()
            .transform(MultiTransformation(CenterCrop(), CoverTransformation()))
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!PayUtils.isContextAlive(context)) return
        Glide.with(context)
            .load(url)
            .override(295, 413)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Because a dead context skips the call, a pause made earlier may never be matched by a
     * resume.
     */
    override fun pauseRequests(context: Context) {
        if (!PayUtils.isContextAlive(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!PayUtils.isContextAlive(context)) return
        Glide.with(context).resumeRequests()
    }
}
