/*
 * Declares the Retrofit calls behind a product page: its detail, a paged comment list, the second
 * spec for a chosen first spec, and order submission from cart ids. Each is a form-encoded POST
 * whose path is resolved against the Retrofit base URL, sent when the returned Observable is
 * subscribed.
 */
package com.elsanix.reforming.apis.market;

import com.elsanix.reforming.beans.response.market.GoodsCommentBean;
import com.elsanix.reforming.beans.response.market.GoodsDetailBean;
import com.elsanix.reforming.beans.response.market.GoodsSecondSpecBean;
import com.elsanix.reforming.beans.response.market.ProductDetailCommitOrderCartIDListBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GoodsDetailApi {
    /**
     * 商品详情
     *
     * @param shangpingid
     * @param sessionid
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/shangpingDetail")
    Observable<HttpResult<GoodsDetailBean>> shangpingDetail(@Field("shangpingid") int shangpingid, @Field("sessionid") String sessionid);

    /**
     * Fields go out in parameter order, so currentpage 2 with pagesize 10 puts
     * currentpage=2&pagesize=10 after the product id.
     */
    @FormUrlEncoded
    @POST("Shop/pinglunList")
    Observable<HttpResult<GoodsCommentBean>> pinglunList(@Field("shangpingid") int shangpingid, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    /**
     * 获取第二种规格
     *
     * @param shangpingid
     * @param spec1
     * @param spec2
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/shangpingguige")
    Observable<HttpResult<GoodsSecondSpecBean>> shangpingguige(@Field("shangpingid") int shangpingid, @Field("spec_1") String spec1, @Field("spec_2") String spec2);

    /**
     * cartIDList is a single string, so several cart ids can only be sent already joined into one
     * value.
     */
    @FormUrlEncoded
    @POST("Cart/tijiaodingdan")
    Observable<HttpResult<ProductDetailCommitOrderCartIDListBean>> tijiaodingdan(@Field("sessionid") String sessionid, @Field("addressID") int addressID, @Field("cartIDList") String cartIDList);
}
