/*
 * Tests confirming an uploaded receipt, which closes the screen and moves the waybill to status 3
 * with its status name. It also pages the photo viewer to the last of 24 receipt images.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;


public class HuiDanShangChuanQueRenActivityTest extends WaybillTestBase {

    @Test
    public void confirmingTheUploadedReceiptMovesTheWaybillToPayment() {
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanQueRenActivity screen = tapOp(row(IN_TRANSIT, "YD20306008"), "13");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("确认回单"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        click(screen.findViewById(R.id.btn));
        assertEquals("回单确认成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals(1L, waybill("6008").get("isConfirmReceipt"));
        // Confirmation sets the confirm flag and status 3 in the same step.
        assertEquals(3L, waybill("6008").get("waybillStatus"));
        assertEquals("待支付", waybill("6008").get("waybillStatusName"));
    }

    @Test
    public void theViewerPagesToAReceiptWhoseCellIsOffScreen() {
        // Twenty-four images are seeded before the list opens, so the last cell lies beyond the
        // visible rows when the viewer pages to it.
        photos("6008", "receiptImage", 24);
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanQueRenActivity screen = tapOp(row(IN_TRANSIT, "YD20306008"), "13");
        assertEquals(24, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        pageTheViewerToTheLast(screen);
    }
}
