/*
 * Retrofit endpoints for bank cards: a paged list of bank logos, a paged list of the user's cards,
 * and calls to delete a card, add a card and look up a card's type. Each call sends a form-encoded
 * POST relative to the Retrofit base URL and returns an Observable, and the request is made on
 * subscription.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.cart.AllBankCardListLogoListBean;
import com.elsanix.reforming.beans.response.cart.BankCardBean;
import com.elsanix.reforming.beans.response.cart.GetBankCardTypeBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BankCardListApi {

    /**
     * The logo list and the card list below take the same sessionid, currentpage and pagesize
     * fields, but this one decodes into a single AllBankCardListLogoListBean rather than a list.
     */
    @FormUrlEncoded
    @POST("Cart/bankphotoList")
    Observable<HttpResult<AllBankCardListLogoListBean>> bankphotoList(@Field("sessionid") String sessionid,
                                                                           @Field("currentpage") int currentpage,
                                                                           @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("Cart/bankList")
    Observable<HttpResult<List<BankCardBean>>> bankList(@Field("sessionid") String sessionid,
                                                                           @Field("currentpage") int currentpage,
                                                                           @Field("pagesize") int pagesize);
    /**
     * Sends only bankid, with no session id.
     */
    @FormUrlEncoded
    @POST("Cart/deleteBank")
    Observable<HttpResult<EmptyBean>> deleteBank(@Field("bankid") String bankid);

    /**
     * Returns a raw HttpResult, so callers get no typed payload. The Java parameter cardNum is
     * sent as the form field bankcard, and any null argument leaves its field out of the body.
     */
    @FormUrlEncoded
    @POST("Cart/addBank")
    Observable<HttpResult> addBank(@Field("sessionid") String sessionid,
                                   @Field("bank_id") String bank_id,
                                   @Field("chikarenxingming") String chikarenxingming,
                                   @Field("bankcard") String cardNum,
                                   @Field("yuliushoujihao") String yuliushoujihao,
                                   @Field("yzCode") String yzCode);

    /**
     * Takes the card number as cardCode and decodes the reply into GetBankCardTypeBean.
     */
    @FormUrlEncoded
    @POST("Cart/getBankType")
    Observable<HttpResult<GetBankCardTypeBean>> getBankType(@Field("cardCode") String cardCode);
}
