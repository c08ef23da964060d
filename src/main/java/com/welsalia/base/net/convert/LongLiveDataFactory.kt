/*
 * Wraps the next JSON long in MutableLiveData; each invoke consumes one value.
 */
package com.welsalia.base.net.convert

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonReader

class LongLiveDataFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = MutableLiveData<Long>(reader.nextLong())
}
