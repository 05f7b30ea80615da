package com.elsanix.reforming.apis.news;

import com.elsanix.reforming.beans.response.news.NewsBanneBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit interface for a parameterless POST to Zixun/zixunbannerList whose result is read as a
 * list of NewsBanneBean.
 */
public interface NewsBannerApi {
    @POST("Zixun/zixunbannerList")
    Observable<HttpResult<List<NewsBanneBean>>> zixunbannerList();
}
