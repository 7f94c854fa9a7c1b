// Stand-in for OkGo 3.x com.lzy.okgo.request.DeleteRequest.
package com.lzy.okgo.request;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder method(okhttp3.Request.Builder builder) {
        return builder.delete(body());
    }
}
