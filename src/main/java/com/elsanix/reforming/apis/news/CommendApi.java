/*
 * Retrofit interface that sends a form-encoded POST to Zixun/zixunFabiaopinglun with sessionid,
 * new_id and content, and returns an RxJava Observable of HttpResult<RecommendBean>.
 */
package com.elsanix.reforming.apis.news;

import com.elsanix.reforming.beans.response.news.RecommendBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CommendApi {
    @FormUrlEncoded
    @POST("Zixun/zixunFabiaopinglun")
    Observable<HttpResult<RecommendBean>> zixunFabiaopinglun(@Field("sessionid") String sessionid, @Field("new_id") String new_id, @Field("content") String content);
}
