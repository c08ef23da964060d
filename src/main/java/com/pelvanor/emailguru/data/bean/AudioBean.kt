/*
 * Parcelable audio item with a name, a path, a display flag and an observable selection state.
 */
package com.pelvanor.emailguru.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioBean(
    var mAudioName: String = "",
    var mAudioPath: String = "",
    var mLineShow: Boolean = true,
    var select: ObservableBoolean = ObservableBoolean(false)
) : Parcelable
