/*
 * Declares the check-in request: the session id alone is posted as a form field to Index/qiandao,
 * and the reply is decoded into one QianDaoBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.QianDaoBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QianDaoApi {
    /**
     * 我要签到
     *
     * @param sessionid
     * @return
     */
    @FormUrlEncoded
    @POST("Index/qiandao")
    Observable<HttpResult<QianDaoBean>> qiandao(@Field("sessionid") String sessionid);
}
