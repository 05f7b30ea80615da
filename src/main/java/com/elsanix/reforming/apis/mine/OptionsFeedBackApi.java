/*
 * Declares the feedback submission, posting the session id and the feedback text as form fields to
 * System/yijianfanKui.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Form encoding escapes the content text, so spaces and non-ASCII characters arrive
 * percent-encoded.
 */
public interface OptionsFeedBackApi {
    /**
     * 意见及反馈
     *
     * @param sessionid
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("System/yijianfanKui")
    Observable<HttpResult<List<EmptyBean>>> yijianfanKui(@Field("sessionid") String sessionid,@Field("content") String content);
}
