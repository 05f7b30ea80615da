/*
 * Declares one form-encoded POST to Shop/typelist that sends a parent_id and decodes a list of
 * TopClassifyBean; a null parent_id is left out of the body by Retrofit.
 */
package com.elsanix.reforming.apis.market;

import com.elsanix.reforming.beans.response.home.TopClassifyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TopClassifyApi {
    /**
     * 商品分类列表
     *
     * @param parent_id
     * @return
     */
    @FormUrlEncoded
    @POST("Shop/typelist")
    Observable<HttpResult<List<TopClassifyBean>>> typelist(@Field("parent_id") String parent_id);
}
