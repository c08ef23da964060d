/*
 * Wraps either a Kotlin lambda or a View.OnClickListener, and forwards a click only when more than
 * 500 ms have passed since the last forwarded one. mode records which constructor ran and picks
 * the cast that onClick uses.
 */
package ui

import android.view.View

/**
 * 处理防抖的 点击监听类
 */
class DebouncedClickListener : View.OnClickListener {

    @JvmField
    val mode: Int

    @JvmField
    val callBack: Any

    /**
     * Starts at 0, so the first click always passes. Only accepted clicks update it, so fast
     * repeated taps do not extend the blocked window.
     */
    @JvmField
    var lastClickTime: Long = 0L

    constructor(callBack: View.OnClickListener) {
        mode = 1
        this.callBack = callBack
    }

    constructor(callBack: () -> Unit) {
        mode = 0
        this.callBack = callBack
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val now = System.currentTimeMillis()
                // A click 400 ms after an accepted one at 600 is dropped; one at 1101 passes. A
                // gap of exactly 500 ms is also dropped.
                if (now - lastClickTime > 500) {
                    lastClickTime = now
                    (callBack as () -> Unit).invoke()
                }
            }

            else -> {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500) {
                    lastClickTime = now
                    (callBack as View.OnClickListener).onClick(v)
                }
            }
        }
    }
}
