package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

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
        assertEquals(3L, waybill("6008").get("waybillStatus"));
        assertEquals("待支付", waybill("6008").get("waybillStatusName"));
    }

    @Test
    public void aReceiptNotYetUploadedCannotBeConfirmed() {
        signIn("standin-token-driver", "1001");
        Bundle data = new Bundle();
        data.putString("orderId", "6007");
        data.putString("receiptImage", "");
        data.putString("title", "确认回单");
        HuiDanShangChuanQueRenActivity screen = Robolectric.buildActivity(HuiDanShangChuanQueRenActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        click(screen.findViewById(R.id.btn));
        assertEquals("请先完成上一步", lastToast());
        assertFalse(screen.isFinishing());
        assertEquals(0L, waybill("6007").get("isConfirmReceipt"));
        assertEquals(2L, waybill("6007").get("waybillStatus"));
    }
}
