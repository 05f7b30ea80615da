/*
 * Declares a single Retrofit call, fabu, that POSTs a second-hand listing as form fields to
 * Shop/fbershouhuhuan and decodes a list of EmptyBean. It shares that path with
 * PublicLifeApi.fbershouhuhuan but sends province, city and area instead of the id fields, and
 * sends no image fields.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PublishApi {


    @FormUrlEncoded
    @POST("Shop/fbershouhuhuan")
    Observable<HttpResult<List<EmptyBean>>> fabu(@Field("sessionid") String sessionid, @Field("title") String title, @Field("jiage") String jiage, @Field("xinjiechengdu") String xinjiechengdu, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("xingming") String xingming, @Field("dianhua") String dianhua, @Field("xiangxixinxi") String xiangxixinxi);
}
