/*
 * Wraps the next JSON long from the reader in a new ObservableLong.
 */
package com.welsalia.base.net.convert

import androidx.databinding.ObservableLong
import com.squareup.moshi.JsonReader

class ObservableLongFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = ObservableLong(reader.nextLong())
}
