/*
 * Declares a parameterless POST to System/systemSet with no form encoding, whose reply is decoded
 * into one HelpAndAboutUsBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.HelpAndAboutUsBean;
import com.elsanix.reforming.network.HttpResult;

import retrofit2.http.POST;

import rx.Observable;

public interface HelpAndAboutUsApi {
    /**
     * 帮助与关于我们
     *
     * @return
     */
    @POST("System/systemSet")
    Observable<HttpResult<HelpAndAboutUsBean>> systemSet();
}
