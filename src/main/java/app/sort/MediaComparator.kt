package app.sort

import app.media.ItemData

/** Orders media newest first (by modification time; [mode] is kept for the caller's choice of key). */
class MediaComparator(@JvmField val mode: Int) : Comparator<ItemData> {
    override fun compare(a: ItemData, b: ItemData): Int = b.modifiedTime.compareTo(a.modifiedTime)
}
