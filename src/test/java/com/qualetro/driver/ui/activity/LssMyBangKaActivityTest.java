/*
 * Tests adding a bank card, reaching the add screen from the My tab through the wallet and then
 * the card list. One test fills in the form and checks the row written to the server's bankCards
 * table. The other walks the form's validation messages in order and checks that no row was added.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Map;

public class LssMyBangKaActivityTest extends MyTabTestBase {

    /**
     * Each next call takes the activity started by the previous click, so the three hops must run
     * in this order.
     */
    private LssMyBangKaActivity openAddCard() {
        LssMyQianBaoActivity wallet = driverFromMyTab(R.id.ll_wallet);
        click(wallet.findViewById(R.id.tv_yinhangka));
        YinHangKaLieBiaoActivity cards = next(wallet);
        click(cards.findViewById(R.id.rl_xinzeng));
        return next(cards);
    }

    @Test
    public void addsACardOfTheChosenBank() {
        LssMyBangKaActivity add = openAddCard();
        assertEquals("张师傅", text(add, R.id.et_chikaren));
        Spinner banks = add.findViewById(R.id.sp_yinhang);
        assertEquals(4, banks.getCount());
        // Index 1 of the four-entry spinner is expected to match the bank name checked on the
        // stored row below; reordering the spinner breaks that assertion.
        banks.setSelection(1);
        type(add, R.id.et_kahao, "6225880012345678");
        click(add.findViewById(R.id.tv_queding));
        assertEquals("新增成功", lastToast());
        assertTrue(add.isFinishing());
        Map<String, Object> card = server.table("bankCards").get(0);
        assertEquals("1001", card.get("userId"));
        assertEquals("6225880012345678", card.get("bankCardNumber"));
        assertEquals("中国建设银行", card.get("bankName"));
        assertEquals("张师傅", card.get("accountOwnerName"));
    }

    @Test
    public void refusesMissingOrWrongFields() {
        LssMyBangKaActivity add = openAddCard();
        click(add.findViewById(R.id.tv_queding));
        assertEquals("请输入银行卡号", lastToast());
        type(add, R.id.et_kahao, "12345");
        click(add.findViewById(R.id.tv_queding));
        assertEquals("银行卡号不正确", lastToast());
        // The prefilled holder name is cleared only after the card-number checks, so each click
        // reports just the first rule still broken.
        type(add, R.id.et_chikaren, "");
        click(add.findViewById(R.id.tv_queding));
        assertEquals("请输入持卡人姓名", lastToast());
        assertFalse(add.isFinishing());
        // The table already held three cards, so a count still at three shows that none of the
        // refused submits wrote a row.
        assertEquals(3, server.table("bankCards").size());
    }
}
