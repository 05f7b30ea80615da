/*
 * Declares the request for the user's profile: the session id is posted as the only form field,
 * and the reply is decoded into one MyDataBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.MyDataBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyDataApi {
    /**
     * 获取个人信息
     *
     * @param sessionid
     * @return
     */
    @FormUrlEncoded
    @POST("User/myDetail")
    Observable<HttpResult<MyDataBean>> myDetail(@Field("sessionid") String sessionid);
}
