/*
 * Retrofit endpoint that posts a product review with its text and three float ratings as a
 * form-encoded body, for the session's user.
 */
package com.elsanix.reforming.apis.cart;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FaBiaoCommentApi {
    /**
     * Float ratings go into the form through String.valueOf, so 4.5f is sent as "4.5" and 5f as
     * "5.0". The reply decodes into a list of EmptyBean.
     */
    @FormUrlEncoded
    @POST("Cart/faBiaopinglun")
    Observable<HttpResult<List<EmptyBean>>>faBiaopinglun( @Field("sessionid") String sessionid,
                                                          @Field("shangpingid") String shangpingid,
                                                          @Field("pingluncontent") String pingluncontent,
                                                          @Field("miaoshuxiangfu") float miaoshuxiangfu,
                                                          @Field("fahuoshudu") float fahuoshudu,
                                                          @Field("wuliupingjia") float wuliupingjia);
}
