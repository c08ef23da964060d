/*
 * Wraps the next JSON int in MutableLiveData; a value like 1.5 throws.
 */
package com.welsalia.base.net.convert

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonReader

class IntLiveDataFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = MutableLiveData<Int>(reader.nextInt())
}
