package com.qualetro.driver.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

public class YunDanItemAdapterTest extends WaybillTestBase {

    @Test
    public void urgingPaymentMarksTheWaybillUrged() {
        openWaybills("standin-token-driver", "1001");
        tapOp(row(TO_PAY, "YD20306009"), "22");
        assertEquals("催款成功", lastToast());
        assertEquals("1", waybill("6009").get("isUrge"));
        assertFalse(waybill("6009").get("urgeTime").toString().isEmpty());
    }

    @Test
    public void aWaybillPaidMeanwhileIsNotUrged() {
        openWaybills("standin-token-driver", "1001");
        View row = row(TO_PAY, "YD20306009");
        waybill("6009").put("waybillStatus", 4L); // the shipper pays while the list is open
        tapOp(row, "22");
        assertEquals("当前运单不能催款", lastToast());
        assertEquals("", waybill("6009").get("isUrge"));
    }
}
