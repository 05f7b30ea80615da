/*
 * Declares Retrofit endpoints for paged goods listings filtered by category id, by brand id or by
 * keyword, plus two parameterless calls that list categories and brands. Each method returns an
 * RxJava Observable of HttpResult, and the request is only sent when that Observable is
 * subscribed. Paging is kept by the caller, which passes the page number and page size on every
 * call.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.CategoryBrandBean;
import com.elsanix.reforming.beans.response.home.CategoryTypeBean;
import com.elsanix.reforming.beans.response.home.SearchClassifyAllGoodsListItemBean;
import com.elsanix.reforming.beans.response.home.SearchClassifyBrandGoodsListItemBean;
import com.elsanix.reforming.beans.response.home.SearchGoodsClissifyByNameBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CategoryApi {
    @FormUrlEncoded
    @POST("Shop/sortshangpingList")
    Observable<HttpResult<List<SearchClassifyAllGoodsListItemBean>>> sortshangpingList(
            @Field("sortid") int sortid, //商品分类id
            @Field("currentpage") int currentpage, //必填,当前页数
            @Field("pagesize") int pagesize //必填  每页数量
    );

    @FormUrlEncoded
    @POST("Shop/pingpaishangpingList")
    Observable<HttpResult<List<SearchClassifyBrandGoodsListItemBean>>> pingpaishangpingList(
            @Field("brandid") int brandid, //品牌id
            @Field("currentpage") int currentpage, //必填,当前页数
            @Field("pagesize") int pagesize //必填  每页数量
    );

    @POST("Index/sortList")
    Observable<HttpResult<List<CategoryTypeBean>>> sortList();

    @POST("Index/brandList")
    Observable<HttpResult<List<CategoryBrandBean>>> brandList();

    @FormUrlEncoded
    @POST("Shop/guanjianzhisearchSortList")
    Observable<HttpResult<List<SearchGoodsClissifyByNameBean>>> guanjianzhisearchSortList(
            @Field("name") String name, // 必填,关键字搜索内容
            @Field("currentpage") int currentpage, //必填,当前页数
            @Field("pagesize") int pagesize //必填  每页数量
    );
}
