/*
 * Parses each raw response body with Gson into the class given to the constructor and passes the
 * result to onSuccess; subclasses still have to implement onError.
 */
package com.qualetro.driver.utils;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import rx.Subscriber;

/**
 * 把接口返回的原始内容解析成指定的类
 */
public abstract class SubscriberUtil<T> extends Subscriber<ResponseBody> {

    private Class<T> clazz;

    public SubscriberUtil(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // An IOException while reading the body is routed to this subscriber's own onError.
            onSuccess(new Gson().fromJson(responseBody.string(), clazz));
        } catch (IOException e) {
            onError(e);
        }
    }
}
