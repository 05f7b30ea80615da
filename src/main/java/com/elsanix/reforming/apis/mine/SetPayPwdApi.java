/*
 * Declares the payment password requests: setting it from a session id and password, and changing
 * it from the old and new passwords.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.SetPayPwdBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * updateZhifumima here sends the same path and fields as ChangedPayPasswordApi.updateZhifumima,
 * but decodes the reply as a list of SetPayPwdBean rather than one ChangePayPasswordBean.
 */
public interface SetPayPwdApi {
    /**
     * 设置支付密码
     *
     * @param sessionid
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("System/sheZhizhifumima")
    Observable<HttpResult<SetPayPwdBean>> sheZhizhifumima(@Field("sessionid") String sessionid,
                                                          @Field("password") String password);

    /**
     * 修改支付密码
     *
     * @param oldpassword
     * @param newpassword
     * @return
     */
    @FormUrlEncoded
    @POST("System/updateZhifumima")
    Observable<HttpResult<List<SetPayPwdBean>>> updateZhifumima(@Field("sessionid") String sessionid,
                                                                @Field("oldpassword") String oldpassword,
                                                                @Field("newpassword") String newpassword);
}
