package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;

import com.qualetro.driver.R;
import com.ypx.imagepicker.ImagePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Map;

public class XieHuoActivityTest extends WaybillTestBase {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static void pickTime(Activity page) {
        click(page.findViewById(R.id.shijian));
        click(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void driverConfirmsUnloadingWithPhotosAndAptitude() throws Exception {
        openWaybills("standin-token-driver", "1001");
        XieHuoActivity page = tap("YD20306005", "10");
        locate(page.mAMapLocationListener);
        pickTime(page);
        ImagePicker.queue(dir.newFile("unload.jpg"));
        click(page.findViewById(R.id.recycler_view).findViewById(R.id.iv_upload));
        ImagePicker.queue(dir.newFile("aptitude.jpg"));
        click(page.ivUpload);
        click(page.findViewById(R.id.btn));
        assertEquals("卸货成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> w = waybill("6005");
        assertEquals(Arrays.asList(1L, 15L), Arrays.asList(w.get("isUnload"), w.get("unloadNumber")));
        assertTrue(w.get("unloadImage").toString().endsWith(".jpg"));
        assertTrue(w.get("bulkTransportationAptitude").toString().endsWith(".jpg"));
        assertEquals(Arrays.asList("31.2215", "121.5447"), Arrays.asList(w.get("unloadLatitude"), w.get("unloadLongitude")));

        backToList();
        assertEquals(Arrays.asList("11", "36"), buttons("YD20306005"));
    }

    @Test
    public void trackingStartsAtLoadingAndStopsAtUnloading() {
        server.table("users").get(0).put("uploadLocationPlatform", 1L);
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoActivity load = tap("YD20306003", "8");
        pickTime(load);
        click(load.findViewById(R.id.btn));
        assertNotNull(alarms().getNextScheduledAlarm());
        backToList();
        click(((ZhuangHuoQueRenActivity) tap("YD20306003", "9")).findViewById(R.id.btn));
        backToList();
        XieHuoActivity unload = tap("YD20306003", "10");
        pickTime(unload);
        click(unload.findViewById(R.id.btn));
        assertEquals("卸货成功", lastToast());
        assertEquals(1L, waybill("6003").get("isUnload"));
        assertNull("location reports stopped", alarms().getNextScheduledAlarm());
    }
}
