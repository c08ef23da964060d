/*
 * Parcelable color entry that holds a color string and two observable flags, select and
 * eventExtrude, for bound views.
 */
package com.pelvanor.emailguru.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorBean(
    var color: ObservableField<String> = ObservableField(),
    var select: ObservableBoolean = ObservableBoolean(false),
    val eventExtrude: ObservableBoolean = ObservableBoolean(false)
) : Parcelable {
    /**
     * Unwraps color and eventExtrude through get(), so their values are printed rather than the
     * holder objects.
     */
    override fun toString(): String {
        return "ColorBean(color=${color.get()}, select=$select, eventExtrude=${eventExtrude.get()})"
    }
}
