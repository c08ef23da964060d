/*
 * Parcelable holder for a single mutable name string.
 */
package com.pelvanor.emailguru.data.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBean(
    var name: String
) : Parcelable
