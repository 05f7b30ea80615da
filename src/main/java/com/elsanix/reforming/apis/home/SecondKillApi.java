/*
 * Declares Retrofit calls for timed-sale goods: a paged list, one item's detail, the user's own
 * paged list, one item's spec data, and order submission. The detail, spec and order calls all key
 * on group_id, so the same id ties them together. Each call returns an RxJava Observable of
 * HttpResult that sends its request on subscription.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.MySecondKillBean;
import com.elsanix.reforming.beans.response.home.SecondGoodsSecondSpecBean;
import com.elsanix.reforming.beans.response.home.SecondKillDetailBean;
import com.elsanix.reforming.beans.response.home.SecondKillItemBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SecondKillApi {

    @FormUrlEncoded
    @POST("Index/miaoshaList")
    Observable<HttpResult<List<SecondKillItemBean>>> miaoshaList(
            @Field("currentpage") int currentpage, // 必填,当前页数
            @Field("pagesize") int pagesize // 必填,每页数量
    );

    @FormUrlEncoded
    @POST("Index/miaoshaDetail")
    Observable<HttpResult<SecondKillDetailBean>> miaoshaDetail(@Field("group_id") int group_id);

    @FormUrlEncoded
    @POST("Index/mymiaoshaList")
    Observable<HttpResult<List<MySecondKillBean>>> mymiaoshaList(@Field("sessionid") String sessionid, @Field("currentpage") int currentpage, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("Shop/miaoshashangpingguige")
    Observable<HttpResult<SecondGoodsSecondSpecBean>> miaoshashangpingguige(@Field("group_id") int group_id);


    /**
     * cartIDList is a single String field, so any list of ids has to be joined into one string by
     * the caller, in whatever format the server reads.
     */
    @FormUrlEncoded
    @POST("Cart/miaoshatijiaodingdan")
    Observable<HttpResult<List<EmptyBean>>> miaoshatijiaodingdan(@Field("sessionid") String sessionid, @Field("addressID") int addressID, @Field("cartIDList") String cartIDList, @Field("group_id") int group_id);
}
