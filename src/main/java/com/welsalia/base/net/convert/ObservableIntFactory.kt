/*
 * Consumes one JSON int into a new ObservableInt, advancing the reader past it.
 */
package com.welsalia.base.net.convert

import androidx.databinding.ObservableInt
import com.squareup.moshi.JsonReader

class ObservableIntFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = ObservableInt(reader.nextInt())
}
