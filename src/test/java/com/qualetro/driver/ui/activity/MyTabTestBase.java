package com.qualetro.driver.ui.activity;

import android.app.Activity;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

/** Opens the screens reached from the 我的 tab as a user does. */
public abstract class MyTabTestBase extends AppTestBase {

    /** Signs in and opens the 我的 tab (it loads the profile as the app does). */
    protected MainActivity openMyTab(String token, String userId) {
        // openMain leaves the opened activity in main, which the other helpers use.
        openMain(token, userId);
        click(main.findViewById(R.id.menu_four));
        return main;
    }

    /** Opens the 我的 tab, taps one of its entries and brings up the screen it opens. */
    protected <T extends Activity> T fromMyTab(String token, String userId, int entry) {
        openMyTab(token, userId);
        // Looked up within fram_content, so a view with the same id elsewhere in main is not the
        // one tapped.
        click(main.findViewById(R.id.fram_content).findViewById(entry));
        return next(main);
    }

    /**
     * Uses the seeded driver account 1001.
     */
    protected <T extends Activity> T driverFromMyTab(int entry) {
        return fromMyTab("standin-token-driver", "1001", entry);
    }

    /**
     * Reaches withdrawal through the wallet screen's tv_tixian.
     */
    protected LssMyTiXianActivity openWithdraw(String token, String userId) {
        LssMyQianBaoActivity wallet = fromMyTab(token, userId, R.id.ll_wallet);
        click(wallet.findViewById(R.id.tv_tixian));
        return next(wallet);
    }

    /**
     * Reaches the oil card screen through the gas screen's tv_shiyongyouka.
     */
    protected ShiYongYouKaActivity openOilCard() {
        GasActivity gas = driverFromMyTab(R.id.ll_youka);
        click(gas.findViewById(R.id.tv_shiyongyouka));
        return next(gas);
    }
}
