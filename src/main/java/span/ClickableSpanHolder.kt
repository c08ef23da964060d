package span

import android.text.style.ClickableSpan

/** A tappable span of a text view that finds its own taps (see MultiTypeHandler.findClickedSpan). */
abstract class ClickableSpanHolder : ClickableSpan()
