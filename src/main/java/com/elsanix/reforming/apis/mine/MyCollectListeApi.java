/*
 * Declares the favourites requests: three paged list calls and one delete. All three list methods
 * post the same four fields (session id, type, page, page size) to User/myshouchangList and differ
 * only in the element type the reply list is decoded into, so the type string passed and the
 * method chosen must describe the same kind of favourite. The delete call removes one entry by its
 * string id.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.JiaZhengServiceBean;
import com.elsanix.reforming.beans.response.mine.MyCollectBean;
import com.elsanix.reforming.beans.response.mine.TwoHandsChangedBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * For equal arguments the three list methods send identical requests, so the type field is the
 * only part of the request that tells one favourite list from another; the Java return type
 * affects decoding only.
 */
public interface MyCollectListeApi {
    /**
     * 我的收藏列表
     *
     * @param sessionid
     * @param type
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myshouchangList")
    Observable<HttpResult<List<MyCollectBean>>> myshouchangList(@Field("sessionid") String sessionid,@Field("type") String type,
                                                               @Field("currentpage") int currentpage,
                                                               @Field("pagesize") int pagesize);
    /**
     * 二手换货列表
     *
     * @param sessionid
     * @param type
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myshouchangList")
    Observable<HttpResult<List<TwoHandsChangedBean>>> mytwohandList(@Field("sessionid") String sessionid, @Field("type") String type,
                                                               @Field("currentpage") int currentpage,
                                                               @Field("pagesize") int pagesize);
    /**
     * 我的家政服务收藏列表
     *
     * @param sessionid
     * @param type
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myshouchangList")
    Observable<HttpResult<List<JiaZhengServiceBean>>> jiazhengserviceList(@Field("sessionid") String sessionid, @Field("type") String type,
                                                                    @Field("currentpage") int currentpage,
                                                                    @Field("pagesize") int pagesize);
    /**
     * 删除收藏
     *
     * @param sessionid
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("User/myshouchangDel")
    Observable<HttpResult<List<EmptyBean>>> myshouchangDel(@Field("sessionid") String sessionid, @Field("id") String id);

}
