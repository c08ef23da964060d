package com.welsalia.common.net

/** The envelope of every answer of the maker's server. */
class AhzyCommonResponse(
    val code: Int?,
    val msg: String?,
    val data: Any?,
)
