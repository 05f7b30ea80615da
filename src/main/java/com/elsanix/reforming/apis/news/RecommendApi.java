/*
 * Retrofit interface for a paged form-encoded POST to Zixun/zixuntuijianList, filtered by a cate
 * string, whose result is a list of RecommendBean.
 */
package com.elsanix.reforming.apis.news;

import com.elsanix.reforming.beans.response.news.RecommendBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RecommendApi {

    /**
     * Paging works as in the other list requests: the caller chooses currentpage and pagesize, and
     * both are sent as form fields next to cate.
     */
    @FormUrlEncoded
    @POST("Zixun/zixuntuijianList")
    Observable<HttpResult<List<RecommendBean>>> zixuntuijianList(@Field("cate") String cate,
                                                                 @Field("currentpage") int currentpage,
                                                                 @Field("pagesize") int pagesize);
}
