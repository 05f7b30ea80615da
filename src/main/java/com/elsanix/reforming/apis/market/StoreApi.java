/*
 * Declares the two requests for one shop's page, its banner and text content and a paged list of
 * its goods, both keyed by the shop id.
 */
package com.elsanix.reforming.apis.market;

import com.elsanix.reforming.beans.response.market.ShopAllGoodsItemBean;
import com.elsanix.reforming.beans.response.market.ShopDetailBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface StoreApi {
    /**
     * 店铺轮播图与图文
     *
     * @param dianpuId
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/dianpuBannerTuwen")
    Observable<HttpResult<ShopDetailBean>> dianpuBannerTuwen(@Field("dianpuId") int dianpuId);

    /**
     * The same shop id goes out as the form field dianpuid here, while dianpuBannerTuwen names it
     * dianpuId; form names are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("Shop/dianpushangpingList")
    Observable<HttpResult<List<ShopAllGoodsItemBean>>> dianpushangpingList(@Field("dianpuid") int dianpuId,
                                                                           @Field("currentpage") int currentpage,
                                                                           @Field("pagesize") int pagesize);
}
