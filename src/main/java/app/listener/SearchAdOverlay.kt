/*
 * Shows a draggable floating ad over an activity: a vertical column with a small round close
 * button above a 30dp image from the config's suspendPicture, wrapped in a DragFrameLayout at the
 * bottom-end of the content frame. Tapping the image passes jumpUrl to AdHandlerUtils, and tapping
 * the close button detaches the whole overlay. Ref holders let listeners built before the
 * DragFrameLayout exists reach it later, and the drag listener gets these holders, the screen
 * width and a Choreographer-backed scope.
 */
package app.listener

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Choreographer
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.widget.DragFrameLayout
import com.welsalia.searchad.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout

import app.adloader.ConfigHolder
import di.ServiceLocator
import dimen.DimenUtils
import app.looper.ChoreographerDispatcher
import app.overlay.OverlayCallback
import app.util.CommonUtils

import kotlin.jvm.internal.Ref

class SearchAdOverlay : OverlayCallback {
    override fun show(activity: Activity, searchDemoConfigResp: SearchDemoConfigResp) {
        // Choreographer.getInstance needs a thread with a Looper, so show must run on such a
        // thread, normally the main one.
        val scope = ConfigHolder(ChoreographerDispatcher(Choreographer.getInstance()))
        val job = Ref.ObjectRef<Any?>()
        // Assigned only further down, but the close button's listener is built before that and
        // reads the holder at click time, so it sees the finished layout.
        val dragFrameLayout = Ref.ObjectRef<DragFrameLayout>()

        val linearLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
        }

        linearLayout.addView(QMUIRoundFrameLayout(activity).apply {
            val bgColor = Color.parseColor("#30000000")
            (background as QMUIRoundButtonDrawable).setColor(ColorStateList.valueOf(bgColor))
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            val paddingSize = dp2px(3)
            setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
            setOnClickListener {
                // Removes the entire overlay, not just this button; once removed its parent is
                // null, so a repeated tap does nothing.
                dragFrameLayout.element?.also {
                    (it.parent as? ViewGroup)?.removeView(it)
                }
            }

            val imageView = ImageView(activity).apply {
                imageTintList = ColorStateList.valueOf(Color.WHITE)
                CommonUtils.setImageResId(this, R.drawable.ic_close)
            }
            addView(
                imageView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }, LinearLayout.LayoutParams(dp2px(10), dp2px(10)).apply {
            // A 10dp square with 3dp padding on every side leaves the icon 4dp, aligned to the
            // column's end edge.
            gravity = Gravity.END
        })

        linearLayout.addView(ImageView(activity).apply {

            CommonUtils.loadImage(this, searchDemoConfigResp.suspendPicture, null, null)

            setOnClickListener {
                AdHandlerUtils().click(searchDemoConfigResp.jumpUrl, activity)
            }
        }, LinearLayout.LayoutParams(dp2px(30), dp2px(30)))

        dragFrameLayout.element = DragFrameLayout(activity).apply {
            addView(linearLayout)
        }
        // The !! throws if the activity has no content frame; until dragged, the overlay sits 5dp
        // from the end and 100dp above the bottom.
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(
            dragFrameLayout.element,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                marginEnd = dp2px(5)
                bottomMargin = dp2px(100)
            })
        val screenWidth = activity.resources.displayMetrics.widthPixels
        dragFrameLayout.element.setDelay(100)

        dragFrameLayout.element.setOnDragListener(CaptureHolder(job, screenWidth, scope, dragFrameLayout))
    }

    // Converts dp to px with the Context provided by the service locator
    private fun dp2px(value: Int): Int =
        DimenUtils.dp2px(
            value,
            ServiceLocator.get(Context::class.java)
        )
}
