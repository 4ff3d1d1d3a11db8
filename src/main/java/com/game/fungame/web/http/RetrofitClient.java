/*
 * Lazily builds one shared ApiService. It sits on an OkHttp client with 30-second timeouts, a
 * server-override interceptor, a header-adding network interceptor, at most 3 concurrent requests
 * and a disk cache. Gson and the custom JSON converters handle bodies, and RxJava2 adapts calls.
 * The interceptor reads the WebUrlSdk singleton on each request, so its headers reflect the latest
 * config.
 */
package com.game.fungame.web.http;

import android.os.Build;
import android.os.Environment;

import com.game.fungame.web.WebUrlSdk;
import com.game.fungame.web.api.ApiService;
import com.game.fungame.web.util.ConfigConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import network.HttpClientManager;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    public static ApiService apiService;
    /**
     * The HTTP cache lives in an "aop" folder under external storage.
     */
    public static String cacheDir = Environment.getExternalStorageDirectory() + "/aop";


    public static ApiService getApiService() {
        if (apiService == null) {
            Retrofit.Builder _builder = new Retrofit.Builder()
                    .baseUrl(ConfigConstants.CONFIG_VALUE);
            OkHttpClient.Builder ho_builder = new OkHttpClient.Builder();
            ho_builder.connectTimeout(30, TimeUnit.SECONDS);
            ho_builder.writeTimeout(30, TimeUnit.SECONDS);
            ho_builder.readTimeout(30, TimeUnit.SECONDS);
            // Network interceptors run after application interceptors such as SERVER_OVERRIDE and
            // are skipped for responses served from cache. The headers therefore go only on
            // requests that actually reach the network.
            ho_builder.addNetworkInterceptor(createInterceptor());
            ho_builder.addInterceptor(HttpClientManager.SERVER_OVERRIDE);
            Dispatcher dispatcher = new Dispatcher();
            // Requests beyond 3 in flight wait in the dispatcher's queue.
            dispatcher.setMaxRequests(3);
            ho_builder.dispatcher(dispatcher);
            // 15728640 bytes is 15 × 1024 × 1024, a 15 MiB cache.
            ho_builder.cache(new Cache(new File(cacheDir), 15728640));
            OkHttpClient client = ho_builder.build();
            _builder.client(client);
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            gsonBuilder.disableHtmlEscaping();
            Gson gson = gsonBuilder.create();
            Retrofit retrofit = _builder
                    .addConverterFactory(new JsonConverterFactory(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }


    public static Interceptor createInterceptor() {
        return chain -> {
            // getInstance creates an empty holder if the SDK was never initialised. In that case
            // these values are null and are sent as empty headers.
            String gaid = WebUrlSdk.getInstance().getGaid();
            String userId = WebUrlSdk.getInstance().getUserId();
            String userMediaSourceName = WebUrlSdk.getInstance().getUserMediaSourceName();
            String userMediaCampaignName = WebUrlSdk.getInstance().getUserMediaCampaignName();
            String appPkg = WebUrlSdk.getInstance().getAppPkg();

            Request.Builder builder = chain.request().newBuilder();
            // Null values are replaced with "" because OkHttp's header() rejects null. header()
            // replaces any earlier value, so the repeated "model" still ends up as one header.
            builder
                    .header("Content-Type", "application/json")
                    .header("gaid", gaid == null ? "" : gaid)
                    .header("uuid", userId == null ? "" : userId)
                    .header("pkg", appPkg == null ? "" : appPkg)
                    .header("version", "1.0.5")
                    .header("versioncode", "1.0.5")
                    .header("media_source",  userMediaSourceName == null ? "" : userMediaSourceName)
                    .header("campaign",  userMediaCampaignName == null ? "" : userMediaCampaignName)
                    .header("type", "0")
                    .header("request_time", ("" + System.currentTimeMillis()))
                    .header("android_ver", "" + Build.VERSION.SDK_INT)
                    .header("model", Build.MODEL)
                    .header("os_version", "" + Build.VERSION.SDK_INT)
                    .header("os_version_code", "" + Build.VERSION.RELEASE)
                    .header("model", Build.MODEL)
                    .header("brand", Build.BRAND)
                    .header("make", Build.MANUFACTURER);
            Request request = chain.request();
            // Keeps the original method and body while applying the added headers.
            Request newRequest = builder.method(request.method(), request.body()).build();
            return chain.proceed(newRequest);
        };
    }
}
