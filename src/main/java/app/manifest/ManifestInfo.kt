package app.manifest

import app.permission.BluetoothScanEntry
import app.permission.MinSdkEntry
import app.permission.PictureInPictureEntry
import app.permission.ServiceEntry

/** What the app's manifest declares, as the permission checks read it. */
class ManifestInfo {
    /** The <application> node's storage attributes, when read (none here). */
    @JvmField var openId: Any? = null
    @JvmField var minSdk: MinSdkEntry? = null
    @JvmField val entries: ArrayList<BluetoothScanEntry> = ArrayList()
    @JvmField val services: ArrayList<ServiceEntry> = ArrayList()
    @JvmField val pictureInPicture: ArrayList<PictureInPictureEntry> = ArrayList()
}
