package insets

import android.view.View
import androidx.core.graphics.Insets

/** Takes the safe-area insets a view receives. */
interface InsetsConsumer {
    fun applySafeArea(view: View?, a11y: Insets)
}
