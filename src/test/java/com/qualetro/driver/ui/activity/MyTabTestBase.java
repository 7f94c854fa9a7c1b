package com.qualetro.driver.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.robolectric.Robolectric;

/** Opens the screens reached from the 我的 tab as a user does. */
public abstract class MyTabTestBase extends AppTestBase {

    /** Signs in, opens the 我的 tab (it loads the profile as the app does) and taps one of its entries. */
    static <T extends Activity> T fromMyTab(String token, String userId, int entry) {
        signIn(token, userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.menu_four));
        click(main.findViewById(R.id.fram_content).findViewById(entry));
        return next(main);
    }

    static <T extends Activity> T driverFromMyTab(int entry) {
        return fromMyTab("standin-token-driver", "1001", entry);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
