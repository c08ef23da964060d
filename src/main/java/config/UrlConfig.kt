package config

/** Addresses of the user agreement and the privacy policy (pages shipped in the app's assets). */
object UrlConfig {
    @JvmField
    val userUrl = "file:///android_asset/user_agreement.html"

    @JvmField
    val privacyUrl = "file:///android_asset/privacy_policy.html"
}
