package com.pelvanor.emailguru.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One 宜 activity: p its key (a MoreBean property, a ByDay.yiji key), r its label ("结婚"). */
@Parcelize
data class ItemDay(var p: String? = null, var r: String? = null) : Parcelable
