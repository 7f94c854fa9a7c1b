/*
 * Starts and stops a repeating broadcast alarm. Both methods ask getBroadcast for request code
 * 1000, and stop cancels only an alarm whose Intent matches the one given to start by component
 * and action. Callers must therefore start with an Intent for cls whose action is cls.getName().
 */
package com.qualetro.driver.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 定时上报位置：AlarmManager 按间隔向 LocationSendReceiver 发广播（与 LocationSendService 用同一个 PendingIntent）
 */
public class PollingUtils {

    private static final int JOB_ID = 1000;

    public static void startPollingService(Context context, long interval, Intent intent) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, JOB_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The first broadcast is due at once. ELAPSED_REALTIME does not wake the device, so alarms
        // that fall due during sleep wait for the next wake.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), interval, pi);
    }

    public static void stopPollingService(Context context, Class<?> cls) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(cls.getName());
        PendingIntent pi = PendingIntent.getBroadcast(context, JOB_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        am.cancel(pi);
    }
}
