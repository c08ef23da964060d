package deviceid

/** Receives the phone's OAID; without one a device id of the app's own is made sure of. */
interface OaidCallback {
    fun setOaid(oaid: String?)

    fun ensureDeviceId()
}
