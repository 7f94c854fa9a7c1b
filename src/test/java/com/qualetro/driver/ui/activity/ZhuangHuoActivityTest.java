package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.qualetro.driver.R;
import com.qualetro.driver.service.LocationSendReceiver;
import com.ypx.imagepicker.ImagePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

public class ZhuangHuoActivityTest extends WaybillTestBase {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File photo(String name) throws Exception {
        File f = dir.newFile(name);
        Files.write(f.toPath(), name.getBytes());
        return f;
    }

    private void loadWithPhotos(ZhuangHuoActivity page) throws Exception {
        click(page.findViewById(R.id.shijian));
        click(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ImagePicker.queue(photo("a.jpg"), photo("b.jpg"));
        click(page.findViewById(R.id.recycler_view).findViewById(R.id.iv_upload));
        click(page.findViewById(R.id.btn));
    }

    @Test
    public void driverConfirmsLoadingWithPhotos() throws Exception {
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoActivity page = tap("YD20306003", "8");
        locate(page.mAMapLocationListener);
        assertNull("loading dialog gone once located", shownDialog());
        loadWithPhotos(page);
        assertEquals("装货成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> w = waybill("6003");
        assertEquals(Arrays.asList(1L, 15L), Arrays.asList(w.get("isLoading"), w.get("loadingNumber")));
        assertTrue(w.get("loadingTime").toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        String[] images = w.get("loadingImage").toString().split(",");
        assertEquals(2, images.length);
        assertTrue(images[0].startsWith("https://api.example/jeecg-boot/sys/common/static/"));
        assertEquals(Arrays.asList("31.2215", "121.5447", "上海市浦东新区张江路500号"),
                Arrays.asList(w.get("loadingLatitude"), w.get("loadingLongitude"), w.get("address")));
        assertNull("no tracking when the platform takes no locations",
                shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        backToList();
        assertEquals(Arrays.asList("9", "36"), buttons("YD20306003"));
    }

    @Test
    public void loadingNeedsQuantityAndTimeAndStartsTracking() throws Exception {
        server.table("users").get(0).put("uploadLocationPlatform", 1L);
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoActivity page = tap("YD20306003", "8");
        ((EditText) page.findViewById(R.id.dunshu)).setText("");
        click(page.findViewById(R.id.btn));
        assertEquals("请填写货物数量", lastToast());
        ((EditText) page.findViewById(R.id.dunshu)).setText("15");
        click(page.findViewById(R.id.btn));
        assertEquals("请选择装货时间", lastToast());
        assertEquals(0L, waybill("6003").get("isLoading"));

        loadWithPhotos(page);
        assertEquals(1L, waybill("6003").get("isLoading"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(60000L, alarm.getIntervalMs());
        Intent report = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(LocationSendReceiver.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("data").contains("YD20306003"));
    }
}
