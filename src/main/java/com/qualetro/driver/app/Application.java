/*
 * Sets up process-wide helpers when the app process starts: the utility library, Hawk storage, and
 * OkGo backed by an OkHttp client with 30-second connect, read and write timeouts.
 */
package com.qualetro.driver.app;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口：初始化工具、缓存和网络
 */
public class Application extends android.app.Application {

    /**
     * Static and never assigned here, so it starts at 0 in each new process.
     */
    public static int mainStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Hawk.init(this).build();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        OkGo.getInstance().init(this).setOkHttpClient(client);
    }
}
