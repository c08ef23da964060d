package com.welsalia.base.net.convert

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Moshi adapter methods for the observable holders beans keep (MutableLiveData and the data
 * binding Observable types): the JSON holds the plain value, a JSON null gives an empty holder.
 * RetrofitFactory registers it with Moshi.Builder.add.
 */
@Suppress("UNCHECKED_CAST")
class CustomizeJsonAdapters {

    private fun read(reader: JsonReader, empty: () -> Any, factory: () -> Any): Any {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Any>()
            return empty()
        }
        return factory()
    }

    @FromJson
    fun stringLiveDataFromJson(reader: JsonReader): MutableLiveData<String> =
        read(reader, { MutableLiveData<String>() }, StringLiveDataFactory(reader)) as MutableLiveData<String>

    @ToJson
    fun stringLiveDataToJson(writer: JsonWriter, value: MutableLiveData<String>?) {
        writer.value(value?.value)
    }

    @FromJson
    fun intLiveDataFromJson(reader: JsonReader): MutableLiveData<Int> =
        read(reader, { MutableLiveData<Int>() }, IntLiveDataFactory(reader)) as MutableLiveData<Int>

    @ToJson
    fun intLiveDataToJson(writer: JsonWriter, value: MutableLiveData<Int>?) {
        writer.value(value?.value as Number?)
    }

    @FromJson
    fun longLiveDataFromJson(reader: JsonReader): MutableLiveData<Long> =
        read(reader, { MutableLiveData<Long>() }, LongLiveDataFactory(reader)) as MutableLiveData<Long>

    @ToJson
    fun longLiveDataToJson(writer: JsonWriter, value: MutableLiveData<Long>?) {
        writer.value(value?.value as Number?)
    }

    @FromJson
    fun doubleLiveDataFromJson(reader: JsonReader): MutableLiveData<Double> =
        read(reader, { MutableLiveData<Double>() }, DoubleLiveDataFactory(reader)) as MutableLiveData<Double>

    @ToJson
    fun doubleLiveDataToJson(writer: JsonWriter, value: MutableLiveData<Double>?) {
        writer.value(value?.value as Number?)
    }

    @FromJson
    fun booleanLiveDataFromJson(reader: JsonReader): MutableLiveData<Boolean> =
        read(reader, { MutableLiveData<Boolean>() }, BooleanLiveDataFactory(reader)) as MutableLiveData<Boolean>

    @ToJson
    fun booleanLiveDataToJson(writer: JsonWriter, value: MutableLiveData<Boolean>?) {
        writer.value(value?.value)
    }

    @FromJson
    fun observableFieldFromJson(reader: JsonReader): ObservableField<String> =
        read(reader, { ObservableField<String>() }, ObservableFieldFactory(reader)) as ObservableField<String>

    @ToJson
    fun observableFieldToJson(writer: JsonWriter, value: ObservableField<String>?) {
        writer.value(value?.get())
    }

    @FromJson
    fun observableIntFromJson(reader: JsonReader): ObservableInt =
        read(reader, { ObservableInt() }, ObservableIntFactory(reader)) as ObservableInt

    @ToJson
    fun observableIntToJson(writer: JsonWriter, value: ObservableInt?) {
        writer.value(value?.get() as Number?)
    }

    @FromJson
    fun observableLongFromJson(reader: JsonReader): ObservableLong =
        read(reader, { ObservableLong() }, ObservableLongFactory(reader)) as ObservableLong

    @ToJson
    fun observableLongToJson(writer: JsonWriter, value: ObservableLong?) {
        writer.value(value?.get() as Number?)
    }

    @FromJson
    fun observableDoubleFromJson(reader: JsonReader): ObservableDouble =
        read(reader, { ObservableDouble() }, ObservableDoubleFactory(reader)) as ObservableDouble

    @ToJson
    fun observableDoubleToJson(writer: JsonWriter, value: ObservableDouble?) {
        writer.value(value?.get() as Number?)
    }

    @FromJson
    fun observableBooleanFromJson(reader: JsonReader): ObservableBoolean =
        read(reader, { ObservableBoolean() }, ObservableBooleanFactory(reader)) as ObservableBoolean

    @ToJson
    fun observableBooleanToJson(writer: JsonWriter, value: ObservableBoolean?) {
        writer.value(value?.get())
    }
}
