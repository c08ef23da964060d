package com.welsalia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The ad shown in audit mode instead of TopOn's: the material image (a tap opens it) and a skip
 * button counting down; the countdown's end counts as skip.
 */
@SuppressLint("ViewConstructor")
class AhzyAuditAdView(
    context: Context,
    val adType: TopOnGlobalCallBack.AdType,
    material: String?,
    onClickMate: () -> Unit,
    private val onClickSkip: () -> Unit,
) : FrameLayout(context) {

    private val skipView = TextView(context)
    private var secondsLeft = COUNT_DOWN
    private var done = false

    private val tick = object : Runnable {
        override fun run() {
            secondsLeft--
            if (secondsLeft <= 0) {
                skip()
            } else {
                skipView.text = "跳过 $secondsLeft"
                postDelayed(this, 1000)
            }
        }
    }

    init {
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { onClickMate() }
        }
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (!material.isNullOrEmpty()) Glide.with(context).load(material).into(image)
        val density = context.resources.displayMetrics.density
        skipView.apply {
            text = "跳过 $secondsLeft"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#30000000"))
            gravity = Gravity.CENTER
            setOnClickListener { skip() }
        }
        addView(skipView, LayoutParams((60 * density).toInt(), (32 * density).toInt(), Gravity.END or Gravity.TOP).apply {
            topMargin = (40 * density).toInt()
            marginEnd = (10 * density).toInt()
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(tick, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private fun skip() {
        if (done) return
        done = true
        removeCallbacks(tick)
        onClickSkip()
    }

    companion object {
        private const val COUNT_DOWN = 5
    }
}
