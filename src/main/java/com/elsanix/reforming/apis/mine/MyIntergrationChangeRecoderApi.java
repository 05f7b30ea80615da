/*
 * Declares two points-exchange requests: a paged record list keyed by session id, and order
 * submission for exchanged goods, which posts the session id, an address id and a cart id list to
 * Cart/duihuantijiaodingdan.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.Myjifenrecode;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Unlike GoodsDetailApi.tijiaodingdan, which sends addressID as an int, this submission takes
 * addressID as a string, and its reply is one EmptyBean rather than a list.
 */
public interface MyIntergrationChangeRecoderApi {
    /**
     * 积分兑换记录
     *
     * @param sessionid
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myjifenduihuanjiluList")
    Observable<HttpResult<List<Myjifenrecode>>> myjifenduihuanjiluList(@Field("sessionid") String sessionid,
                                                                       @Field("currentpage") int currentpage,
                                                                       @Field("pagesize") int pagesize);

    /**
     * 积分兑换
     *
     * @param sessionid
     * @param addressID
     * @param cartIDList
     * @return
     */
    @FormUrlEncoded
    @POST("Cart/duihuantijiaodingdan")
    Observable<HttpResult<EmptyBean>> duihuantijiaodingdan(@Field("sessionid") String sessionid,
                                                           @Field("addressID") String addressID,
                                                           @Field("cartIDList") String cartIDList);
}
