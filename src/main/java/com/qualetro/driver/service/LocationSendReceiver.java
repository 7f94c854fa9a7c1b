/*
 * Forwards each received broadcast, intent unchanged, to LocationSendService as queued background
 * work.
 */
package com.qualetro.driver.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationSendReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LocationSendService.enqueueWork(context, intent);
    }
}
