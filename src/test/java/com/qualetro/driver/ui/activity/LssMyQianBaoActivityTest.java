package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.List;

public class LssMyQianBaoActivityTest extends MyTabTestBase {

    @Test
    public void walletShowsBalanceAndBills() {
        LssMyQianBaoActivity wallet = driverFromMyTab(R.id.ll_wallet);
        assertEquals("5000.0", text(wallet, R.id.tv_yue));
        List<String> bills = texts(wallet.findViewById(R.id.recycler_view));
        assertTrue(bills.toString(), bills.containsAll(List.of("运费收入  ", "+4500.0元", "石家庄市-北京市", "余额:5000.0元", "-200.0元")));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) wallet.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
