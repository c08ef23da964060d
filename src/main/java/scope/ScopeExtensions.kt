package scope

import flow.FilterContext

object ScopeExtensions {
    /** Room left in the row: from the row's end to the canvas end. */
    @JvmStatic
    fun getFreeSpace(context: FilterContext): Int = context.measures.getEndOffset() - context.end
}
