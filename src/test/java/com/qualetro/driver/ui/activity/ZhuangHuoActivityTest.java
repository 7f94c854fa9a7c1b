/*
 * Tests the loading confirmation screen for waybill 6003 as driver 1001. Locating, picking a time
 * and photos, then submitting marks the waybill loaded. Whether periodic location reporting is
 * scheduled depends on uploadLocationPlatform, which each test sets on the first users row before
 * opening the list. A missing quantity or time is refused, and a failed send leaves the waybill
 * unloaded with no dialog shown.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;
import com.qualetro.driver.service.LocationSendReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Map;

public class ZhuangHuoActivityTest extends WaybillTestBase {

    @Test
    public void driverConfirmsLoadingWithPhotos() throws Exception {
        server.table("users").get(0).put("uploadLocationPlatform", 0L);
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoActivity page = tapOp(row(ALL, "YD20306003"), "8");
        // locate supplies a position, which must end the loading dialog shown while the screen
        // waits for one.
        locate(page);
        assertNull("loading dialog gone once located", shownDialog());
        click(page.findViewById(R.id.shijian));
        confirm();
        // Two files are picked through the upload cell inside the photo grid. Both reach
        // loadingImage as a comma-separated list of server image addresses.
        photo(page.findViewById(R.id.recycler_view).findViewById(R.id.iv_upload), "a.jpg", "b.jpg");
        click(page.findViewById(R.id.btn));
        assertEquals("装货成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> w = waybill("6003");
        // loadingNumber is 15 although no quantity was typed, so the quantity field already holds
        // 15 when the screen opens.
        assertEquals(Arrays.asList(1L, 15L), Arrays.asList(w.get("isLoading"), w.get("loadingNumber")));
        // loadTime uses the form date, space, hours and minutes, with the seconds always 00.
        assertTrue(w.get("loadTime").toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        assertEquals("08:00", w.get("loadingTime"));
        String[] images = w.get("loadingImage").toString().split(",");
        assertEquals(2, images.length);
        assertTrue(images[0].startsWith("https://api.example/jeecg-boot/sys/common/static/"));
        Map<?, ?> place = (Map<?, ?>) w.get("loadPlace");
        // loadPlace holds the located coordinates and address, while loadingLatitude holds a
        // different latitude.
        assertEquals(Arrays.asList("31.2215", "121.5447", "上海市浦东新区张江路500号", "39.9087"),
                Arrays.asList(place.get("latitude"), place.get("longitude"), place.get("address"), w.get("loadingLatitude")));
        // With the flag at 0, loading schedules no tracking alarm.
        assertNull("no tracking when the platform takes no locations", alarms().getNextScheduledAlarm());

        backToList();
        // After loading, the row offers "9" and "36" in that order.
        assertEquals(Arrays.asList("9", "36"), buttons(row(ALL, "YD20306003")));
    }

    @Test
    public void loadingNeedsQuantityAndTimeAndStartsTracking() throws Exception {
        server.table("users").get(0).put("uploadLocationPlatform", 1L);
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoActivity page = tapOp(row(ALL, "YD20306003"), "8");
        // The quantity is cleared first because the field is already filled when the screen opens.
        type(page, R.id.dunshu, "");
        click(page.findViewById(R.id.btn));
        assertEquals("请填写货物数量", lastToast());
        type(page, R.id.dunshu, "15");
        click(page.findViewById(R.id.btn));
        assertEquals("请选择装货时间", lastToast());
        // Neither refusal changed the server's waybill.
        assertEquals(0L, waybill("6003").get("isLoading"));

        click(page.findViewById(R.id.shijian));
        confirm();
        click(page.findViewById(R.id.btn));
        assertEquals(1L, waybill("6003").get("isLoading"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // With the flag at 1, loading schedules an alarm that repeats every 60000 ms, one minute.
        // Its intent targets LocationSendReceiver and carries the waybill number in its data
        // extra.
        assertEquals(60000L, alarm.getIntervalMs());
        Intent report = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocationSendReceiver.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("data").contains("YD20306003"));
    }

    @Test
    public void loadingThatFailsToSendIsTold() throws Exception {
        server.table("users").get(0).put("uploadLocationPlatform", 0L);
        openWaybills("standin-token-driver", "1001");
        View row = row(ALL, "YD20306003");
        // The row is found while online, then the network is cut before the screen opens, so every
        // request the screen makes fails.
        offline();
        ZhuangHuoActivity page = tapOp(row, "8");
        locate(page);
        click(page.findViewById(R.id.shijian));
        confirm();
        click(page.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        // The loading dialog must be closed even though the send failed.
        assertNull("loading dialog closed", shownDialog());
        assertEquals(0L, waybill("6003").get("isLoading"));
    }
}
