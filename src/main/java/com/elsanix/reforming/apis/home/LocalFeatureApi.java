/*
 * Declares Retrofit calls for the local feature pages: a banner list, a paged list filtered by
 * type and city name, a paged list filtered by address, and a detail lookup. Every call returns an
 * RxJava Observable of HttpResult that runs its request on subscription.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.LocalBeautifulSceneryDetailBean;
import com.elsanix.reforming.beans.response.home.LocalBeautifulSceneryItemBean;
import com.elsanix.reforming.beans.response.home.LocalFeatureBannerBean;
import com.elsanix.reforming.beans.response.home.LocalSpecialityFoodBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LocalFeatureApi {
    @POST("Shop/benditeshebanner")
    Observable<HttpResult<List<LocalFeatureBannerBean>>> benditeshebanner();

    @FormUrlEncoded
    @POST("Shop/techanList")
    Observable<HttpResult<List<LocalSpecialityFoodBean>>> techanList(@Field("type") int type, @Field("cityname") String cityname, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("Shop/meijingList")
    Observable<HttpResult<List<LocalBeautifulSceneryItemBean>>> meijingList(@Field("address") String address, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    /**
     * Unlike the other detail lookups in these interfaces, the id here is a String.
     */
    @FormUrlEncoded
    @POST("Shop/meijingDetail")
    Observable<HttpResult<LocalBeautifulSceneryDetailBean>> meijingDetail(@Field("id") String id);


}
