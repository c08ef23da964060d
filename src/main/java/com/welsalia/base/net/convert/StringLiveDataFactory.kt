/*
 * Wraps the next JSON string in MutableLiveData; each call advances the reader.
 */
package com.welsalia.base.net.convert

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonReader

class StringLiveDataFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = MutableLiveData<String>(reader.nextString())
}
