// Stand-in for OkGo 3.x com.lzy.okgo.request.Request: builds the okhttp3 request, sends it and answers on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    protected HttpUrl httpUrl() {
        return HttpUrl.get(url);
    }

    public void execute(final Callback<T> callback) {
        // No onStart is called before sending, unlike OkGo, whose Callback gets onStart first.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl()).headers(headers.build()).tag(tag);
        OkGo.getInstance().getOkHttpClient().newCall(method(builder).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(callback, response.isSuccessful(), response.body().string());
                } catch (IOException e) {
                    deliver(callback, false, null);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Callback<T> callback, final boolean success, final String body) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The raw string is cast to T unchecked, so only String bodies come out right;
                // OkGo instead converts through the callback's convertResponse.
                Response<T> response = new Response<>((T) body);
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
