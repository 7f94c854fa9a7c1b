package com.qualetro.driver.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.robolectric.Robolectric;

import java.util.Map;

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

    /** The view in a tree that shows exactly this text. */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A row of the stand-in's table by id. */
    protected Map<String, Object> row(String table, String id) {
        for (Map<String, Object> r : server.table(table)) {
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        return null;
    }
}
