/*
 * Drives the loading-confirmation screen that a waybill row opens through operation "9", and
 * checks both what the screen shows and what its button does to the server's waybill row. The
 * first test walks the whole successful path: the details, the photo grid, the viewer dialog, the
 * confirmation, and the row's buttons afterwards. The second test pages the viewer beyond the
 * grid. The third goes offline before opening the screen, so the confirmation request fails.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;

public class ZhuangHuoQueRenActivityTest extends WaybillTestBase {

    @Test
    public void loadingIsConfirmedAfterSeeingItsPhotos() {
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoQueRenActivity page = tapOp(row(ALL, "YD20306004"), "9");
        assertEquals(Arrays.asList("确认装货", "15.0", "2030-05-03 08:30:00"), Arrays.asList(
                text(page, R.id.tv_title),
                text(page, R.id.dunshu),
                text(page, R.id.shijian)));
        RecyclerView photos = page.findViewById(R.id.recycler_view);
        assertEquals(1, photos.getAdapter().getItemCount());
        click(photos.getChildAt(0));
        assertNotNull("photo viewer", shownDialog());
        shownDialog().dismiss();
        click(page.findViewById(R.id.btn));
        assertEquals("装货确认成功", lastToast());
        assertTrue(page.isFinishing());
        // The server's confirm route stores the flag as the Long 1, so 1L is compared, and it
        // stamps confirmLoadingTime with the current time.
        assertEquals(1L, waybill("6004").get("isConfirmLoading"));
        assertTrue(waybill("6004").get("confirmLoadingTime").toString().length() > 0);

        backToList();
        // With loading confirmed, the first unfinished step in the server's operation list becomes
        // unloading, "10", in place of "9".
        assertEquals(Arrays.asList("10", "36"), buttons(row(ALL, "YD20306004")));
    }

    @Test
    public void viewerPagesToAPhotoOutsideTheGrid() {
        // Thirty loading photos are more than the grid holds, so the viewer must reach photos that
        // have no grid cell.
        photos("6004", "loadingImage", 30);
        openWaybills("standin-token-driver", "1001");
        pageTheViewerToTheLast(tapOp(row(ALL, "YD20306004"), "9"));
    }

    @Test
    public void confirmationThatFailsToSendIsTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        View row = row(ALL, "YD20306004");
        offline();
        ZhuangHuoQueRenActivity page = tapOp(row, "9");
        click(page.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertFalse(page.isFinishing());
        // The flag stays 0, so a failed send leaves the waybill untouched and the screen stays
        // open for a retry.
        assertEquals(0L, waybill("6004").get("isConfirmLoading"));
    }
}
