/*
 * Tests for XieHuoActivity, the unload screen opened by operation "10" on a waybill. The driver's
 * location is set, a time picked and photos attached, and submitting stores the unload flag,
 * images and place on the test server waybill. One test loads a waybill first with location
 * reporting on, then checks that unloading leaves no alarm scheduled. Another goes offline and
 * checks the failure is told and nothing is stored.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

public class XieHuoActivityTest extends WaybillTestBase {

    @Test
    public void driverConfirmsUnloadingWithPhotosAndAptitude() throws Exception {
        openWaybills("standin-token-driver", "1001");
        XieHuoActivity page = tapOp(row(ALL, "YD20306005"), "10");
        // Gives the screen a location before submitting. The stored place is checked below.
        locate(page);
        click(page.findViewById(R.id.shijian));
        confirm();
        photo(page.findViewById(R.id.recycler_view).findViewById(R.id.iv_upload), "unload.jpg");
        // ivUpload is read straight off the activity, and its photo is stored as the aptitude
        // image.
        photo(page.ivUpload, "aptitude.jpg");
        click(page.findViewById(R.id.btn));
        assertEquals("卸货成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> w = waybill("6005");
        // Both values are checked together: the unload flag is 1 and unloadNumber is 15.
        assertEquals(Arrays.asList(1L, 15L), Arrays.asList(w.get("isUnload"), w.get("unloadNumber")));
        assertTrue(w.get("unloadImage").toString().endsWith(".jpg"));
        assertTrue(w.get("bulkTransportationAptitude").toString().endsWith(".jpg"));
        Map<?, ?> place = (Map<?, ?>) w.get("unloadPlace");
        // unloadLatitude differs from the place map's latitude, and the assertion pins both values
        // as stored.
        assertEquals(Arrays.asList("31.2215", "121.5447", "39.9087"), Arrays.asList(place.get("latitude"), place.get("longitude"), w.get("unloadLatitude")));

        backToList();
        // After unloading, the row offers operations 11 and 36.
        assertEquals(Arrays.asList("11", "36"), buttons(row(ALL, "YD20306005")));
    }

    @Test
    public void unloadingStopsTheTrackingStartedAtLoading() throws Exception {
        // Turns on uploadLocationPlatform for the first user before sign-in, so loading starts the
        // tracking that unloading must stop.
        server.table("users").get(0).put("uploadLocationPlatform", 1L);
        openWaybills("standin-token-driver", "1001");
        load("YD20306003");
        backToList();
        // Operation 9 is confirmed after the load. The unload that follows goes through with no
        // photos or location set.
        click(((ZhuangHuoQueRenActivity) tapOp(row(ALL, "YD20306003"), "9")).findViewById(R.id.btn));
        backToList();
        XieHuoActivity unload = tapOp(row(ALL, "YD20306003"), "10");
        click(unload.findViewById(R.id.shijian));
        confirm();
        click(unload.findViewById(R.id.btn));
        assertEquals("卸货成功", lastToast());
        assertEquals(1L, waybill("6003").get("isUnload"));
        // No alarm may remain scheduled once unloading is done.
        assertNull("location reports stopped", alarms().getNextScheduledAlarm());
    }

    @Test
    public void unloadingThatFailsToSendIsTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        // The row is found while still online, so only the screen's requests fail.
        View row = row(ALL, "YD20306005");
        offline();
        XieHuoActivity page = tapOp(row, "10");
        locate(page);
        click(page.findViewById(R.id.shijian));
        confirm();
        click(page.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertNull("loading dialog closed", shownDialog());
        assertFalse(page.isFinishing());
        // The unload flag stays 0, since the submit never reached the server.
        assertEquals(0L, waybill("6005").get("isUnload"));
    }
}
