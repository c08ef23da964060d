package app.adloader

import android.app.Application
import app.rom.RomHelper

/**
 * Id services found by package (written by H5 for AppUtils.getRomHelper): [kind] 2 ASUS,
 * 3 Freeme, 4 Lenovo/ZUK/Motorola, 5 the MSA (China Mobile Security Alliance) service, 6 Samsung.
 */
class ManufacturerHelper(private val context: Application, private val kind: Int) : RomHelper() {
    override fun isSupported(): Boolean = when (kind) {
        2 -> hasPackage(context, "com.asus.msa.SupplementaryDID")
        3 -> hasPackage(context, "com.android.creator")
        4 -> hasPackage(context, "com.zui.deviceidservice")
        5 -> hasPackage(context, "com.mdid.msa")
        6 -> hasPackage(context, "com.samsung.android.deviceidservice")
        else -> false
    }
}
