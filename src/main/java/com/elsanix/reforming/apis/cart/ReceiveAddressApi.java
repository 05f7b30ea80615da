/*
 * Retrofit endpoints for delivery addresses: a paged list, an unpaged address fetch, setting the
 * default, deleting, updating and adding. Each call is a form-encoded POST whose Observable makes
 * the request on subscription. The update and add methods post to the same path and differ only by
 * the addr_id field.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.cart.AdddressBean;
import com.elsanix.reforming.beans.response.cart.ReceiveAdddressBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ReceiveAddressApi {
    /**
     * Paged by currentpage and pagesize; the reply decodes into a list of ReceiveAdddressBean.
     */
    @FormUrlEncoded
    @POST("Cart/shouhuoaddressList")
    Observable<HttpResult<List<ReceiveAdddressBean>>> shouhuoaddressList(@Field("sessionid") String sessionid, @Field("currentpage") int currentpage,
                                                                         @Field("pagesize") int pagesize);

    /**
     * Takes only the session id, with no paging, and decodes into a single AdddressBean.
     */
    @FormUrlEncoded
    @POST("Cart/addressList")
    Observable<HttpResult<AdddressBean>> addressList(@Field("sessionid") String sessionid);

    @FormUrlEncoded
    @POST("Cart/setDefaultaddress")
    Observable<HttpResult<List<EmptyBean>>> setDefaultaddress(@Field("sessionid") String sessionid,@Field("addr_id")String addr_id);

    /**
     * Sends only addr_id, with no session id.
     */
    @FormUrlEncoded
    @POST("Cart/delAddress")
    Observable<HttpResult<List<EmptyBean>>> delAddress(@Field("addr_id")String addr_id);

    /**
     * Same path as addGuanliaddress, with addr_id added. Retrofit leaves out a null field, so
     * calling this with a null addr_id sends exactly what addGuanliaddress sends.
     */
    @FormUrlEncoded
    @POST("Cart/addGuanliaddress")
    Observable<HttpResult<List<EmptyBean>>> updateAddress(@Field("sessionid") String sessionid, @Field("addr_id") String addr_id, @Field("addressID") String addressID, @Field("name") String name,
                                                          @Field("phone") String phone,@Field("provinceid")  String provinceid, @Field("cityid") String cityid,
                                                          @Field("areaid") String areaid,  @Field("addressdetail") String addressdetail);

    /**
     * Adds an address. Region ids go as strings in provinceid, cityid and areaid, alongside
     * addressdetail.
     */
    @FormUrlEncoded
    @POST("Cart/addGuanliaddress")
    Observable<HttpResult<List<EmptyBean>>> addGuanliaddress(@Field("sessionid") String sessionid,
                                                             @Field("addressID") String addressID,
                                                             @Field("name") String name,
                                                             @Field("phone") String phone,
                                                             @Field("provinceid") String provinceid,
                                                             @Field("cityid") String cityid,
                                                             @Field("areaid") String areaid,
                                                             @Field("addressdetail") String addressdetail);

}
