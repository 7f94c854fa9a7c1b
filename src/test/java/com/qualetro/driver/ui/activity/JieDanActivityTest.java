/*
 * Tests paying a deposit to take cargo 5001 as driver 1001. The detail's take button opens
 * JieDanActivity. An amount plus the ticked agreement leads to a pay-password panel. The right
 * password creates the waybill, charges the balance and closes both screens. The other tests cover
 * the input rules, a wrong password and an offline order.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Map;

public class JieDanActivityTest extends HallTestBase {

    /**
     * Kept so the test can check that the detail screen finishes along with the payment screen.
     */
    private LssHuoYuanXiangQingActivity detail;

    private JieDanActivity openPay() throws Exception {
        openMain("standin-token-driver", "1001");
        detail = tapCargo("5001").get();
        click(detail.findViewById(R.id.tj));
        return next(detail);
    }

    /**
     * Types the deposit and submits. With a password it also fills the grid, and settle() lets the
     * payment reply arrive. With null it stops at the password panel.
     */
    private static void pay(JieDanActivity pay, String deposit, String password) {
        type(pay, R.id.et_dingjin, deposit);
        click(pay.findViewById(R.id.tv_tijiaorenzheng));
        if (password != null) {
            ((GridPasswordView) pay.findViewById(R.id.pswView)).setText(password);
            settle();
        }
    }

    @Test
    public void depositPaidWithThePayPasswordTakesTheOrder() throws Exception {
        JieDanActivity pay = openPay();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("北京市"));
        pay(pay, "200", null);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_zhifu).getVisibility());
        assertEquals("请输入支付密码", text(pay, R.id.tv_pay_title));
        assertEquals("¥200", text(pay, R.id.tv_jaige));
        ((GridPasswordView) pay.findViewById(R.id.pswView)).setText("123456");
        settle();
        assertEquals("定金已支付,接单成功", lastToast());
        assertTrue(pay.isFinishing());
        assertTrue(detail.isFinishing());

        Map<String, Object> waybill = server.table("waybills").get(0);
        assertEquals("5001", waybill.get("orderId"));
        assertEquals("1001", waybill.get("transportationDriverId"));
        assertEquals(200.0, waybill.get("earnestMoney"));
        assertEquals("1001", waybill.get("depositPayerId"));
        // The 5000.0 balance loses the 200 deposit, leaving 4800.0. A bill row and a paid
        // pay-order row record the charge.
        assertEquals(4800.0, server.table("users").get(0).get("accountBalance"));
        assertEquals("支付定金", server.table("bills").get(0).get("reasonsForChangeName"));
        assertEquals(1L, server.table("payOrders").get(0).get("paid"));
        assertEquals(13L, server.table("orders").get(0).get("transportCount"));
    }

    @Test
    public void depositRules() throws Exception {
        JieDanActivity pay = openPay();
        pay(pay, "", null);
        assertEquals("定金不能为空", lastToast());
        // 6000 exceeds the 5000.0 balance, so it is refused before any password is asked.
        pay(pay, "6000", null);
        assertEquals("余额不足,请充值后再进行操作", lastToast());
        type(pay, R.id.et_dingjin, "12345678.123");
        // The amount field keeps at most two decimals: 12345678.123 is cut to 12345678.12.
        assertEquals("12345678.12", text(pay, R.id.et_dingjin));
        // The first tap unticks the agreement, which blocks payment. The second tap ticks it
        // again.
        click(pay.findViewById(R.id.im_tongyi));
        pay(pay, "200", null);
        assertEquals("请先同意货物运输协议。", lastToast());
        click(pay.findViewById(R.id.im_tongyi));
        pay(pay, "200", "654321");
        assertEquals("支付密码错误", lastToast());
        // After all the refused attempts no waybill was created and the balance is untouched.
        assertEquals(17, server.table("waybills").size());
        assertEquals(5000.0, server.table("users").get(0).get("accountBalance"));
    }

    @Test
    public void failedDepositOrderClosesTheLoadingDialog() throws Exception {
        JieDanActivity pay = openPay();
        // The network is cut after the screen opened, so only the deposit order request fails.
        offline();
        pay(pay, "200", null);
        assertNull(shownDialog());
        assertEquals("服务器繁忙,请稍后再试", lastToast());
    }
}
