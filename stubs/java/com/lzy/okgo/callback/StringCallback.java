// Stand-in for OkGo 3.x com.lzy.okgo.callback.StringCallback.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback implements Callback<String> {

    /**
     * Silent here; OkGo's AbsCallback.onError prints the exception's stack trace.
     */
    @Override
    public void onError(Response<String> response) {
    }

    @Override
    public void onFinish() {
    }
}
