/*
 * Declares Retrofit calls for group-buy goods: a paged list, one item's detail, the user's own
 * paged list, and one item's spec data. Each returns an RxJava Observable of HttpResult that sends
 * its request on subscription.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.GroupBuyBean;
import com.elsanix.reforming.beans.response.home.GroupBuyDetailBean;
import com.elsanix.reforming.beans.response.home.GroupGoodsSecondSpecBean;
import com.elsanix.reforming.beans.response.home.MyGroupBuyListBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GroupBuyApi {
    @FormUrlEncoded
    @POST("Index/tuangouList")
    Observable<HttpResult<List<GroupBuyBean>>> tuangouList(@Field("currentpage") int currentpage, @Field("pagesize") int pagesize);
    /**
     * The detail lookup keys on goods_id, while the spec lookup below keys on group_id, so the two
     * calls take different ids.
     */
    @FormUrlEncoded
    @POST("Index/tuangouDetail")
    Observable<HttpResult<GroupBuyDetailBean>> tuangouDetail(@Field("goods_id") int goods_id);

    @FormUrlEncoded
    @POST("Index/mytuangouList")
    Observable<HttpResult<List<MyGroupBuyListBean>>> mytuangouList(@Field("sessionid") String sessionid, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("Shop/tuangoushangpingguige")
    Observable<HttpResult<GroupGoodsSecondSpecBean>> tuangoushangpingguige(@Field("group_id") int group_id);


}
