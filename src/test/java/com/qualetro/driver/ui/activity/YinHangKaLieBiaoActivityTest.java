/*
 * Tests the bank card list in two roles. Opened from the wallet, it lists and deletes cards.
 * Opened from the withdrawal page for a result, it returns the tapped card. The result is handed
 * back by hand with receiveResult, using the request captured before the list opened. A withdrawal
 * is then completed to check that the chosen card reaches the server's bill.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.shadows.ShadowActivity;

public class YinHangKaLieBiaoActivityTest extends MyTabTestBase {

    @Test
    public void listsAndDeletesCards() {
        LssMyQianBaoActivity wallet = driverFromMyTab(R.id.ll_wallet);
        click(wallet.findViewById(R.id.tv_yinhangka));
        YinHangKaLieBiaoActivity cards = next(wallet);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Two cards are on file for the driver when the list opens.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("张师傅  6222020200112233445", "中国工商银行", "中国建设银行")));
        View first = list.getChildAt(0);
        click(first.findViewById(R.id.tv_delete));
        // Delete asks for confirmation first. Only after confirming is bankCards row 8001 gone and
        // the list down to one card.
        Dialog confirm = shownDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认删除?"));
        confirm();
        assertNull(tableRow("bankCards", "8001"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("中国建设银行"));
        assertFalse(texts(list).contains("中国工商银行"));
        click(first); // tapped while it slides away
        assertFalse(cards.isFinishing());
    }

    @Test
    public void withdrawPicksAnotherCard() {
        LssMyTiXianActivity withdraw = openWithdraw("standin-token-driver", "1001");
        click(withdraw.findViewById(R.id.ll_yinhangka));
        ShadowActivity.IntentForResult request = shadowOf(withdraw).peekNextStartedActivityForResult();
        // The withdrawal page asks with request code 10204 and accepts the card returned with
        // result code 30202.
        assertEquals(10204, request.requestCode);
        YinHangKaLieBiaoActivity cards = next(withdraw);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Tapping the second card finishes the list with result 30202 and an intent for that card.
        // The card's number then shows on the withdrawal page.
        click(list.getChildAt(1));
        assertTrue(cards.isFinishing());
        assertEquals(30202, shadowOf(cards).getResultCode());
        Intent picked = shadowOf(cards).getResultIntent();
        shadowOf(withdraw).receiveResult(request.intent, 30202, picked);
        assertEquals("6217000010002233446", text(withdraw, R.id.tv_kahao));
        type(withdraw, R.id.tv_tixianjine, "100");
        click(withdraw.findViewById(R.id.tv_tixian));
        // After the password is typed and pending work settles, the first bill names the chosen
        // card's bank.
        type(withdraw, R.id.pswView, "123456");
        settle();
        assertEquals("提现至中国建设银行", server.table("bills").get(0).get("reasonsForChangeName"));
    }
}
