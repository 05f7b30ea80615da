/*
 * Retrofit endpoints for the shopping cart: listing the session's cart, deleting a cart record,
 * changing a record's quantity and adding products to the cart.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.cart.ShopCartListItemBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopCartApi {
     @FormUrlEncoded
    @POST("Cart/gouwucheList")
    Observable<HttpResult<List<ShopCartListItemBean>>>gouwucheList(@Field("sessionid") String sessionid);

    /**
     * Deleting and editing by rec_id return a raw HttpResult with no typed payload, and neither
     * sends a session id.
     */
    @FormUrlEncoded
    @POST("Cart/delCart")
    Observable<HttpResult>delCart(@Field("rec_id") String rec_id);

    /**
     * The quantity goes as a String in proCount, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("Cart/editCartProCount")
    Observable<HttpResult>editCartProCount(@Field("rec_id") String rec_id,
                           @Field("proCount") String proCount);

    /**
     * cartJson is sent as one form field, so the JSON text is URL-encoded whole rather than sent
     * as a JSON body.
     */
    @FormUrlEncoded
    @POST("Cart/proToCart")
    Observable<HttpResult<List<EmptyBean>>>proToCart(@Field("sessionid") String sessionid,
                                                    @Field("cartJson") String cartJson);
}
