/*
 * Declares the paged withdrawal record list, posting session id, currentpage and pagesize to
 * User/tixianList and decoding a list of WithDrawRecorderBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.WithDrawRecorderBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The request runs when the Observable is subscribed; a network failure or a reply that cannot be
 * decoded reaches the subscriber through onError.
 */
public interface WithDrawRecorderApi {
    /**
     * 提现记录
     *
     * @param sessionid
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/tixianList")
    Observable<HttpResult<List<WithDrawRecorderBean>>> tixianList(@Field("sessionid") String sessionid,
                                                                  @Field("currentpage") int currentpage,
                                                                  @Field("pagesize") int pagesize);
}
