/*
 * Reads the next JSON number as a double and wraps it in MutableLiveData.
 */
package com.welsalia.base.net.convert

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonReader

class DoubleLiveDataFactory(private val reader: JsonReader) : () -> Any {
    override fun invoke(): Any = MutableLiveData<Double>(reader.nextDouble())
}
