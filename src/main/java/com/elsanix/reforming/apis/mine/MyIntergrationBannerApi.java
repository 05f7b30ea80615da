/*
 * Declares a parameterless POST to User/myjifenBanner, without form encoding, whose reply is
 * decoded as a list of MyIntergrationBannerBean.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.mine.MyIntergrationBannerBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

public interface MyIntergrationBannerApi {
    /**
     * 我的积分兑换 banner
     *
     * @return
     */
    @POST("User/myjifenBanner")
    Observable<HttpResult<List<MyIntergrationBannerBean>>> myjifenBanner();
}
