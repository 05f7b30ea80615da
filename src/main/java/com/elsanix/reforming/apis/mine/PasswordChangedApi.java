/*
 * Declares the login password change, posting the session id, old password and new password to
 * System/xiuGaimima and decoding one PasswordChangedBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.PasswordChangedBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Its form fields match the payment password change in ChangedPayPasswordApi; only the path and
 * reply type differ.
 */
public interface PasswordChangedApi {
    /**
     * 修改登录密码
     *
     * @param oldpassword
     * @param newpassword
     * @return
     */
    @FormUrlEncoded
    @POST("System/xiuGaimima")
    Observable<HttpResult<PasswordChangedBean>> xiuGaimima(@Field("sessionid") String sessionid,
                                                           @Field("oldpassword") String oldpassword,
                                                           @Field("newpassword") String newpassword);
}
