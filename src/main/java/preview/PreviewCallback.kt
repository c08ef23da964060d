package preview

/** Releases a media preview holder. */
interface PreviewCallback {
    fun releaseHolder()
}
