/*
 * Tests the wallet's recharge screen: the balance it shows, the input rules of the amount field,
 * the choice between two pay ways, and what the server records when a payment fails or succeeds.
 * Both tests reach the screen from the wallet through openRecharge.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Map;

public class LssMyChongZhiActivityTest extends MyTabTestBase {

    private LssMyChongZhiActivity openRecharge() {
        LssMyQianBaoActivity wallet = driverFromMyTab(R.id.ll_wallet);
        click(wallet.findViewById(R.id.tv_chongzhi));
        return next(wallet);
    }

    @Test
    public void unpaidRechargeLeavesTheBalance() {
        LssMyChongZhiActivity recharge = openRecharge();
        assertEquals("5000.0", text(recharge, R.id.tv_yue));
        type(recharge, R.id.et_jine, "100");
        click(recharge.findViewById(R.id.tv_chongzhi));
        // With no pay answer set, the payment ends in the failure toast. The order row is still
        // created but stays unpaid, and the balance in the users table stays at 5000.0.
        assertEquals("支付失败!", lastToast());
        assertFalse(recharge.isFinishing());
        Map<String, Object> order = server.table("payOrders").get(0);
        assertEquals("recharge", order.get("kind"));
        // The table holds numbers as Long values, hence 0L; an Integer 0 would not be equal.
        assertEquals(0L, order.get("paid"));
        assertEquals(5000.0, tableRow("users", "1001").get("accountBalance"));
    }

    @Test
    public void amountAndPayWayRules() {
        LssMyChongZhiActivity recharge = openRecharge();
        click(recharge.findViewById(R.id.tv_chongzhi));
        assertEquals("请填写充值金额", lastToast());
        type(recharge, R.id.et_jine, "0");
        click(recharge.findViewById(R.id.tv_chongzhi));
        assertEquals("充值金额需大于0", lastToast());
        EditText amount = recharge.findViewById(R.id.et_jine);
        // The amount keeps at most two decimals: a digit inserted at position 4 of 1.23 is
        // dropped, and 12345678.123 is cut to 12345678.12.
        amount.setText("1.23");
        amount.setSelection(4);
        amount.getText().insert(4, "4");
        assertEquals("1.23", amount.getText().toString());
        amount.setText("12345678.123");
        assertEquals("12345678.12", amount.getText().toString());
        // im_wxz selects the second pay way, which is refused with a message before any order
        // exists, so payOrders stays empty.
        click(recharge.findViewById(R.id.im_wxz));
        type(recharge, R.id.et_jine, "50");
        click(recharge.findViewById(R.id.tv_chongzhi));
        assertEquals("微信支付即将启用，请先使用支付宝进行充值", lastToast());
        assertTrue(server.table("payOrders").isEmpty());
        click(recharge.findViewById(R.id.im_xz));
        // With the answer set to 9000 before the click, the same Alipay path ends in the success
        // toast and the screen closes.
        PayTask.answer("9000");
        click(recharge.findViewById(R.id.tv_chongzhi));
        assertEquals("支付成功!", lastToast());
        assertTrue(recharge.isFinishing());
    }
}
