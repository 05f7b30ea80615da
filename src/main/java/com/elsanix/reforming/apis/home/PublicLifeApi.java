/*
 * Declares Retrofit calls for the public-life section: a paged category list, a filtered paged
 * list, a detail lookup and a status check for service listings, plus a paged list, a publish call
 * and a detail lookup for second-hand listings. jiazhengfuwuDetail and isserver both key on
 * live_id, and jiazhengfuwuList narrows by jzfw_id. All calls return RxJava Observables that send
 * the request on subscription.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingDetailBean;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemBean;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemListItemBean;
import com.elsanix.reforming.beans.response.home.PublicLifeSecondSwapDetailBean;
import com.elsanix.reforming.beans.response.home.PublicLifeSecondSwapListItemBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PublicLifeApi {
    @FormUrlEncoded
    @POST("Shop/jiazhengfuwusortList")
    Observable<HttpResult<List<PublicLifeHouseKeepingItemBean>>> jiazhengfuwusortList(
            @Field("currentpage") int currentpage, // 必填,当前页数
            @Field("pagesize") int pagesize // 必填,每页数量
    );


    @FormUrlEncoded
    @POST("Shop/jiazhengfuwuList")
    Observable<HttpResult<List<PublicLifeHouseKeepingItemListItemBean>>> jiazhengfuwuList(
            @Field("jzfw_id") int jzfw_id, // 类别id,第一次不用传(必填),之后传
            @Field("currentpage") int currentpage, //必填,当前页数
            @Field("pagesize") int pagesize, //必填,每页数量
            @Field("diqu") String diqu, //需加密,地区筛选
            @Field("title") String title // 服务内容筛选
    );

    @FormUrlEncoded
    @POST("Shop/jiazhengfuwuDetail")
    Observable<HttpResult<PublicLifeHouseKeepingDetailBean>> jiazhengfuwuDetail(
            @Field("live_id") int live_id
    );

    @FormUrlEncoded
    @POST("Shop/isserver")
    Observable<HttpResult<List<EmptyBean>>> isserver(
            @Field("live_id") int live_id,
            @Field("sessionid") String sessionid,
            @Field("live_type") String live_type
    );

    @FormUrlEncoded
    @POST("Shop/ershouhuhuanList")
    Observable<HttpResult<List<PublicLifeSecondSwapListItemBean>>> ershouhuhuanList(
            @Field("currentpage") int currentPage, //必填,当前页数
        @Field("pagesize") int pagesize
    );

    /**
     * Posts to the same path as PublishApi.fabu but sends provinceid, cityid, areaid and three
     * image fields instead of province, city and area, so the two calls produce different forms
     * for the server. HttpResult is used without a type argument here, so no bean type is bound to
     * the response. Optional Image2 and Image3 can be passed as null to drop them from the form.
     */
    @FormUrlEncoded
    @POST("Shop/fbershouhuhuan")
    Observable<HttpResult> fbershouhuhuan(
            @Field("sessionid") String Sessionid, // 必填,用户sessionid
            @Field("Image1") String Image1, // 必填，封面
            @Field("Image2") String Image2, // 选填
            @Field("Image3") String Image3, // 选填
            @Field("title") String title, // 必填,二手商品名称
            @Field("jiage") String jiage, // 必填,价格
            @Field("xinjiechengdu") String xinjiechengdu, // 必填,新旧程度
            @Field("provinceid") String provinceId,//必填，省
        @Field("cityid") String
            cityId,//必填，市
        @Field("areaid") String areaId,//必填，区
            @Field("xingming") String xingming, // 必填,姓名
            @Field("dianhua") String dianhua, // 必填,电话
            @Field("xiangxixinxi") String xiangxixinxi); // 必填,详细信息
    /**
     * Passing null for session_id leaves the sessionid field out of the form entirely.
     */
    @FormUrlEncoded
    @POST("Shop/ershouhuhuanDetail")
    Observable<HttpResult<PublicLifeSecondSwapDetailBean>> ershouhuhuanDetail(
            @Field("id") int id, //必填,商品id
            @Field("sessionid") String session_id//用户sessionid,维修状态查看,选填
    );

}
