/*
 * Retrofit interface for one paged request: a form-encoded POST to Zixun/zixunpinglunList with
 * new_id, a page number and a page size, read back as HttpResult<CommentListBean>.
 */
package com.elsanix.reforming.apis.news;

import com.elsanix.reforming.beans.response.news.CommentListBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CommentListApi {
    /**
     * The int parameters go into the form body as decimal text, so currentpage 2 and pagesize 10
     * are sent as currentpage=2&pagesize=10.
     */
    @FormUrlEncoded
    @POST("Zixun/zixunpinglunList")
    Observable<HttpResult<CommentListBean>> zixunpinglunList(@Field("new_id") String new_id,
                                                             @Field("currentpage") int currentpage,
                                                             @Field("pagesize") int pagesize);
}
