// Stands in for the network to the app's servers: sends every request to the backend stand-in; replies carry no reason phrase, as over HTTP/2.
package standin;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class Redirect implements Interceptor {

    private final HttpUrl base;

    public Redirect(String baseUrl) {
        base = HttpUrl.get(baseUrl);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build()).newBuilder().message("").build();
    }
}
