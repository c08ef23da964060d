package align

/** Gives the row alignment for a gravity option. */
interface DateChangeListener {
    fun createFactory(option: Int): Alignment?
}
