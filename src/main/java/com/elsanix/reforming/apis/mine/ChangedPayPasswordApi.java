/*
 * Declares the payment password change, posting the session id, old password and new password as
 * form fields to System/updateZhifumima.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.ChangePayPasswordBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * SetPayPwdApi posts the same three fields to the same path but decodes the reply as a list of
 * SetPayPwdBean.
 */
public interface ChangedPayPasswordApi {
    /**
     * 修改支付密码
     *
     * @param oldpassword
     * @param newpassword
     * @return
     */
    @FormUrlEncoded
    @POST("System/updateZhifumima")
    Observable<HttpResult<ChangePayPasswordBean>> updateZhifumima(@Field("sessionid") String sessionid,
                                                                  @Field("oldpassword") String oldpassword,
                                                                  @Field("newpassword") String newpassword);
}
