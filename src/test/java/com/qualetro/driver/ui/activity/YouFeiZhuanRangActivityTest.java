/*
 * Checks that the oil-fee transfer screen refuses four bad inputs in turn: a short phone, an empty
 * amount, an unknown recipient, and an amount above the balance. It also checks that neither
 * user's oil card balance changes and that the screen stays open.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.qualetro.driver.R;

import org.junit.Test;

public class YouFeiZhuanRangActivityTest extends MyTabTestBase {

    @Test
    public void refusesWrongPhoneUnknownRecipientAndTooMuch() {
        ShiYongYouKaActivity card = openOilCard();
        click(card.findViewById(R.id.tv_zhuanrang));
        YouFeiZhuanRangActivity transfer = next(card);
        // 800.01 is one cent over the sender's 800.0 balance, the smallest amount the screen must
        // refuse.
        String[][] cases = {{"1380000", "100", "请输入正确的手机号"}, {"13800000002", "", "请输入转让金额"},
                {"13900000099", "100", "收款人不存在"}, {"13800000002", "800.01", "转让金额不正确"}};
        for (String[] c : cases) {
            type(transfer, R.id.et_shoujihao, c[0]);
            type(transfer, R.id.et_jine, c[1]);
            click(transfer.findViewById(R.id.tv_queding));
            assertEquals(c[2], lastToast());
        }
        assertFalse(transfer.isFinishing());
        assertEquals(800.0, tableRow("users", "1001").get("oilCardBalance"));
        assertEquals(0.0, tableRow("users", "1002").get("oilCardBalance"));
    }
}
