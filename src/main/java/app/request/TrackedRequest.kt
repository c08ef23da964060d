package app.request

/** A running load that a request tracker can cancel and release. */
interface TrackedRequest {
    fun clear()
}
