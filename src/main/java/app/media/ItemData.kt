package app.media

/** One media file found on disk. Times are in seconds, duration in milliseconds. */
class ItemData {
    @JvmField var id: Long = 0
    @JvmField var groupId: Long = 0
    @JvmField var path: String? = null
    @JvmField var uri: String? = null
    @JvmField var originalPath: String? = null
    @JvmField var name: String? = null
    @JvmField var folderName: String? = null
    @JvmField var mimeType: String? = null
    @JvmField var type: Int = 0
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    @JvmField var duration: Long = 0
    @JvmField var size: Long = 0
    @JvmField var modifiedTime: Long = 0
}
