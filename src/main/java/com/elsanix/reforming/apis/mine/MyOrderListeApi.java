/*
 * Declares the order requests: a paged order list filtered by a type string, and cancellation of
 * one order by its id.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.MyOrderBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The list call carries the session id, but cancellation posts only orderid to User/myorderQuxiao,
 * so no session id is part of that request.
 */
public interface MyOrderListeApi {
    /**
     * 我的订单列表
     *
     * @param sessionid
     * @param type
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myorderList")
    Observable<HttpResult<List<MyOrderBean>>> myorderList(@Field("sessionid") String sessionid,
                                                          @Field("type") String type,
                                                          @Field("currentpage") int currentpage,
                                                          @Field("pagesize") int pagesize);
    /**
     * 取消订单
     * @param orderid
     * @return
     */
    @FormUrlEncoded
    @POST("User/myorderQuxiao")
    Observable<HttpResult<List<EmptyBean>>> myorderQuxiao(@Field("orderid") String orderid);
}
