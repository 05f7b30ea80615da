/*
 * Declares Retrofit calls for account access: requesting a code for a phone number, registering,
 * logging in with a password, resetting a password, and logging in through another account. Both
 * login and loginOther decode into LoginBean, so either sign-in path gives callers the same result
 * type. forgetPassword yields a list of EmptyBean rather than a dedicated bean.
 */
package com.elsanix.reforming.apis.home;

import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.home.GetCodeBean;
import com.elsanix.reforming.beans.response.home.LoginBean;
import com.elsanix.reforming.beans.response.home.RegisterBean;
import com.elsanix.reforming.network.HttpResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApi {
    @FormUrlEncoded
    @POST("Login/getCode")
    Observable<HttpResult<GetCodeBean>> getCode(@Field("phone") String phone, @Field("type") int type);

    @FormUrlEncoded
    @POST("Login/register")
    Observable<HttpResult<RegisterBean>> register(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    @FormUrlEncoded
    @POST("Login/login")
    Observable<HttpResult<LoginBean>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("Login/forgetPassword")
    Observable<HttpResult<List<EmptyBean>>> forgetPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    @FormUrlEncoded
    @POST("Login/loginOther")
    Observable<HttpResult<LoginBean>> loginOther(
            @Field("openid")String  openid,//必填		环信账号
            @Field("oauth")String oauth, //必填，微信，微博，qq登录
            @Field("nickname") String   nickname,//必填，用户昵称
            @Field("portrait") String portrait);//用户头像
}
