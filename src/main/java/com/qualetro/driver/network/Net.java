/*
 * Supplies one lazily built Retrofit ApiService that uses OkGo's current OkHttpClient, so both
 * libraries share one client and its settings; synchronization makes concurrent first calls build
 * it once.
 */
package com.qualetro.driver.network;

import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit服务，与OkGo共用同一个OkHttpClient
 */
public class Net {

    public static final String BASE_URL = "https://api.example/jeecg-boot/";

    private static OkHttpClient client;
    private static ApiService service;

    public static synchronized ApiService getService() {
        OkHttpClient current = OkGo.getInstance().getOkHttpClient();
        // Compared by identity: if OkGo's client was replaced since the last build, a new service
        // is bound to it, while services handed out earlier keep the old client.
        if (service == null || client != current) {
            client = current;
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(current)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
