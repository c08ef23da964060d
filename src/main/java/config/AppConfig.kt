package config

/** Process-wide switches of the statistic records: [enabled] picks the upload channel. */
class AppConfig {
    @JvmField
    var enabled: Boolean = false

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
