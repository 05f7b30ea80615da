/*
 * Declares the paged list of merchants the user has recommended, posting session id and paging
 * fields to User/mytuijianshangjiaList.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.MyRecommendBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The returned Observable is cold: nothing is sent until it is subscribed, and each subscription
 * sends the request again.
 */
public interface MyRecommendListApi {
    /**
     * 我的推荐商家列表
     *
     * @param sessionid
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/mytuijianshangjiaList")
    Observable<HttpResult<List<MyRecommendBean>>> mytuijianshangjiaList(@Field("sessionid") String sessionid,
                                                                         @Field("currentpage") int currentpage,
                                                                         @Field("pagesize") int pagesize);
}
