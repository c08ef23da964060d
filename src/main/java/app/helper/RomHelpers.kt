package app.helper

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import app.rom.RomHelper

/** HONOR's id service (MagicOS). */
class HonorRomHelper(private val context: Context) : RomHelper() {
    override fun isSupported() = hasPackage(context, "com.hihonor.id")
}

/** HUAWEI's id service (HMS core). */
class HuaweiRomHelper(private val context: Context) : RomHelper() {
    override fun isSupported() = hasPackage(context, "com.huawei.hwid") || hasPackage(context, "com.huawei.hms")
}

/** OPPO / realme / OnePlus HeyTap id service. */
class OppoRomHelper(private val context: Context) : RomHelper() {
    override fun isSupported() = hasPackage(context, "com.heytap.openid")
}

/** Older OPPO phones' id service. */
class OppoFallbackRomHelper(private val context: Context) : RomHelper() {
    override fun isSupported() = hasPackage(context, "com.coloros.mcs")
}

/** PRIZE phones: the id is tied to the keyguard service. */
class PrizeRomHelper : RomHelper() {
    @JvmField var context: Context? = null
    @JvmField var keyguardManager: KeyguardManager? = null

    override fun isSupported() = keyguardManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * Id services found by package: [kind] 3 Google Play services, 4 Meizu, 5 Nubia, 6 vivo; without
 * a kind, Coolpad's. [queryId] reads an id from vivo's id provider.
 */
class DeviceHelper(@JvmField var context: Context?, private val kind: Int) : RomHelper() {
    constructor(app: Application) : this(app, 0)
    constructor() : this(null, 0)

    override fun isSupported() = when (kind) {
        3 -> hasPackage(context, "com.google.android.gms")
        4 -> hasPackage(context, "com.meizu.flyme.openidsdk")
        5 -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        6 -> hasPackage(context, "com.vivo.vms")
        else -> hasPackage(context, "com.coolpad.deviceidsupport")
    }

    /** type 0 OAID, 1 VAID, 2 AAID; null when the provider is absent or has no value. */
    fun queryId(type: Int, appId: String?): String? {
        val path = when (type) {
            0 -> "OAID"
            1 -> "VAID_$appId"
            2 -> "AAID_$appId"
            else -> return null
        }
        return try {
            context?.contentResolver?.query(
                android.net.Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/$path"), null, null, null, null
            )?.use { c -> if (c.moveToNext()) c.getString(c.getColumnIndex("value")) else null }
        } catch (e: Exception) {
            null
        }
    }
}
