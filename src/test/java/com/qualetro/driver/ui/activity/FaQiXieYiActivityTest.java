/*
 * Walks a driver through starting an agreement for a waybill that has none. It starts from the
 * row's operation "2", checks the filled-in form and the computed totals, then the saved agreement
 * fields. Last, it checks the row's new agreement state and buttons back in the list.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

public class FaQiXieYiActivityTest extends WaybillTestBase {

    @Test
    public void driverInitiatesTheAgreementOfAWaybillThatHasNone() {
        openWaybills("standin-token-driver", "1001");
        assertTrue(texts(row(ALL, "YD20306002")).contains("协议状态：等待装货"));
        assertEquals(Arrays.asList("2", "27", "7"), buttons(row(ALL, "YD20306002")));
        FaQiXieYiActivity faqi = tapOp(row(ALL, "YD20306002"), "2");
        assertTrue(texts(faqi.getWindow().getDecorView()).containsAll(Arrays.asList("发起协议", "上海市浦东新区", "张师傅", "京A12345")));
        assertEquals("2030-06-03 08:00 至 2030-06-05 18:00", text(faqi, R.id.time));
        assertEquals("30.0", text(faqi, R.id.huowushuliang));
        type(faqi, R.id.yingfudanjia, "250");
        // The total is recomputed as the unit price is typed: quantity 30.0 × price 250 = 7500.0.
        assertEquals("7500.0", text(faqi, R.id.heji));
        type(faqi, R.id.xianjin, "1000");
        type(faqi, R.id.huidan, "500");
        click(faqi.findViewById(R.id.btn));
        assertEquals("发起成功", lastToast());
        assertTrue(faqi.isFinishing());
        Map<String, Object> w = waybill("6002");
        assertEquals(1L, w.get("protocolState"));
        // The freight amount is the total less the cash advance: 7500 − 1000 = 6500. The receipt
        // payment of 500 is stored separately and is not subtracted.
        assertEquals(Arrays.asList(30L, 250L, 7500L, 1000L, 6500L, 500L), Arrays.asList(w.get("agreementWeight"),
                w.get("univalentShould"), w.get("freightGross"), w.get("cashAdvance"), w.get("freightAmount"), w.get("receiptPaymentAmount")));

        backToList();
        assertTrue(texts(row(ALL, "YD20306002")).contains("协议状态：等待司机确认"));
        // Once the agreement is sent, operation "2" gives way to "4", while "27" and "7" stay.
        assertEquals(Arrays.asList("4", "27", "7"), buttons(row(ALL, "YD20306002")));
    }
}
