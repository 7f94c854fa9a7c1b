package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EditOrderActivityTest extends WaybillTestBase {

    private static void type(EditOrderActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private EditOrderActivity open(String waybillId) {
        Bundle data = new Bundle();
        data.putString("orderId", waybillId);
        EditOrderActivity screen = Robolectric.buildActivity(EditOrderActivity.class, new Intent().putExtra("data", data)).setup().get();
        settle();
        return screen;
    }

    @Test
    public void fleetEditsTheCargoOfAWaybillNotYetSigned() {
        openWaybills("standin-token-fleet", "1002");
        assertFalse(ops(row(ALL, "YD20306102")).contains("5"));
        tapOp(row(ALL, "YD20306101"), "5");
        EditOrderActivity screen = next(main);
        assertEquals("上海市浦东新区", ((TextView) screen.findViewById(R.id.tv_loading_name)).getText().toString());
        assertEquals("家电", ((EditText) screen.findViewById(R.id.et_goods_name)).getText().toString());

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
        assertEquals(1L, waybill("6101").get("waybillStatus"));
    }

    @Test
    public void signedWaybillsAndDriversWaybillsCannotBeEdited() {
        signIn("standin-token-fleet", "1002");
        EditOrderActivity signed = open("6102");
        type(signed, R.id.et_goods_name, "冰箱");
        click(signed.findViewById(R.id.btn));
        assertEquals("当前运单不能编辑", lastToast());
        assertFalse(signed.isFinishing());
        assertEquals("纸箱", waybill("6102").get("goodsName"));

        signIn("standin-token-driver", "1001");
        EditOrderActivity drivers = open("6001");
        click(drivers.findViewById(R.id.btn));
        assertEquals("当前运单不能编辑", lastToast());
    }
}
