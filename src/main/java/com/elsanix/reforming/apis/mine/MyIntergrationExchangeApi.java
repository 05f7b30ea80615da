/*
 * Declares the points screen requests: the user's points by session id, a paged list of goods
 * bought with points, and a record list posted to User/myjifenduihuanjiluList.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.IntegralBean;
import com.elsanix.reforming.beans.response.mine.MyIntergrationChangeRecodeBean;
import com.elsanix.reforming.beans.response.mine.MyIntergrationExchangeBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The record list here posts only z_integral to the path that MyIntergrationChangeRecoderApi calls
 * with a session id and paging fields, and decodes into MyIntergrationChangeRecodeBean instead of
 * Myjifenrecode.
 */
public interface MyIntergrationExchangeApi {
    /**
     * 我的积分
     *
     * @param sessionid
     * @return
     */
    @FormUrlEncoded
    @POST("User/myjifen")
    Observable<HttpResult<IntegralBean>> myjifen(@Field("sessionid") String sessionid);

    /**
     * 我的积分兑换商品列表
     *
     * @param sessionid
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myjifenduihuanshangpingList")
    Observable<HttpResult<List<MyIntergrationExchangeBean>>> myjifenduihuanshangpingList(@Field("sessionid") String sessionid,
                                                                                         @Field("currentpage") int currentpage,
                                                                                         @Field("pagesize") int pagesize);

    /**
     * 我的积分兑换记录列表
     *
     * @param z_integral
     * @return
     */
    @FormUrlEncoded
    @POST("User/myjifenduihuanjiluList")
    Observable<HttpResult<List<MyIntergrationChangeRecodeBean>>> myjifenduihuanjiluList(@Field("z_integral") String z_integral);
}
