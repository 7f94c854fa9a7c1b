/*
 * Tests withdrawal from the wallet balance to a bank card. A driver confirms with a pay password,
 * while a fleet account confirms with an SMS code. Other cases cover the amount rules and a wrong
 * password, and picking a card through the card list after opening with none. Each case is checked
 * against the toast, the pay panel and the server's users, bills and payOrders tables.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LssMyTiXianActivityTest extends MyTabTestBase {

    /**
     * Types the amount and taps withdraw. Whether the pay panel opens depends on the amount rules,
     * which later tests check through the toast.
     */
    private static void withdraw(LssMyTiXianActivity screen, String amount) {
        type(screen, R.id.tv_tixianjine, amount);
        click(screen.findViewById(R.id.tv_tixian));
    }

    @Test
    public void driverWithdrawsToTheDefaultCardWithPayPassword() {
        LssMyTiXianActivity screen = openWithdraw("standin-token-driver", "1001");
        assertEquals("中国工商银行", text(screen, R.id.tv_bankname));
        assertEquals("6222020200112233445", text(screen, R.id.tv_kahao));
        assertEquals("可提现余额￥5000.0", text(screen, R.id.tv_ketijine));
        withdraw(screen, "1000");
        // A valid amount opens the pay panel titled for the pay password, with the amount shown as
        // typed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_zhifu).getVisibility());
        assertEquals("请输入支付密码", text(screen, R.id.tv_pay_title));
        assertEquals("¥  1000", text(screen, R.id.tv_jaige));
        // The six-digit password completes the withdrawal: the balance drops by 1000 from 5000.0
        // to 4000.0, and a bill row names the card's bank.
        type(screen, R.id.pswView, "123456");
        settle();
        assertEquals("提现成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals(4000.0, tableRow("users", "1001").get("accountBalance"));
        assertEquals("提现至中国工商银行", server.table("bills").get(0).get("reasonsForChangeName"));
    }

    @Test
    public void fleetWithdrawsWithSmsCode() {
        // The fleet account 1002 is authorized first, and its panel asks for an SMS code instead
        // of a pay password.
        server.authorize("1002");
        LssMyTiXianActivity screen = openWithdraw("standin-token-fleet", "1002");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_description).getVisibility());
        withdraw(screen, "500");
        assertEquals("请输入短信验证码", text(screen, R.id.tv_pay_title));
        type(screen, R.id.pswView, "000000");
        settle();
        assertEquals("验证码错误", lastToast());
        type(screen, R.id.pswView, server.smsCode("13800000002"));
        settle();
        assertEquals("提现成功", lastToast());
        // 19500.0 after a 500 withdrawal means the account held 20000.0; the pay order is marked
        // paid.
        assertEquals(19500.0, tableRow("users", "1002").get("accountBalance"));
        assertEquals(1L, server.table("payOrders").get(0).get("paid"));
    }

    @Test
    public void amountRulesAndWrongPassword() {
        LssMyTiXianActivity screen = openWithdraw("standin-token-driver", "1001");
        click(screen.findViewById(R.id.tv_tixian));
        assertEquals("提现金额不能为空", lastToast());
        // A lone dot counts as empty and gets the same message as a blank field.
        withdraw(screen, ".");
        assertEquals("提现金额不能为空", lastToast());
        // Amounts are checked against the available 5000.0: 5000.01 is over it, 0 is refused, and
        // tv_quanbutixian fills in exactly 5000.0.
        withdraw(screen, "5000.01");
        assertEquals("提现金额不能大于可提金额", lastToast());
        withdraw(screen, "0");
        assertEquals("提现金额不能等于0", lastToast());
        click(screen.findViewById(R.id.tv_quanbutixian));
        assertEquals("5000.0", text(screen, R.id.tv_tixianjine));
        click(screen.findViewById(R.id.tv_tixian));
        // A wrong password leaves the screen open and the balance at 5000.0.
        type(screen, R.id.pswView, "654321");
        settle();
        assertEquals("支付密码错误", lastToast());
        assertFalse(screen.isFinishing());
        assertEquals(5000.0, tableRow("users", "1001").get("accountBalance"));
    }

    @Test
    public void cardPickedWithNoneListedAndAFailedRequest() throws Exception {
        // The cards are copied before the table is cleared, so they can be put back once the
        // screen has opened with none listed.
        List<Map<String, Object>> cards = new ArrayList<>(server.table("bankCards"));
        server.table("bankCards").clear();
        LssMyTiXianActivity screen = openWithdraw("standin-token-driver", "1001");
        assertEquals("请选择银行卡", text(screen, R.id.tv_bankname));
        server.table("bankCards").addAll(cards); // added on the card list screen
        click(screen.findViewById(R.id.ll_yinhangka));
        // The request intent is only peeked, so next(screen) can still open the card list. It is
        // reused below to deliver the list's result back to the withdraw screen.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        YinHangKaLieBiaoActivity list = next(screen);
        // Child 1 is the second card, and its bank is expected to replace the placeholder label.
        click(((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(1));
        shadowOf(screen).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国建设银行", text(screen, R.id.tv_bankname));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_kahao).getVisibility());

        // With the network cut, the withdraw tap must end in the busy toast with no dialog left.
        // Back online, the same amount goes through to the newly picked card.
        offline();
        withdraw(screen, "100");
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());
        online();
        withdraw(screen, "100");
        type(screen, R.id.pswView, "123456");
        settle();
        assertEquals("提现成功", lastToast());
        assertEquals("提现至中国建设银行", server.table("bills").get(0).get("reasonsForChangeName"));
    }
}
