/*
 * Declares two Retrofit calls that POST to the same path, Shop/jilianList, and decode the same
 * ProvinceCityAreaBean list; they differ only in the form field sent, region_id for provinceList
 * and parent_id for jilianList.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.ProvinceCityAreaBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ProvinceCityAreaApi {
    @FormUrlEncoded
    @POST("Shop/jilianList")
    Observable<HttpResult<List<ProvinceCityAreaBean>>> provinceList(@Field("region_id")String region_id);

    @FormUrlEncoded
    @POST("Shop/jilianList")
    Observable<HttpResult<List<ProvinceCityAreaBean>>> jilianList(@Field("parent_id") String parent_id);
}
