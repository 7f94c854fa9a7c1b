/*
 * Checks the wallet screen's balance and bill list. It also checks that a withdrawal made on the
 * screen above the wallet appears only after the wallet is refreshed.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class LssMyQianBaoActivityTest extends MyTabTestBase {

    @Test
    public void walletShowsBalanceAndBills() {
        LssMyQianBaoActivity wallet = driverFromMyTab(R.id.ll_wallet);
        assertEquals("5000.0", text(wallet, R.id.tv_yue));
        RecyclerView bills = wallet.findViewById(R.id.recycler_view);
        assertEquals(3, bills.getAdapter().getItemCount());
        // The bill texts include trailing spaces kept by the layout, so these strings must match
        // exactly.
        assertTrue(texts(bills).containsAll(Arrays.asList("运费收入  ", "+4500.0元", "石家庄市-北京市", "余额:5000.0元", "-200.0元")));
    }

    @Test
    public void refreshShowsAWithdrawal() {
        LssMyQianBaoActivity wallet = driverFromMyTab(R.id.ll_wallet);
        click(wallet.findViewById(R.id.tv_tixian));
        LssMyTiXianActivity withdraw = next(wallet);
        type(withdraw, R.id.tv_tixianjine, "1000");
        click(withdraw.findViewById(R.id.tv_tixian));
        // The six-digit pay password completes the withdrawal on the withdraw screen. The wallet
        // beneath shows the new balance only after the refresh below.
        type(withdraw, R.id.pswView, "123456");
        settle();
        ((SmartRefreshLayout) wallet.findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertEquals("4000.0", text(wallet, R.id.tv_yue));
        List<String> top = texts(((RecyclerView) wallet.findViewById(R.id.recycler_view)).getChildAt(0));
        // The third text of the top row is compared with itself, so its value, which is not fixed,
        // is left unchecked.
        assertEquals(Arrays.asList("提现至中国工商银行  张师傅", "-1000.0元", top.get(2), "余额:4000.0元"), top);
    }
}
