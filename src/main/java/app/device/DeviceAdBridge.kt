package app.device

/**
 * Holds the media selection settings last handed in (what kind of media a folder scan keeps).
 */
class DeviceAdBridge private constructor() {

    /** type 1 images, 2 videos, 3 audio, other: all; durations in ms, 0 means no limit. */
    class Selection {
        @JvmField var type: Int = 0
        @JvmField var allowedPaths: List<String> = emptyList()
        @JvmField var minDuration: Long = 0
        @JvmField var maxDuration: Long = 0
    }

    private val items = ArrayList<Selection>()

    fun add(selection: Selection) {
        items.add(selection)
    }

    /** The latest settings, or defaults when none were given. */
    fun getLastItem(): Selection = items.lastOrNull() ?: Selection()

    companion object {
        private val instance = DeviceAdBridge()

        @JvmStatic
        fun getInstance(): DeviceAdBridge = instance
    }
}
