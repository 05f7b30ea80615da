/*
 * Turns an RxJava stream of HttpResult into two callbacks: onSuccess gets the result's ds payload
 * cast to E, and onFail gets a message. HTTP errors, other exceptions and results whose success
 * flag is 0 all end in onFail.
 */
package com.elsanix.reforming.network;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ApiSubscriber<E> extends Subscriber<HttpResult> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (RetrofitInstance.isDebug) {
            e.printStackTrace();
        }
        // HTTP errors pass the exception's message text, whatever the debug setting.
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            onFail(httpException.message());
        } else {
            // Debug builds show the raw exception message; other builds show a fixed message meant
            // for users.
            if (RetrofitInstance.isDebug) {
                //调试的消息
                onFail(e.getMessage());
            } else {
                //用户看到的消息
                onFail("发生未知错误，请重试");
            }
        }
    }

    @Override
    public void onNext(HttpResult resultBean) {
        if (resultBean.getSuccess() == 0) {
            //接口返回的错误
            onFail(resultBean.getMsg());
        } else {
            // A null ds still counts as success, so subclasses get onSuccess(null) and must handle
            // it.
            if (resultBean.getDs() != null) {
                //有必要的数据。表示调用成功
                onSuccess((E) resultBean.getDs());
            } else {
                onSuccess(null);
            }

        }
    }


    public abstract void onSuccess(E data);

    public abstract void onFail(String hintContent);

}
