/*
 * Robolectric tests for QuXiaoActivity, reached from a waybill's operation "7" or from the detail
 * menu. The screen lists cancel reasons, takes a note and submits the cancellation. Each test
 * signs in and drives the real views through the base-class helpers. It then checks the toast,
 * whether the screen finishes and the waybill row stored on the test server. offline() makes the
 * reason load or the submit fail, depending on when it is called.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

public class QuXiaoActivityTest extends WaybillTestBase {

    /**
     * Finds the reason row whose text matches, then taps its ll_content child rather than the row
     * view itself.
     */
    private static void pick(QuXiaoActivity quxiao, String reason) {
        click(item((RecyclerView) quxiao.findViewById(R.id.rv_data), reason).findViewById(R.id.ll_content));
    }

    @Test
    public void listCancelsAWaybillWithAReason() {
        openWaybills("standin-token-driver", "1001");
        QuXiaoActivity quxiao = tapOp(row(ALL, "YD20306002"), "7");
        assertEquals("取消订单", text(quxiao, R.id.tv_title));
        assertTrue(texts(quxiao.findViewById(R.id.rv_data)).containsAll(Arrays.asList("货主取消", "车辆故障", "运价不合适")));
        pick(quxiao, "车辆故障");
        type(quxiao, R.id.beizhu, "发动机坏了");
        click(quxiao.findViewById(R.id.btn));
        assertEquals("取消订单成功", lastToast());
        assertTrue(quxiao.isFinishing());
        Map<String, Object> w = waybill("6002");
        assertEquals(6L, w.get("waybillStatus"));
        // The stored id keeps a trailing comma after the single chosen reason, and the assertion
        // pins that exact form.
        assertEquals("cr2,", w.get("revocationReasonId"));
        assertEquals("发动机坏了", w.get("revocationReason"));

        backToList();
        assertEquals("已取消", status(row(ALL, "YD20306002")));
        // An empty list means a cancelled row offers no operations.
        assertEquals(Arrays.asList(), buttons(row(ALL, "YD20306002")));
    }

    @Test
    public void cancelTappedAfterTheReasonsFailedToLoadIsAnswered() throws Exception {
        signIn("standin-token-driver", "1001");
        // Going offline before the screen opens makes the reason list fail to load. The submit tap
        // must still be answered with the failure toast and leave the status at 1.
        offline();
        QuXiaoActivity quxiao = openScreen(QuXiaoActivity.class, "6002");
        click(quxiao.findViewById(R.id.btn));
        assertEquals("取消订单失败", lastToast());
        assertEquals(1L, waybill("6002").get("waybillStatus"));
    }

    @Test
    public void detailMenuCancelsAndLoadedWaybillIsRefused() {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity info = openDetail(row(ALL, "YD20306003"));
        click(info.findViewById(R.id.img_more));
        assertEquals(View.VISIBLE, info.findViewById(R.id.canclecardview).getVisibility());
        click(info.findViewById(R.id.cancle_ll));
        QuXiaoActivity quxiao = next(info);
        pick(quxiao, "运价不合适");
        click(quxiao.findViewById(R.id.btn));
        assertEquals(6L, waybill("6003").get("waybillStatus"));

        // Waybill 6004 already has status 2, which the screen refuses to cancel. The status stays
        // 2.
        QuXiaoActivity loaded = openScreen(QuXiaoActivity.class, "6004");
        click(loaded.findViewById(R.id.btn));
        assertEquals("运单已装货，不能取消", lastToast());
        assertEquals(2L, waybill("6004").get("waybillStatus"));
    }

    @Test
    public void reasonsThatFailToLoadAreTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        View row = row(ALL, "YD20306002");
        // The row is looked up while still online, so only the screen's reason request fails.
        offline();
        tapOp(row, "7");
        assertEquals("服务器繁忙", lastToast());
    }
}
