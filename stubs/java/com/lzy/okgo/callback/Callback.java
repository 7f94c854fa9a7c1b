// Stand-in for OkGo 3.x com.lzy.okgo.callback.Callback.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
