/*
 * Tests for TuiKouDingJinActivity, opened by the fleet user from the detail of a waybill with a
 * 300 deposit, where the deposit is split into a refund and a deduction. A partial split stores
 * type "1", the deducted amount and the refund, and pays the refund into the second user's
 * balance. A full deduction stores type "2". Amounts whose sum passes the deposit are reset to 0,
 * and a second submit is refused.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

public class TuiKouDingJinActivityTest extends WaybillTestBase {

    private TuiKouDingJinActivity openFromDetail() {
        openWaybills("standin-token-fleet", "1002");
        return tapDetailOp(openDetail(row(ALL, "YD20306102")), "定金退扣");
    }

    @Test
    public void partRefundPartDeductIsRecordedAndTheRefundPaidBack() {
        TuiKouDingJinActivity screen = openFromDetail();
        assertEquals("300", text(screen, R.id.dingjin));
        click(screen.findViewById(R.id.tuihuanbu));
        type(screen, R.id.tuihuan, "100");
        type(screen, R.id.kouchu, "50");
        click(screen.findViewById(R.id.btn));
        assertEquals("退扣定金成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("1", waybill("6102").get("depositProcessingType"));
        assertEquals(50.0, waybill("6102").get("amountDeducted"));
        assertEquals("100", waybill("6102").get("refund"));
        // With the 100 refund paid in, the second user row's balance reads 20100.0.
        assertEquals(20100.0, server.table("users").get(1).get("accountBalance"));
    }

    @Test
    public void amountsAboveTheDepositAreResetAndADepositIsHandledOnce() {
        TuiKouDingJinActivity screen = openFromDetail();
        click(screen.findViewById(R.id.tuihuanbu));
        // Both fields are emptied before the new amounts go in.
        type(screen, R.id.kouchu, "");
        type(screen, R.id.tuihuan, "");
        type(screen, R.id.tuihuan, "250");
        // 250 + 100 = 350 exceeds the 300 deposit, so both fields go back to 0.
        type(screen, R.id.kouchu, "100");
        assertEquals("退扣金额总和不能大于定金", lastToast());
        assertEquals("0", text(screen, R.id.tuihuan));
        assertEquals("0", text(screen, R.id.kouchu));

        // Full deduction sets refund 0 and deduction 300 by itself.
        click(screen.findViewById(R.id.quanbukou));
        assertEquals("0", text(screen, R.id.tuihuan));
        assertEquals("300", text(screen, R.id.kouchu));
        click(screen.findViewById(R.id.btn));
        assertEquals("2", waybill("6102").get("depositProcessingType"));
        assertEquals(300.0, waybill("6102").get("amountDeducted"));

        // Submitting again on the same screen is refused, because the deposit is already handled.
        click(screen.findViewById(R.id.btn));
        assertEquals("定金已处理", lastToast());
    }
}
