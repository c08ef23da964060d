package app.looper

import android.view.Choreographer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** Runs coroutine steps on the next display frames of the given (main-thread) choreographer. */
class ChoreographerDispatcher(private val choreographer: Choreographer) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        choreographer.postFrameCallback { block.run() }
    }
}
