package com.welsalia.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A frame the user can drag around once a press has lasted the set delay; a shorter press stays a
 * tap for the children. The drag listener hears the start, each move and the end.
 */
@SuppressLint("ViewConstructor")
class DragFrameLayout(context: Context) : FrameLayout(context) {

    interface OnDragListener {
        fun onDragStart(view: DragFrameLayout) {}

        /** The frame has been moved by (dx, dy) pixels. */
        fun onDrag(view: DragFrameLayout, dx: Float, dy: Float) {}

        fun onDragEnd(view: DragFrameLayout) {}
    }

    private var delay = 0
    private var listener: OnDragListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downTime = 0L
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    /** How long (ms) a press must last before it drags. */
    fun setDelay(delay: Int) {
        this.delay = delay
    }

    fun setOnDragListener(listener: OnDragListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = SystemClock.uptimeMillis()
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                lastY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (canStartDrag(ev)) startDrag()
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && canStartDrag(event)) startDrag()
                if (dragging) {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    translationX += dx
                    translationY += dy
                    listener?.onDrag(this, dx, dy)
                }
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    listener?.onDragEnd(this)
                }
            }
        }
        return true
    }

    private fun canStartDrag(ev: MotionEvent): Boolean =
        SystemClock.uptimeMillis() - downTime >= delay &&
            (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop)

    private fun startDrag() {
        dragging = true
        parent?.requestDisallowInterceptTouchEvent(true)
        listener?.onDragStart(this)
    }
}
