/*
 * Declares one Retrofit call for a paged keyword search across several content kinds, chosen by
 * the int type field.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.MohuSearchBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchApi {
    /**
     * Every type value decodes into the same MohuSearchBean list, so one item type has to carry
     * whichever kind was requested.
     */
    @FormUrlEncoded
    @POST("Index/mohusearchList")
    Observable<HttpResult<List<MohuSearchBean>>> mohusearchList(
            @Field("name") String name, // 必填,模糊搜索关键字
            @Field("type") int type, //必填,商品:2,资讯:1,二手:0,共享资源:3,服务:4,企业:5,热门限购的是否含有关键字
            @Field("currentpage") int currentpage, //必填,当前页数
            @Field("pagesize") int pagesize //必填,每页数量
    );
}
