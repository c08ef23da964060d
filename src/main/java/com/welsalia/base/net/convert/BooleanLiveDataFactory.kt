/*
 * Wraps the reader's next JSON boolean in a MutableLiveData each time invoked.
 */
package com.welsalia.base.net.convert

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonReader

class BooleanLiveDataFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = MutableLiveData<Boolean>(reader.nextBoolean())
}
