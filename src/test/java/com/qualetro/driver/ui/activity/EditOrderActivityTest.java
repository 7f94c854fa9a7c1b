/*
 * Checks that a fleet user can edit the cargo fields of a waybill from the all-waybills list. The
 * edits must be written to the fake server's waybill row without changing its status.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

public class EditOrderActivityTest extends WaybillTestBase {

    @Test
    public void fleetEditsTheCargoOfAWaybillNotYetSigned() {
        openWaybills("standin-token-fleet", "1002");
        // The edit operation "5" is offered on 6101 but not on 6102, so each row decides which
        // operations it offers.
        assertFalse(buttons(row(ALL, "YD20306102")).contains("5"));
        EditOrderActivity screen = tapOp(row(ALL, "YD20306101"), "5");
        assertEquals("上海市浦东新区", text(screen, R.id.tv_loading_name));
        assertEquals("家电", text(screen, R.id.et_goods_name));

        type(screen, R.id.et_goods_name, "冰箱");
        type(screen, R.id.et_weight_max, "28");
        type(screen, R.id.et_freight_hope, "7500");
        type(screen, R.id.et_remarks, "轻装轻卸");
        click(screen.findViewById(R.id.btn));
        assertEquals("保存成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("冰箱", waybill("6101").get("goodsName"));
        assertEquals(28L, waybill("6101").get("weightMax"));
        assertEquals(7500L, waybill("6101").get("freightHope"));
        assertEquals("轻装轻卸", waybill("6101").get("remarks"));
        // The status stays at 1, so saving changes only the cargo fields.
        assertEquals(1L, waybill("6101").get("waybillStatus"));
    }
}
