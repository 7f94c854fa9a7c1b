/*
 * Sends one image file, with the given token, as a multipart part named "file" through Net's
 * service. The request runs on the io scheduler, and the UploadImage result is delivered to the
 * caller's subscriber on the main thread.
 */
package com.qualetro.driver.utils;

import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.network.Net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传单张图片，返回图片地址
 */
public class UploadImageFileUtil {

    public static void uploadSingleImageFile(String token, File file, Subscriber<UploadImage> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // subscribe starts the request at once; unsubscribing the passed subscriber stops delivery
        // of its result.
        Net.getService().upload(token, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
