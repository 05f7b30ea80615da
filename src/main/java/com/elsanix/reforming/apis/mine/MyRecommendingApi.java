/*
 * Declares the shop-opening application: one form-encoded POST to User/kaiDian carrying the
 * session id, seven merchant fields (the first taken from sjlx and sent as type), and four image
 * fields.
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
 * Form field names are case-sensitive, so Image_yyzh and image_yyzh, and likewise Image_sfz and
 * image_sfz, go out as four separate fields, while the parameter sjlx travels under the name type.
 * Any null argument is left out of the body by Retrofit.
 */
public interface MyRecommendingApi {
    /**
     * 我要开店
     *
     * @param sessionid
     * @param sjlx
     * @param shangjianame
     * @param shangjiaprovince
     * @param shangjiacity
     * @param shangjiaarea
     * @param shangjiaphone
     * @param shangjiajingyingxiangmu
     * @param Image_yyzh
     * @param image_yyzh
     * @param Image_sfz
     * @param image_sfz
     * @return
     */
    @FormUrlEncoded
    @POST("User/kaiDian")
    Observable<HttpResult<List<EmptyBean>>> kaiDian(@Field("sessionid") String sessionid,
                                                    @Field("type") String sjlx,
                                                    @Field("shangjianame") String shangjianame,
                                                    @Field("shangjiaprovince") String shangjiaprovince,
                                                    @Field("shangjiacity") String shangjiacity,
                                                    @Field("shangjiaarea") String shangjiaarea,
                                                    @Field("shangjiaphone") String shangjiaphone,
                                                    @Field("shangjiajingyingxiangmu") String shangjiajingyingxiangmu,
                                                    @Field("Image_yyzh") String Image_yyzh,
                                                    @Field("image_yyzh") String image_yyzh,
                                                    @Field("Image_sfz") String Image_sfz,
                                                    @Field("image_sfz") String image_sfz);
}
