/*
 * Retrofit endpoint that submits a refund request for an order as a form-encoded POST.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RefundMoneyApi {

    /**
     * Every field is a String, including refund_price and refund_image, so the caller sets their
     * text format. A null argument removes that field from the body instead of sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("Cart/applyrefund")
    Observable<HttpResult<List<EmptyBean>>> applyrefund(@Field("sessionid")String sessionid,
                                                        @Field("order_id")String order_id,
                                                        @Field("refund_type")String refund_type,
                                                        @Field("refund_cause")String refund_cause,
                                                        @Field("refund_price")String refund_price,
                                                        @Field("refund_bz")String refund_bz,
                                                        @Field("refund_image")String refund_image);
}
