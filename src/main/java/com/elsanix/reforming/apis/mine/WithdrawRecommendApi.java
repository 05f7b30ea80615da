/*
 * Declares the withdrawal application, posting the session id, a card id and the amount to
 * User/tixianShenqing.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * money is a string, so the amount goes out exactly as the caller formats it; 100.50 is sent as
 * money=100.50.
 */
public interface WithdrawRecommendApi {
    /**
     * 提现申请
     *
     * @param sessionid
     * @param cardid
     * @param money
     * @return
     */
    @FormUrlEncoded
    @POST("User/tixianShenqing")
    Observable<HttpResult<List<EmptyBean>>> tixianShenqing(@Field("sessionid") String sessionid,
                                                           @Field("cardid") String cardid,
                                                           @Field("money") String money);
}
