/*
 * Retrofit endpoint that fetches one order's details by order id, decoding the reply into
 * OrderDetailBean.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.cart.OrderDetailBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderDetailApi {

    @FormUrlEncoded
    @POST("Cart/orderDetail")
    Observable<HttpResult<OrderDetailBean>>orderDetail(@Field("orderid")String orderid);
}
