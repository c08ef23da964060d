package deviceid

/** The OAID of this phone, once known. */
class OaidStore private constructor() {
    @Volatile
    var oaid: String? = null

    companion object {
        @JvmStatic
        val instance = OaidStore()
    }
}
