/*
 * Tests the unloading confirmation screen, which is reached from a waybill's detail page through
 * the shared waybill helpers. The cases are a successful confirmation, paging the photo viewer
 * over a large photo set, and a confirmation sent while offline. Each test first opens the waybill
 * list as driver 1001. It then checks the toast and whether the page is finishing, and reads the
 * waybill row on the server to see what was stored.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;

public class XieHuoQueRenActivityTest extends WaybillTestBase {

    @Test
    public void unloadingIsConfirmedFromTheDetail() {
        openWaybills("standin-token-driver", "1001");
        XieHuoQueRenActivity page = tapDetailOp(openDetail(row(ALL, "YD20306006")), "卸货确认");
        assertEquals("卸货确认", text(page, R.id.tv_title));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(page.findViewById(R.id.btn));
        assertEquals("卸货确认成功", lastToast());
        assertTrue(page.isFinishing());
        // The confirmation flag on server row 6006 goes from 0 to 1. The offline test below checks
        // that it stays 0 when the send fails.
        assertEquals(1L, waybill("6006").get("isConfirmUnload"));

        backToList();
        // Back on the list, the row's operations must now be exactly "12" then "36", in that
        // order.
        assertEquals(Arrays.asList("12", "36"), buttons(row(ALL, "YD20306006")));
    }

    @Test
    public void viewerPagesToAPhotoOutsideTheGrid() {
        // Thirty unload photos are put on waybill 6006 before the list is opened, so the screen
        // loads all of them, and the viewer has to page past those the grid shows.
        photos("6006", "unloadImage", 30);
        openWaybills("standin-token-driver", "1001");
        pageTheViewerToTheLast(tapDetailOp(openDetail(row(ALL, "YD20306006")), "卸货确认"));
    }

    @Test
    public void confirmationThatFailsToSendIsTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity detail = openDetail(row(ALL, "YD20306006"));
        // Going offline after the detail page has opened means the confirm request that follows
        // fails, so the page must stay open and the flag must stay 0.
        offline();
        XieHuoQueRenActivity page = tapDetailOp(detail, "卸货确认");
        click(page.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertFalse(page.isFinishing());
        assertEquals(0L, waybill("6006").get("isConfirmUnload"));
    }
}
