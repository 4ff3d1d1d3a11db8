/*
 * Serialises any request value to JSON with the shared Gson and sends it as a UTF-8 JSON body.
 */
package com.game.fungame.web.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");

    public final Gson gson;

    public JsonRequestBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public RequestBody convert(@NonNull T value) throws IOException {
        // For a String argument, Gson produces a quoted JSON string literal rather than the raw
        // text.
        String json = gson.toJson(value);
        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }
}
