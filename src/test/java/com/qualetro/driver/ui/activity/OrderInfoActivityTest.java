/*
 * Tests the waybill detail screen as opened from the waybill list of WaybillTestBase. openWaybills
 * opens the list for a user, row() picks a row from a tab by waybill number, and openDetail opens
 * its detail. The tests check the header, fees and buttons of a waybill in transport, and the
 * trace, agreement and phone links. They also check refusal while the agreement is unsigned, an id
 * that cannot be opened, and missing loader and plate. The last two cover the id passed to the
 * rating screen and the partly-paid colour.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class OrderInfoActivityTest extends WaybillTestBase {

    /**
     * Taps a view and returns the next intent the activity started, or null when none was started.
     */
    private static Intent started(OrderInfoActivity info, int id) {
        click(info.findViewById(id));
        return shadowOf(info).getNextStartedActivity();
    }

    @Test
    public void rowOpensTheDetailWithFeesTraceAgreementAndCall() {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity info = openDetail(row(ALL, "YD20306003"));
        assertEquals("运输中", text(info, R.id.tv_title));
        assertEquals("运单号：YD20306003", text(info, R.id.yundanhao));
        assertEquals("协议状态：已签订协议", text(info, R.id.xieyizhuangtai));
        assertEquals("200.0", text(info, R.id.dingjin));
        assertEquals("", text(info, R.id.dingjinmsg));
        assertEquals(View.VISIBLE, info.findViewById(R.id.feiyongll).getVisibility());
        assertEquals("4500.0", text(info, R.id.zongyunfei));
        // The payment state text starts with a space.
        assertEquals(" 未付款", text(info, R.id.tv_yfstate));
        List<String> buttons = texts(info.findViewById(R.id.rvbtn));
        // Buttons are read as texts from rvbtn. This waybill offers 装货 but neither 取消运单 nor 投保.
        assertTrue(buttons.toString(), buttons.contains("装货") && !buttons.contains("取消运单") && !buttons.contains("投保"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.img_more).getVisibility());

        // The trace link opens LssZhuCeXieYiActivity with a URL under "urlname" in a "Message"
        // bundle, ending with order id 6003.
        Intent trace = started(info, R.id.guijiyunshu);
        assertEquals(LssZhuCeXieYiActivity.class.getName(), trace.getComponent().getClassName());
        assertTrue(trace.getBundleExtra("Message").getString("urlname").endsWith("vehicleTrace?id=6003"));
        Intent agreement = started(info, R.id.yunshuxieyi);
        // The agreement link opens the PDF screen with a URL under "jsonStr" in a "data" bundle.
        assertEquals(LssPDFActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getBundleExtra("data").getString("jsonStr").endsWith("/agreement.pdf"));
        // The dial intent is read from the application's shadow rather than the activity's.
        click(info.findViewById(R.id.bh_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13600000001", dial.getDataString());
    }

    @Test
    public void unsignedAgreementIsRefusedAndUnknownWaybillReported() {
        openWaybills("standin-token-driver", "1001");
        // Waybill 6001's agreement waits for driver confirmation, so the buchongxieyi view shows
        // and the agreement link only toasts.
        OrderInfoActivity info = openDetail(row(ALL, "YD20306001"));
        assertEquals("协议状态：等待司机确认", text(info, R.id.xieyizhuangtai));
        assertEquals(View.VISIBLE, info.findViewById(R.id.buchongxieyi).getVisibility());
        click(info.findViewById(R.id.yunshuxieyi));
        assertEquals("双方签订协议后可查看", lastToast());

        // Order 6101 is opened directly, and the screen reports that it cannot open the waybill.
        openScreen(OrderInfoActivity.class, "6101");
        assertEquals("运单信息有误，无法打开运单详情", lastToast());
    }

    @Test
    public void missingLoaderUnloaderAndPlateLeaveTheRestShown() {
        // The fields are nulled in the server row before the list loads, so the detail sees them
        // missing from the start.
        waybill("6003").put("freighterName", null);
        waybill("6003").put("dischargerName", null);
        waybill("6003").put("transportationPlate", null);
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity info = openDetail(row(ALL, "YD20306003"));
        // Missing loader data hides the zhuanghuoll section and a missing plate shows 暂无车牌, while
        // the number and buttons still show.
        assertEquals(View.GONE, info.findViewById(R.id.zhuanghuoll).getVisibility());
        assertEquals("暂无车牌", text(info, R.id.dcarnum));
        assertEquals("运单号：YD20306003", text(info, R.id.yundanhao));
        assertTrue(texts(info.findViewById(R.id.rvbtn)).contains("装货"));
    }

    @Test
    public void shipperRatingIsAboutTheShipper() {
        openWaybills("standin-token-driver", "1001");
        // The rating screen receives the shipper's id, 7001, as evaluateeId.
        CommentActivity comment = tapDetailOp(openDetail(row(DONE, "YD20306010")), "评价货主");
        assertEquals("7001", comment.getIntent().getBundleExtra("data").getString("evaluateeId"));
    }

    @Test
    public void partlyPaidFreightIsMarkedAsTheListMarksIt() {
        openWaybills("standin-token-fleet", "1002");
        // Fleet user 1002's list row for YD20306103 already reads 部分支付; the detail must then
        // colour the payment state 0xFF2C7DF6.
        assertTrue(texts(row(TO_PAY, "YD20306103")).toString().contains("部分支付"));
        OrderInfoActivity info = openDetail(row(TO_PAY, "YD20306103"));
        assertEquals(0xFF2C7DF6, ((TextView) info.findViewById(R.id.tv_yfstate)).getCurrentTextColor());
    }
}
