/*
 * Retrofit interface that looks up one item through a form-encoded POST to Zixun/findZixun,
 * sending the Java parameter newid under the form key new_id.
 */
package com.elsanix.reforming.apis.news;

import com.elsanix.reforming.beans.response.news.SearchSingleNewsBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchSingleNewsApi {
    @FormUrlEncoded
    @POST("Zixun/findZixun")
    Observable<HttpResult<SearchSingleNewsBean>> findZixun(@Field("new_id") String newid);
}
