/*
 * Declares the version check: the caller's num string is posted as a form field to
 * System/banbengengXin, and the reply is decoded as a list of DetectionUpdateBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.DetectionUpdateBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DetectionUpdateApi {
    /**
     * 检测版本更新
     *
     * @param num
     * @return
     */
    @FormUrlEncoded
    @POST("System/banbengengXin")
    Observable<HttpResult<List<DetectionUpdateBean>>> banbengengXin(@Field("num") String num);
}
