/*
 * Reports shipping-note locations through LocationOpenApi and keeps doing so on a timer. Work
 * arrives as an intent whose "data" extra is a JSON list of ShippingNoteInfo. The list is sent
 * with the vehicle licence number and driver name of the stored user. After a successful send, a
 * repeating alarm is set to broadcast that same intent to LocationSendReceiver, which enqueues it
 * here again. That closes the loop.
 */
package com.qualetro.driver.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.core.app.JobIntentService;

import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.List;

public class LocationSendService extends JobIntentService {
    /**
     * Used both as the JobIntentService job id and as the PendingIntent request code for the
     * alarm.
     */
    static final int JOB_ID = 1000;

    LssUserUtil userUtil;

    static void enqueueWork(Context context, Intent intent){
        enqueueWork(context, LocationSendService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // userUtil must exist before onHandleWork reads the stored driver record, so it is created
        // here rather than per job.
        userUtil = new LssUserUtil(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        // onHandleWork returns as soon as this is posted, so the send and its result callbacks run
        // after the job has already finished.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parses the "data" extra as a JSON array; the send below converts it back to an
                // array of the same size.
                List<ShippingNoteInfo> infoList = GsonUtils.fromJson(intent.getStringExtra("data"), new TypeToken<List<ShippingNoteInfo>>(){}.getType());
                LocationOpenApi.send(LocationSendService.this, userUtil.getOwn().getResult().getVehicleLicenseNumber(), userUtil.getOwn().getResult().getDriverName(), "", infoList.toArray(new ShippingNoteInfo[infoList.size()]), new OnSendResultListener() {
                    @Override
                    public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {
                        // Failure is only logged and no alarm is set, so repeats continue only if
                        // an earlier success already scheduled one.
                        LogUtils.d("s");
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        LogUtils.d("success");
                        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);//闹钟服务

                        // With the same request code and an equal intent, FLAG_UPDATE_CURRENT
                        // reuses the existing PendingIntent and replaces its extras with this
                        // intent's data.
                        PendingIntent pi = PendingIntent.getBroadcast(LocationSendService.this, JOB_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        // Only the first item's interval is used, in milliseconds: with an
                        // interval of 60000, the first broadcast fires 60 s from now and then
                        // every 60 s. Setting an alarm for an equal PendingIntent replaces the old
                        // one, so repeated successes do not stack alarms. ELAPSED_REALTIME does
                        // not wake a sleeping device.
                        am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + list.get(0).getInterval(), list.get(0).getInterval(), pi);//间隔多久做一次触发
                    }
                });
            }
        });
    }
}
