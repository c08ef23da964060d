/*
 * Serializes a request object into an HTTP body for a Retrofit call. The given Moshi adapter
 * writes the value as JSON into an in-memory buffer, and those bytes become a body typed as UTF-8
 * JSON.
 */
package com.welsalia.base.net.convert;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter implements retrofit2.Converter {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, value);
        // readByteString empties the buffer, so the body holds just the JSON that was written.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
