package align

import flow.FilterContext
import java.util.LinkedList

/** Places the items of a finished row (moves their rectangles). */
interface Alignment {
    fun layout(context: FilterContext, items: LinkedList<*>)
}
