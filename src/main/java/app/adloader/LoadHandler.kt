package app.adloader

/** Something that can be put back to its starting state. */
interface LoadHandler {
    fun reset()
}
