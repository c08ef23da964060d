// Stand-in for the maker's API server (com.welsalia.common.net.AhzyApi), which can't be had
// here: answers each endpoint the app calls from the request, in the server's envelope
// {"code":200,"msg":...,"data":...}; unknown paths get code 404. What it serves (switches, app
// state, a newer version) is set here in a test or, from outside, by POST /__config.
package localserver

object AhzyApiAnswers {

    /** AUDITING, ONLINE or ADVERTISING (com.welsalia.common.util.AdSwitchUtil). */
    @Volatile
    @JvmField
    var appState: String = "ADVERTISING"

    /** The switch configuration: key to {"status": Boolean, "count": Int?}. */
    @JvmField
    val switches: MutableMap<String, Map<String, Any?>> = java.util.concurrent.ConcurrentHashMap()

    /** Back to what is served at start: ADVERTISING, every ad switch on, no newer version. */
    @JvmStatic
    fun reset() {
        appState = "ADVERTISING"
        newerVersion = false
        switches.clear()
        for (key in listOf(
            "splash_ad", "bg_splash_ad", "inter_tab_ad", "inter_home_ad", "inter_home_date_ad", "inter_add_email_ad",
            "inter_select_email_ad", "inter_email_content_ad", "inter_write_email_ad", "inter_search_ad",
            "inter_other_ad", "inter_code_ad", "inter_calender_hour_ad", "inter_almanac_ad", "inter_should_ad",
            "inter_auspicious_day_ad", "inter_auspicious_day_more_ad"
        )) switches[key] = mapOf("status" to true)
        // Off unless asked for: the dialog would otherwise come up at random over MainActivity.
        switches["dialog_good_comment"] = mapOf("status" to false, "count" to 80)
    }

    init {
        reset()
    }

    /** When true the version check answers one version above the asking app, else the app's own. */
    @Volatile
    @JvmField
    var newerVersion: Boolean = false

    /** The bytes served as the update's apk. */
    @JvmField
    val APK = "local update package".toByteArray()

    /** A 1x1 PNG, the audit-mode ad picture. */
    private val PNG = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    )

    @JvmStatic
    fun answer(request: LocalServer.Recorded): Triple<Int, String, ByteArray> {
        val base = "http://" + (request.headers["Host"] ?: "127.0.0.1") + "/"
        val data: Any? = when (request.path.removePrefix("/")) {
            "api/app/switch" -> mapOf("appState" to appState, "switches" to HashMap(switches))
            "api/app/version" -> {
                val current = request.query["versionCode"]?.toIntOrNull()
                    ?: request.headers["Versioncode"]?.toIntOrNull() ?: 1
                val code = if (newerVersion) current + 1 else current
                mapOf(
                    "versionCode" to code, "versionName" to "1.0.$code", "content" to "本地测试版本 $code",
                    "forceUpdate" to false, "downloadUrl" to base + "download/app.apk"
                )
            }
            "api/audit/material" -> mapOf("openScreen" to mapOf("material" to base + "download/audit.png", "jumpUrl" to base))
            "api/feedback", "api/goodComment", "api/statistics" -> null
            "api/user/info" -> mapOf(
                "id" to "local-user", "nickName" to "本地用户", "loginType" to "DEVICE_NUM", "vip" to false
            )
            "api/goods" -> listOf(
                mapOf("id" to "vip_month", "name" to "月度会员", "realPrice" to 12.0, "originalPrice" to 18.0, "bottomCopy" to "按月", "selectedSwitch" to false),
                mapOf("id" to "vip_year", "name" to "年度会员", "realPrice" to 68.0, "originalPrice" to 128.0, "bottomCopy" to "最划算", "selectedSwitch" to true),
                mapOf("id" to "vip_life", "name" to "永久会员", "realPrice" to 98.0, "originalPrice" to 198.0, "bottomCopy" to "一次购买", "selectedSwitch" to false)
            )
            "api/order" -> ("LOCAL" + System.currentTimeMillis()).let { mapOf("orderNo" to it, "payInfo" to "out_trade_no=$it") }
            // The payment services are not rebuilt: no order is ever paid.
            "api/order/state" -> mapOf("orderNo" to request.query["orderNo"], "paid" to false)
            "download/app.apk" -> return Triple(200, "application/vnd.android.package-archive", APK)
            "download/audit.png" -> return Triple(200, "image/png", PNG)
            "__config" -> {
                configure(request.body)
                return Triple(200, LocalServer.JSON, LocalServer.envelope(null).toByteArray())
            }
            else -> return Triple(200, LocalServer.JSON, LocalServer.envelope(null, 404, "no such api: " + request.path).toByteArray())
        }
        return Triple(200, LocalServer.JSON, LocalServer.envelope(data).toByteArray())
    }

    /**
     * Applies {"appState":..,"switches":{key:{"status":..,"count":..}},"newerVersion":..,
     * "failHosts":[..],"failPaths":{path: count}} (each part optional).
     */
    @Suppress("UNCHECKED_CAST")
    private fun configure(body: String) {
        val config = LocalServer.fromJson(body) as? Map<String, Any?> ?: return
        (config["appState"] as? String)?.let { appState = it }
        (config["switches"] as? Map<String, Map<String, Any?>>)?.let { s ->
            s.forEach { (k, v) -> switches[k] = v.mapValues { (it.value as? Double)?.toInt() ?: it.value } }
        }
        (config["newerVersion"] as? Boolean)?.let { newerVersion = it }
        (config["failHosts"] as? List<String>)?.let { LocalServer.failHosts.clear(); LocalServer.failHosts.addAll(it) }
        (config["failPaths"] as? Map<String, Double>)?.forEach { (k, v) -> LocalServer.failPaths[k] = v.toInt() }
    }
}
