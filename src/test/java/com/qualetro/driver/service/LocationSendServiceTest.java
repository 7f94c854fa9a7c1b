package com.qualetro.driver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;
import com.qualetro.driver.ui.activity.XieHuoActivity;
import com.qualetro.driver.ui.activity.ZhuangHuoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class LocationSendServiceTest extends WaybillTestBase {

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private void load(String number) {
        tapOp(row(IN_TRANSIT, number), "8");
        ZhuangHuoActivity screen = next(main);
        click(screen.findViewById(R.id.btn));
        assertEquals("装货成功", lastToast());
    }

    @Test
    public void loadingStartsPeriodicReportsAndUnloadingStopsThem() {
        server.table("users").get(0).put("uploadLocationPlatform", 1L); // the platform asks this driver for reports
        openWaybills("standin-token-driver", "1001");
        load("YD20306003");
        assertEquals(1L, waybill("6003").get("isLoading"));
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(60000L, alarm.interval);
        Intent report = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.qualetro.driver.service.LocationSendReceiver", report.getAction());
        assertTrue(report.getStringExtra("data").contains("YD20306003"));

        alarms().fireAlarm(alarm);
        settle();
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull("the receiver queues the report", jobs.getPendingJob(LocationSendService.JOB_ID));
        LocationSendService service = Robolectric.buildService(LocationSendService.class).create().get();
        service.onHandleWork(report);
        settle();
        assertEquals("the sent report re-arms the same alarm", 1, alarms().getScheduledAlarms().size());
        assertEquals(LocationSendReceiver.class.getName(),
                shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());

        waybill("6003").put("isConfirmLoading", 1L); // the shipper confirms the loading
        back();
        tapOp(row(IN_TRANSIT, "YD20306003"), "10");
        XieHuoActivity unload = next(main);
        ((EditText) unload.findViewById(R.id.dunshu)).setText("15");
        click(unload.findViewById(R.id.btn));
        assertEquals("卸货成功", lastToast());
        assertEquals(1L, waybill("6003").get("isUnload"));
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void noReportsWhenThePlatformDoesNotAskForThem() {
        openWaybills("standin-token-driver", "1001");
        load("YD20306003");
        assertEquals(1L, waybill("6003").get("isLoading"));
        assertEquals(0, alarms().getScheduledAlarms().size());
    }
}
