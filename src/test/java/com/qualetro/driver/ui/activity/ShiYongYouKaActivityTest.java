/*
 * Tests for ShiYongYouKaActivity, which shows the driver's oil card with a countdown starting at
 * 180 and a refresh that restarts it. It also links to YouFeiZhuanRangActivity, which moves
 * balance to another user by phone number. The transfer test checks both balances, the two oil
 * records written and the cached user held by LssUserUtil. The second test pauses and resumes the
 * screen to check the countdown stops while paused.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.qualetro.driver.R;
import com.qualetro.driver.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

public class ShiYongYouKaActivityTest extends MyTabTestBase {

    @Test
    public void showsThePayCodeAndTransfersOilFeeByPhone() {
        ShiYongYouKaActivity card = openOilCard();
        assertEquals("张师傅13800000001", text(card, R.id.tv_namephone));
        assertEquals("京A12345", text(card, R.id.tv_chepai));
        assertEquals("¥800.0", text(card, R.id.tv_jiage));
        assertEquals("油卡编号:1001", text(card, R.id.tv_kahao));
        // After three seconds the label reads 177s with padding spaces, while a refresh shows a
        // bare 180, so the running and reset states are formatted differently.
        wait(Duration.ofSeconds(3));
        assertEquals("   177s   ", text(card, R.id.tv_time));
        click(card.findViewById(R.id.tv_shuaxin));
        assertEquals("180", text(card, R.id.tv_time));

        click(card.findViewById(R.id.tv_zhuanrang));
        YouFeiZhuanRangActivity transfer = next(card);
        assertEquals("¥800.0", text(transfer, R.id.tv_youkayue));
        type(transfer, R.id.et_shoujihao, "13800000002");
        type(transfer, R.id.et_jine, "300");
        click(transfer.findViewById(R.id.tv_queding));
        assertEquals("转让成功", lastToast());
        assertTrue(transfer.isFinishing());
        // 800 minus the 300 transferred leaves 500 for user 1001, and user 1002 receives 300.
        assertEquals(500.0, tableRow("users", "1001").get("oilCardBalance"));
        assertEquals(300.0, tableRow("users", "1002").get("oilCardBalance"));
        // Record 0 is the incoming entry for the receiver and record 1 the outgoing entry for the
        // sender.
        Map<String, Object> in = server.table("oilRecords").get(0);
        Map<String, Object> out = server.table("oilRecords").get(1);
        assertEquals("1002", in.get("userId"));
        assertEquals("油费转入", in.get("reasonsForChangeName"));
        assertEquals("1001", out.get("userId"));
        assertEquals(300.0, out.get("transactionAmount"));
        // The locally cached user must carry the new 500 balance, not the old 800.
        assertEquals(500.0, new LssUserUtil(card).getOwn().getResult().getOilCardBalance(), 0);
    }

    @Test
    public void countdownRestsWhileAwayAndRunsOnceOnReturn() {
        GasActivity gas = driverFromMyTab(R.id.ll_youka);
        click(gas.findViewById(R.id.tv_shiyongyouka));
        // Built through a controller from the intent GasActivity started, so the test can pause
        // and resume this instance.
        ActivityController<ShiYongYouKaActivity> card = Robolectric.buildActivity(ShiYongYouKaActivity.class, shadowOf(gas).getNextStartedActivity()).setup();
        settle();
        card.pause();
        // Three seconds while paused leave the label at 180.
        wait(Duration.ofSeconds(3));
        assertEquals("180", text(card.get(), R.id.tv_time));
        card.resume();
        // 3.5 seconds after resume allow three ticks, 180 to 177. Ticks counted for the paused
        // span or a second timer would show a lower number.
        wait(Duration.ofMillis(3500));
        assertEquals("   177s   ", text(card.get(), R.id.tv_time));
    }
}
