/*
 * Declares Retrofit calls for the enterprise section: a banner list, a search by keyword and
 * category, an unfiltered paged list, and a detail lookup by id. Both list endpoints decode into
 * EnterpriseListItemBean, so one item type serves search results and the plain listing, while the
 * detail call yields a single EnterpriseInformationBean.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.EnterpriseBannerBean;
import com.elsanix.reforming.beans.response.home.EnterpriseInformationBean;
import com.elsanix.reforming.beans.response.home.EnterpriseListItemBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EnterpriseApi {
    @POST("Shop/mingpaiqiyebanner")
    Observable<HttpResult<List<EnterpriseBannerBean>>> mingpaiqiyebanner();

    @FormUrlEncoded
    @POST("Shop/guanjianzhisearchList")
    Observable<HttpResult<List<EnterpriseListItemBean>>> guanjianzhisearchList(
            @Field("qy_name") String qy_name, //必填,关键字搜索内容
            @Field("cate") int cate, //必填,类别
            @Field("currentpage") int currentpage, //必填,当前页数
            @Field("pagesize") int pagesize //必填  每页数量
    );

    /**
     * The Java name searchList differs from the path it posts to, Shop/bestlist, so callers go by
     * the method name and the server by the path.
     */
    @FormUrlEncoded
    @POST("Shop/bestlist")
    Observable<HttpResult<List<EnterpriseListItemBean>>> searchList(@Field("currentpage") int currentpage, //必填,当前页数
                                                                            @Field("pagesize") int pagesize // 必填  每页数量
    );
    @FormUrlEncoded
    @POST("Shop/mingpaiqiyedetail")
    Observable<HttpResult<EnterpriseInformationBean>> mingpaiqiyedetail(@Field("qyid") int qyid );


}
