/*
 * Declares one Retrofit endpoint that posts a product id and a session id as form fields to
 * Shop/islike and returns an RxJava Observable of the wrapped reply.
 */
package com.elsanix.reforming.apis.market;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CollectionApi {
    /**
     * 商品收藏
     *
     * @param good_id
     * @param sessionid
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/islike ")
    Observable<HttpResult<List<EmptyBean>>> islike(@Field("good_id") int good_id, @Field("sessionid") String sessionid);
}
