package com.pelvanor.emailguru.data.bean

/** One auspicious two-hour period: 干支, time span, 冲 animal, 煞 direction, 喜神 and 财神 directions. */
data class ListBean(
    var shi: String? = null,
    var time: String? = null,
    var chong: String? = null,
    var sha: String? = null,
    var xishen: String? = null,
    var caishen: String? = null
)
