/*
 * Retrofit endpoints for checkout. Some calls fetch the product information before an order (cart,
 * group buy, exchange and flash sale), and others submit an order. Each is a form-encoded POST
 * returning an Observable that makes the request on subscription. Only the cart info call and the
 * submit calls send a session id.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.cart.ExchangeOfGoodsGetProductBean;
import com.elsanix.reforming.beans.response.cart.GroupPurchaseGetProuctBean;
import com.elsanix.reforming.beans.response.cart.ProductGetInformationBean;
import com.elsanix.reforming.beans.response.cart.SubmitOrderListBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SubmitOrderApi {
    /**
     * Overloaded with the method below on the same path. Java picks the overload by argument
     * types: tijiaodingdan(sid, "12") calls this one and expects a list of SubmitOrderListBean,
     * while tijiaodingdan(sid, 12, ids) calls the next and expects a list of EmptyBean.
     */
    @FormUrlEncoded
    @POST("Cart/tijiaodingdan")
    Observable<HttpResult<List<SubmitOrderListBean>>>tijiaodingdan(@Field("sessionid") String sessionid,
                                                              @Field("addressID") String addressID);

    @FormUrlEncoded
    @POST("Cart/tijiaodingdan")
    Observable<HttpResult<List<EmptyBean>>> tijiaodingdan(@Field("sessionid") String sessionid,
                                                          @Field("addressID") int addressID,
                                                          @Field("cartIDList") String cartIDList);

     /**
      * A double price is turned into text with String.valueOf, so 19.9 is sent as "19.9" and 20.0
      * as "20.0". The same applies to the other price fields below.
      */
     @FormUrlEncoded
    @POST("Cart/tuangoushangpingxinxiList")
    Observable<HttpResult<GroupPurchaseGetProuctBean>>tuangoushangpingxinxiList(@Field("group_id") int group_id,
                                                                                @Field("price") double price,
                                                                                @Field("addressID") int addressID);


    /**
     * Takes the same parameters as miaoshatijiaodingdan and differs only in path, so passing the
     * wrong group_id kind still compiles.
     */
    @FormUrlEncoded
    @POST("Cart/tuangoutijiaodingdan")
    Observable<HttpResult<List<EmptyBean>>> tuangoutijiaodingdan(@Field("sessionid") String sessionid,
                                               @Field("addressID") int addressID,
                                               @Field("cartIDList") String cartIDList,
                                               @Field("group_id") int group_id);

    /**
     * Keyed by goodsid rather than group_id, and decodes into ExchangeOfGoodsGetProductBean.
     */
    @FormUrlEncoded
    @POST("Cart/duihuanshangpingxinxiList")
    Observable<HttpResult<ExchangeOfGoodsGetProductBean>> duihuanshangpingxinxiList(@Field("goodsid") int goodsid,
                                                                                   @Field("price") double price,
                                                                                   @Field("addressID") int addressID);

    /**
     * The cart version of the info call: it takes a session id and cartIDList instead of a group
     * or goods id and a price.
     */
    @FormUrlEncoded
    @POST("Cart/huoqushangpingxinxiList")
    Observable<HttpResult<ProductGetInformationBean>>huoqushangpingxinxiList(@Field("sessionid") String sessionid, @Field("cartIDList") String cartIDList, @Field("addressID") int addressID);

    @FormUrlEncoded
    @POST("Cart/duihuantijiaodingdan")
    Observable<HttpResult<List<EmptyBean>>>duihuantijiaodingdan(@Field("sessionid") String sessionid,
                                                                @Field("addressID") int addressID,
                                                                @Field("cartIDList") String cartIDList);

    /**
     * Decodes into the same GroupPurchaseGetProuctBean as the group-buy info call above.
     */
    @FormUrlEncoded
    @POST("Cart/miaoshashangpingxinxiList")
    Observable<HttpResult<GroupPurchaseGetProuctBean>>miaoshashangpingxinxiList(@Field("group_id") int group_id,
                                                                                @Field("price") double price,
                                                                                @Field("addressID") int addressID);
    @FormUrlEncoded
    @POST("Cart/miaoshatijiaodingdan")
    Observable<HttpResult<List<EmptyBean>>> miaoshatijiaodingdan(@Field("sessionid") String sessionid,
                                               @Field("addressID") int addressID,
                                               @Field("cartIDList") String cartIDList,
                                               @Field("group_id") int group_id);
}
