/*
 * Declares one multipart Retrofit upload to System/shangchuanPhoto with two parts, image and type,
 * each built by the caller as an OkHttp RequestBody whose media type becomes that part's
 * Content-Type.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface SampleApi {
    @Multipart
    @POST("System/shangchuanPhoto")
    Observable<HttpResult<EmptyBean>> shangchuanPhoto(@Part("image") RequestBody image, @Part("type") RequestBody type);
}
