package com.qualetro.driver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

public class LocationSendServiceTest extends WaybillTestBase {

    @Test
    public void theLoadingAlarmHasTheReportSentAndReArmsItself() throws Exception {
        server.table("users").get(0).put("uploadLocationPlatform", 1L); // the platform asks this driver for reports
        openWaybills("standin-token-driver", "1001");
        load("YD20306003");
        ShadowAlarmManager alarms = alarms();
        // The alarm that loading set; its saved intent is the report later handed to the service.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Intent report = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("com.qualetro.driver.service.LocationSendReceiver", report.getAction());

        // Firing sends the alarm's pending intent, so the receiver runs as it would on a device.
        alarms.fireAlarm(alarm);
        settle();
        JobScheduler jobs = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Robolectric only queues the job, so the test runs the service's work itself with the
        // alarm's intent.
        assertNotNull("the receiver queues the report", jobs.getPendingJob(LocationSendService.JOB_ID));
        LocationSendService service = Robolectric.buildService(LocationSendService.class).create().get();
        service.onHandleWork(report);
        settle();
        // Exactly one alarm: re-arming replaces the fired alarm instead of adding a second.
        assertEquals("the sent report re-arms the same alarm", 1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm rearmed = alarms.peekNextScheduledAlarm();
        assertEquals(LocationSendReceiver.class.getName(), shadowOf(rearmed.operation).getSavedIntent().getComponent().getClassName());
        // Exact equality holds only while the clock stands still between re-arming and this check.
        assertEquals("the next report waits one interval", SystemClock.elapsedRealtime() + rearmed.getIntervalMs(), rearmed.getTriggerAtMs());
    }
}
