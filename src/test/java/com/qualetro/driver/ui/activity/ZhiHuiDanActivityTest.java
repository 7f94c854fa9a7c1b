/*
 * Tests signing for a paper receipt on an in-transit waybill. The screen shows the shipper's name,
 * phone and address, and signing sets paperReceiptTime and changes the detail page's receipt line.
 * A network failure is reported both when the address loads and when signing.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ZhiHuiDanActivityTest extends WaybillTestBase {

    @Test
    public void signingForThePaperReceiptShowsTheShippersAddressAndRecordsIt() {
        openWaybills("standin-token-driver", "1001");
        // Before signing, the detail page's receipt line reads unsigned.
        assertTrue(text(openDetail(row(IN_TRANSIT, "YD20306007")), R.id.zhizhihuidan).startsWith("纸质回单：未签收"));
        ZhiHuiDanActivity screen = tapOp(row(IN_TRANSIT, "YD20306007"), "14");
        assertEquals("陈货主", text(screen, R.id.username));
        assertEquals("13600000001", text(screen, R.id.userphone));
        assertEquals("北京市朝阳区建国路88号华运大厦1201", text(screen, R.id.useraddress));

        click(screen.findViewById(R.id.btn));
        assertEquals("回单签收成功", lastToast());
        assertTrue(screen.isFinishing());
        // Signing stores a non-empty paperReceiptTime, and the list row then drops operation "14".
        assertFalse(waybill("6007").get("paperReceiptTime").toString().isEmpty());
        backToList();
        assertFalse(buttons(row(IN_TRANSIT, "YD20306007")).contains("14"));
        assertTrue(text(openDetail(row(IN_TRANSIT, "YD20306007")), R.id.zhizhihuidan).startsWith("纸质回单：已签收"));
    }

    @Test
    public void addressAndSigningThatFailAreTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        View row = row(IN_TRANSIT, "YD20306007");
        offline();
        // Offline before the screen opens, so loading the address fails with the busy toast.
        ZhiHuiDanActivity screen = tapOp(row, "14");
        assertEquals("服务器繁忙", lastToast());
        // Clearing the toasts ensures the next busy toast comes from the sign tap, not from the
        // failed load.
        ShadowToast.reset();
        click(screen.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertFalse(screen.isFinishing());
        // The receipt time stays the empty string.
        assertEquals("", waybill("6007").get("paperReceiptTime"));
    }
}
