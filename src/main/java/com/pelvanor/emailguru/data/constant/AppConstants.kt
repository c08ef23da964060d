/*
 * Shared string constants for email domain suffixes and a guide key, plus a map from name to Long
 * id.
 */
package com.pelvanor.emailguru.data.constant

object AppConstants {
    const val EMAIL_163 = "@163.com"
    const val EMAIL_126 = "@126.com"
    const val EMAIL_QQ = "@qq.com"
    const val OPERATION_GUIDE_VIP = "gudie_show_vip"

    /**
     * Names not listed here make get return null.
     */
    val SaleGoodIdMap = mapOf(
        "xiaomi" to 2016L,
        "vivo" to 2003L,
        "oppo" to 2017L,
        "qq" to 2018L,
        "huawei" to 2019L,
        "test" to 1957L
    )
}
