package app.permission

/** A <uses-permission> of the manifest: its name, request flags and maxSdkVersion. */
class BluetoothScanEntry(@JvmField val name: String, @JvmField val flags: Int, @JvmField val maxSdkVersion: Int) {
    companion object {
        /** usesPermissionFlags="neverForLocation". */
        const val neverForLocationFlag: Int = 0x10000
    }
}

/** A <service> of the manifest and the permission it requires. */
class ServiceEntry(@JvmField val permission: String?)

/** An <activity> of the manifest and whether it supports picture-in-picture. */
class PictureInPictureEntry(@JvmField val supportsPictureInPicture: Boolean)

/** The manifest's <uses-sdk minSdkVersion>. */
class MinSdkEntry(@JvmField val minSdkVersion: Int)
