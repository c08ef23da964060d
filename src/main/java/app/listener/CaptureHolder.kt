package app.listener

import com.welsalia.common.widget.DragFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Drag listener of the floating badge: when let go, the badge glides to the nearer side edge of
 * the screen (over ~200 ms, frame by frame in [scope]); a new drag stops a glide under way.
 */
class CaptureHolder(
    private val job: Ref.ObjectRef<Any?>,
    private val screenWidth: Int,
    private val scope: CoroutineScope,
    private val dragFrameLayout: Ref.ObjectRef<DragFrameLayout>
) : DragFrameLayout.OnDragListener {

    override fun onDragStart(view: DragFrameLayout) {
        (job.element as? Job)?.cancel()
    }

    override fun onDragEnd(view: DragFrameLayout) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        // Distance to move so the badge touches the nearer edge.
        val shift = if (left + view.width / 2 < screenWidth / 2) -left.toFloat() else (screenWidth - left - view.width).toFloat()
        val start = view.translationX
        job.element = scope.launch {
            val steps = 12
            for (i in 1..steps) {
                dragFrameLayout.element?.translationX = start + shift * i / steps
                delay(16)
            }
        }
    }
}
