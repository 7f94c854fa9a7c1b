package com.qualetro.driver.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
}
