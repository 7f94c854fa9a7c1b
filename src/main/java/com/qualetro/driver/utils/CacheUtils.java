/*
 * Static facade over one shared blankj CacheDiskUtils instance opened under DIRSRC. Each put and
 * get forwards to that instance, clearAll empties it, and getCacheSize turns its byte count into a
 * readable string.
 */
package com.qualetro.driver.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class CacheUtils {

    public static final String DIRSRC = "ntocc_shipper";
    /**
     * Decimal units of 1000 per step, not 1024, used only by getCacheSize.
     */
    public static final double MB = 1000000;
    public static final double KB = 1000;

    /**
     * Created when the class loads and shared by every method here, so all keys live in one disk
     * cache.
     */
    public static CacheDiskUtils cache = CacheDiskUtils.getInstance(DIRSRC);

    /**
     * 缓存大小
     */
    public static String getCacheSize() {
        double data = Double.parseDouble(cache.getCacheSize() + "");
        String setSize = String.format("%.2f", data / KB);
        // The KB text passes six characters once it rounds to 1000.00 or more: 2,500,000 bytes
        // gives "2500.00" and becomes "2.50MB", while 512,000 bytes stays "512.00KB".
        if (setSize.length() > 6) {
            setSize = String.format("%.2f", data / MB) + "MB";
        } else {
            setSize = String.format("%.2f", data / KB) + "KB";
        }
        return setSize;
    }

    /**
     * 清除缓存
     */
    public static void clearAll() {
        cache.clear();
    }

    //put
    public static void putString(String key, String value) {
        cache.put(key, value);
    }

    public static void putJson(String key, JSONObject value) {
        cache.put(key, value);
    }

    public static void putBitmap(String key, Bitmap value) {
        cache.put(key, value);
    }

    public static void putDrawable(String key, Drawable value) {
        cache.put(key, value);
    }

    public static void putParcelable(String key, Parcelable value) {
        cache.put(key, value);
    }

    public static void putSerializable(String key, Serializable value) {
        cache.put(key, value);
    }

    //get
    public static String getString(String key) {
        return cache.getString(key);
    }

    public static JSONObject getJson(String key) {
        return cache.getJSONObject(key);
    }

    public static Bitmap getBitmap(String key) {
        return cache.getBitmap(key);
    }

    public static Drawable getDrawable(String key) {
        return cache.getDrawable(key);
    }

    public static <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        // The Creator rebuilds the stored bytes into a T, so it must match the type that
        // putParcelable wrote.
        return cache.getParcelable(key, creator);
    }

    public static Object getSerializable(String key) {
        // Returns Object, so callers cast it to the type they stored.
        return cache.getSerializable(key);
    }

}
