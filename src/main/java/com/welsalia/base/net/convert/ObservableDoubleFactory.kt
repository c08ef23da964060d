/*
 * Consumes one JSON number as a double, returned inside a new ObservableDouble.
 */
package com.welsalia.base.net.convert

import androidx.databinding.ObservableDouble
import com.squareup.moshi.JsonReader

class ObservableDoubleFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = ObservableDouble(reader.nextDouble())
}
