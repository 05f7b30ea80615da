/*
 * Declares the paged message list request, posting session id, currentpage and pagesize to
 * User/myxiaoxiList and decoding a list of MyMessageBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.MyMessageBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both paging values are primitive ints, so they are always in the body; page 3 of size 15 sends
 * currentpage=3&pagesize=15.
 */
public interface MyMessageApi {
    /**
     * 我的消息列表
     *
     * @param sessionid
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/myxiaoxiList")
    Observable<HttpResult<List<MyMessageBean>>> myxiaoxiList(@Field("sessionid") String sessionid,
                                                             @Field("currentpage") int currentpage,
                                                             @Field("pagesize") int pagesize);
}
