package bounds

import flow.FilterContext

/** Whether the row being laid out still fits. */
interface BoundsCheck {
    fun inBounds(context: FilterContext): Boolean
}
