/*
 * Checks its arguments with check (plate, a non-empty waybill array, each waybill number) and
 * posts every result to the main looper, so listeners never run inside the call. The static
 * started set is shared by all callers under its own lock and records the waybill numbers given to
 * start. stop succeeds only if each number is in that set, removing them as it goes, while send
 * never consults it. auth accepts only the environment strings debug or release.
 */
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for the freight platform's location SDK (device + government service): checks its arguments,
// keeps which waybills were started, and answers through its listeners on the main thread; nothing is sent.
public class LocationOpenApi {
    private static final String CODE_BAD_ARGUMENT = "888881";
    private static final String CODE_NOT_STARTED = "888884";
    private static final Set<String> started = new HashSet<>();

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode, String environment, OnResultListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity) || TextUtils.isEmpty(enterpriseSenderCode)) {
            answer(listener, CODE_BAD_ARGUMENT, "appId、appSecurity、enterpriseSenderCode不能为空", null);
        } else if (!"debug".equals(environment) && !"release".equals(environment)) {
            answer(listener, CODE_BAD_ARGUMENT, "environment只能是debug或release", null);
        } else {
            answer(listener, null, null, new ArrayList<ShippingNoteInfo>());
        }
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        String error = check(vehicleNumber, shippingNoteInfos);
        if (error != null) {
            answer(listener, CODE_BAD_ARGUMENT, error, null);
            return;
        }
        synchronized (started) {
            for (ShippingNoteInfo info : shippingNoteInfos) {
                started.add(info.getShippingNoteNumber());
            }
        }
        answer(listener, null, null, Arrays.asList(shippingNoteInfos));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        String error = check(vehicleNumber, shippingNoteInfos);
        if (error != null) {
            answer(listener, CODE_BAD_ARGUMENT, error, null);
            return;
        }
        synchronized (started) {
            for (ShippingNoteInfo info : shippingNoteInfos) {
                if (!started.remove(info.getShippingNoteNumber())) {
                    answer(listener, CODE_NOT_STARTED, "运单" + info.getShippingNoteNumber() + "未开始定位", null);
                    return;
                }
            }
        }
        answer(listener, null, null, Arrays.asList(shippingNoteInfos));
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark, final ShippingNoteInfo[] shippingNoteInfos, final OnSendResultListener listener) {
        final String error = check(vehicleNumber, shippingNoteInfos);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onFailure(CODE_BAD_ARGUMENT, error, shippingNoteInfos == null ? new ArrayList<ShippingNoteInfo>() : Arrays.asList(shippingNoteInfos));
                } else {
                    listener.onSuccess(Arrays.asList(shippingNoteInfos));
                }
            }
        });
    }

    private static String check(String vehicleNumber, ShippingNoteInfo[] shippingNoteInfos) {
        if (TextUtils.isEmpty(vehicleNumber)) {
            return "车牌号不能为空";
        }
        if (shippingNoteInfos == null || shippingNoteInfos.length == 0) {
            return "运单不能为空";
        }
        for (ShippingNoteInfo info : shippingNoteInfos) {
            if (info == null || TextUtils.isEmpty(info.getShippingNoteNumber())) {
                return "运单号不能为空";
            }
        }
        return null;
    }

    private static void answer(final OnResultListener listener, final String code, final String message, final List<ShippingNoteInfo> list) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (code != null) {
                    listener.onFailure(code, message);
                } else {
                    listener.onSuccess(list);
                }
            }
        });
    }
}
