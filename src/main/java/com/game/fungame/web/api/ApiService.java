/*
 * Declares the two Retrofit endpoints, relative to the base URL that RetrofitClient sets. Each
 * returns an RxJava Observable, so a request only runs when something subscribes to it.
 */
package com.game.fungame.web.api;

import com.game.fungame.web.entity.ImpressInfo;
import com.game.fungame.web.entity.LinkInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ApiService {

    @POST("h5eventv1")
    Observable<ImpressInfo> postImpressInfo(@Body String data);

    @GET("ctrv1")
    Observable<LinkInfo> fetchLinkInfo();
}
