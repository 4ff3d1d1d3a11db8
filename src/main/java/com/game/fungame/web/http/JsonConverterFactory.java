/*
 * Supplies Retrofit with Gson-backed converters for every request and response type. It never
 * returns null, so these converters handle all types that the ApiService calls use.
 */
package com.game.fungame.web.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    /**
     * The status value the response converter accepts as success. A missing status also reads as 0
     * through optInt.
     */
    public static final int DEFAULT_STATUS = 0;
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
            @NonNull Annotation[] parameterAnnotations,
            @NonNull Annotation[] methodAnnotations,
            @NonNull Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        // The adapter is discarded. The call still makes Gson build and cache it, so a type Gson
        // cannot handle fails while the converter is being set up.
        gson.getAdapter(typeToken);
        return new JsonRequestBodyConverter<>(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            @NonNull Type type,
            @NonNull Annotation[] annotations,
            @NonNull Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new JsonResponseBodyConverter<>(gson, adapter);
    }
}
