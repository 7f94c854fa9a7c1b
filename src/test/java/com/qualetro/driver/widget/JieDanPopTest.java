/*
 * Tests the take-order confirmation pop on the cargo detail screen for a driver with isPayDeposit
 * set to 0. Confirming creates a waybill through the server's payDeposit route. Cancelling creates
 * none.
 */
package com.qualetro.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.LssHuoYuanXiangQingActivity;

import org.junit.Test;

import java.util.Map;

public class JieDanPopTest extends HallTestBase {

    @Test
    public void driverWithoutDepositTakesTheOrder() throws Exception {
        // Setting isPayDeposit to 0 makes this a take without a deposit, which the asserted
        // earnestMoney of 0.0 and the unchanged balance confirm.
        server.table("users").get(0).put("isPayDeposit", 0L);
        openMain("standin-token-driver", "1001");
        LssHuoYuanXiangQingActivity detail = tapCargo("5001").get();
        assertTrue(texts(detail.findViewById(R.id.tj)).contains("接单"));
        click(detail.findViewById(R.id.tj));
        Dialog pop = shownDialog();
        assertTrue(texts(pop.getWindow().getDecorView()).contains("确定要接这一单吗？"));
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("接单成功", lastToast());
        assertTrue(detail.isFinishing());

        // payDeposit inserts each new waybill at index 0, so get(0) is the one just made. A driver
        // account that sends no driver ids is assigned to the waybill itself.
        Map<String, Object> waybill = server.table("waybills").get(0);
        assertEquals("5001", waybill.get("orderId"));
        assertEquals("1001", waybill.get("transportationDriverId"));
        assertEquals(1L, waybill.get("waybillStatus"));
        assertEquals(0.0, waybill.get("earnestMoney"));
        assertEquals(5000.0, server.table("users").get(0).get("accountBalance"));
        // payDeposit raises transportCount by the number of drivers, here one.
        assertEquals(13L, server.table("orders").get(0).get("transportCount"));
    }

    @Test
    public void cancellingThePopTakesNothing() throws Exception {
        server.table("users").get(0).put("isPayDeposit", 0L);
        openMain("standin-token-driver", "1001");
        LssHuoYuanXiangQingActivity detail = tapCargo("5001").get();
        click(detail.findViewById(R.id.tj));
        click(shownDialog().findViewById(R.id.tv_cancel));
        assertEquals(null, shownDialog());
        // The waybill count is the same as before the pop opened, so cancelling added nothing.
        assertEquals(17, server.table("waybills").size());
    }
}
