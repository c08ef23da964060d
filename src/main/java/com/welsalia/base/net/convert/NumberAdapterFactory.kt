package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Number handling for Moshi, one factory per kind:
 * - 0 (NumberTypeAdapter.FACTORY): untyped values (Any/Object) keep the type their literal
 *   suggests (Int, Long or Double) instead of Moshi's all-Double, through NumberTypeAdapter.
 * - any other kind: Int, Long, Float and Double fields also accept the number written as a JSON
 *   string ("12"); an empty string reads as null for boxed fields and 0 for primitive ones.
 */
class NumberAdapterFactory(private val kind: Int) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        if (kind == 0) {
            return if (type == Any::class.java) NumberTypeAdapter(moshi.nextAdapter<Any>(this, type, annotations)) else null
        }
        val primitive = type is Class<*> && type.isPrimitive
        val parse: ((String) -> Any) = when (type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> { s -> s.toBigDecimal().intValueExact() }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> { s -> s.toBigDecimal().longValueExact() }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> { s -> s.toFloat() }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> { s -> s.toDouble() }
            else -> return null
        }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() != JsonReader.Token.STRING) return delegate.fromJson(reader)
                val text = reader.nextString().trim()
                if (text.isEmpty()) return if (primitive) parse("0") else null
                return parse(text)
            }

            override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
        }
    }
}
