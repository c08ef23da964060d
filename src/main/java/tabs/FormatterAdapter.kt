package tabs

/**
 * Receives a click on the tab at [index] (see TabController.setOnTabClickListener).
 */
fun interface FormatterAdapter {
    fun onTabClick(index: Int)
}
