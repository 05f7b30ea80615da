/*
 * Declares one Retrofit call that POSTs with an empty body to Index/indexbanner and emits a list
 * of HomeBannerBean when subscribed.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.HomeBannerBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

public interface HomeApi {
    @POST("Index/indexbanner")
    Observable<HttpResult<List<HomeBannerBean>>> indexbanner();


}
