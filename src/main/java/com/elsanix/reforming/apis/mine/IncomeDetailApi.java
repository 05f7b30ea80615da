/*
 * Declares the paged request for the user's accumulated income detail, sending the session id,
 * page number and page size as form fields.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.IncomeDetaileBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * With currentpage 1 and pagesize 20 the body holds the session id followed by
 * currentpage=1&pagesize=20, in parameter order.
 */
public interface IncomeDetailApi {
    /**
     * 我的累计收入详情
     *
     * @param sessionid
     * @param currentpage
     * @param pagesize
     * @return
     */
    @FormUrlEncoded
    @POST("User/leijishouruDetail")
    Observable<HttpResult<List<IncomeDetaileBean>>> leijishouruDetail(@Field("sessionid") String sessionid,
                                                                       @Field("currentpage") int currentpage,
                                                                       @Field("pagesize") int pagesize);
}
