package com.elsanix.reforming.network;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.CommonUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit that all api interfaces are created from: the base URL is the app
 * resource base_url, answers are read with Gson and calls return RxJava Observables.
 */
public class RetrofitInstance {
    //调试模式：错误时打印堆栈并把异常信息交给onFail
    public static boolean isDebug = false;

    private static Retrofit retrofit;

    public static synchronized Retrofit Instance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonUtil.getApplicationContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
