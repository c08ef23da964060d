/*
 * Consumes one JSON boolean from the reader and returns it as ObservableBoolean.
 */
package com.welsalia.base.net.convert

import androidx.databinding.ObservableBoolean
import com.squareup.moshi.JsonReader

class ObservableBooleanFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = ObservableBoolean(reader.nextBoolean())
}
