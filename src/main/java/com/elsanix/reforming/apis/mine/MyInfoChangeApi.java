/*
 * Declares the profile update, which posts the session id and nine fields (photo, huiyuanbianhao,
 * nicheng, sex, age, provinceId, cityId, areaId, name) in one form-encoded request to
 * User/myXinxiupdate.
 */
package com.elsanix.reforming.apis.mine;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MyInfoChangeApi {
    /**
     * 修改个人信息
     *
     * @param sessionid
     * @param photo
     * @param huiyuanbianhao
     * @param nicheng
     * @param sex
     * @param age
     * @param provinceId
     * @param cityId
     * @param areaId
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("User/myXinxiupdate")
    Observable<HttpResult<List<EmptyBean>>> myXinxiupdate(@Field("sessionid") String sessionid,
                                                          @Field("photo") String photo,
                                                          @Field("huiyuanbianhao") String huiyuanbianhao,
                                                          @Field("nicheng") String nicheng,
                                                          @Field("sex") Integer sex,
                                                          @Field("age") String age,
                                                          @Field("provinceId") String provinceId,
                                                          @Field("cityId") String cityId,
                                                          @Field("areaId") String areaId,
                                                          @Field("name") String name);
}
