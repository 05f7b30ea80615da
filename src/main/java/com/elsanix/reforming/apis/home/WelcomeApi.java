/*
 * Declares one Retrofit call that POSTs a type to Index/qidongye and emits a list of strings
 * inside its HttpResult; the type goes out as a String form field, not an int.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface WelcomeApi {

    // 1启动页，2引导页
    @FormUrlEncoded
    @POST("Index/qidongye")
    Observable<HttpResult<List<String>>> qidongye(@Field("type") String type);
}
