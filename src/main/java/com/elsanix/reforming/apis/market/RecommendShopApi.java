/*
 * Declares three paged listing calls for the market: recommended goods by category id, goods
 * searched by name, and shops searched by store name. All take currentpage and pagesize ints. The
 * first two decode into RecommendList items and the third into RecommenShopItemBean items.
 */
package com.elsanix.reforming.apis.market;

import com.elsanix.reforming.beans.response.market.RecommenShopItemBean;
import com.elsanix.reforming.beans.response.market.RecommendList;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RecommendShopApi {
    /**
     * 店铺推荐
     *
     * @param cate_id
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/tuijianlist")
    Observable<HttpResult<List<RecommendList>>> tuijianlist(@Field("cate_id") String cate_id, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    /**
     * 搜索店铺商品
     *
     * @param goodsname
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/seachlist")
    Observable<HttpResult<List<RecommendList>>> seachlist(@Field("goods_name") String goodsname, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    /**
     * 网铺推荐
     *
     * @param storeName
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/wangputuijian")
    Observable<HttpResult<List<RecommenShopItemBean>>> wangputuijian(@Field("store_name") String storeName, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);
}
