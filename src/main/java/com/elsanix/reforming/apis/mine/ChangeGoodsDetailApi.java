/*
 * Declares the two requests for a points-exchange product: its detail, fetched with the session id
 * and goods id, and its second spec, fetched with the goods id only.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.ChangeGoodsDetailBean;
import com.elsanix.reforming.beans.response.mine.ExchangeGoodsSecondSpecBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both goods ids are strings here, unlike the int product ids in GoodsDetailApi, so callers pass
 * them as text.
 */
public interface ChangeGoodsDetailApi {
    /**
     * 兑换商品详情
     *
     * @param sessionid
     * @param goods_id
     * @return
     */
    @FormUrlEncoded
    @POST("User/duihuanshangpingDetail")
    Observable<HttpResult<ChangeGoodsDetailBean>> duihuanshangpingDetail(@Field("sessionid") String sessionid, @Field("goods_id") String goods_id);

    /**
     * 获取第二种规格
     *
     * @param goods_id
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/jifenduihuanshangpingguige")
    Observable<HttpResult<ExchangeGoodsSecondSpecBean>> jifenduihuanshangpingguige(@Field("goods_id") String goods_id);
}
