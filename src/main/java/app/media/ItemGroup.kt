package app.media

/** A folder of media files, with its cover (first file) and count. */
class ItemGroup {
    @JvmField var id: Long = 0
    @JvmField var folderName: String? = null
    @JvmField var coverPath: String? = null
    @JvmField var mimeType: String? = null
    @JvmField var count: Int = 0
    @JvmField var items: ArrayList<ItemData> = ArrayList()
}
