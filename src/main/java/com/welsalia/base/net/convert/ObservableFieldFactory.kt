/*
 * Reads the next JSON string into ObservableField; a number 42 yields "42".
 */
package com.welsalia.base.net.convert

import androidx.databinding.ObservableField
import com.squareup.moshi.JsonReader

class ObservableFieldFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = ObservableField<String>(reader.nextString())
}
