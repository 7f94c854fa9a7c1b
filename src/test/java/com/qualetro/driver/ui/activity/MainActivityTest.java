/*
 * Tests the main screen's start-up. open() signs in as user 1001, starts the screen with the token
 * also passed in its "data" bundle, then settles. One test checks that an unknown token sends the
 * user to login, both on start and when the fourth menu is tapped. The others change the server's
 * platform row before opening, to drive the update banner, the download, a forced update and
 * putting an update off.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MainActivityTest extends AppTestBase {

    private MainActivity open(String token) {
        signIn(token, "1001");
        Bundle data = new Bundle();
        data.putString("token", token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", data);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    /** Every screen the activity has started since the last call. */
    private static Set<String> started(Activity from) {
        Set<String> names = new HashSet<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue and
        // stops on null.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void unknownTokenSendsTheUserToLogin() {
        // "expired-token" gets login started on start-up, and again when the fourth menu is
        // tapped.
        MainActivity main = open("expired-token");
        Set<String> login = Collections.singleton(LssLoginActivity.class.getName());
        assertEquals(login, started(main));
        click(main.findViewById(R.id.menu_four));
        assertEquals(login, started(main));

        // The same tap with a known token starts nothing, so the redirect depends on the token,
        // not on the menu.
        MainActivity valid = open("standin-token-driver");
        click(valid.findViewById(R.id.menu_four));
        assertEquals(Collections.emptySet(), started(valid));
    }

    @Test
    public void newVersionShowsTheBannerAndDownloads() {
        Map<String, Object> platform = server.table("platform").get(0);
        // Raising the server version above the app's 1.0.0 is what makes the banner show here.
        platform.put("androidDriverVersion", "1.0.1");
        MainActivity main = open("standin-token-driver");
        View banner = main.findViewById(R.id.rl_shengji);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("当前版本:1.0.0  最新版本:1.0.1", text(main, R.id.tv_dangqian));
        assertEquals("修复已知问题", text(main, R.id.tv_zuixin));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_shaohou).getVisibility());
        // The file is looked for in the external cache dir, or in the internal cache when that is
        // null. Deleting it first ensures the length checked later comes from this download.
        File apk = new File(main.getExternalCacheDir() != null ? main.getExternalCacheDir() : main.getCacheDir(), "ntocc_shipper.apk");
        apk.delete();
        click(main.findViewById(R.id.tv_gengxin));
        wait(Duration.ofSeconds(1));
        assertEquals(View.GONE, banner.getVisibility());
        // The downloaded file is 4 bytes long, the banner is gone, and no dialog remains open.
        assertEquals(4, apk.length());
        assertNull("progress dialog closed", shownDialog());
    }

    @Test
    public void sameVersionHidesTheBannerAndForcedUpdateCannotBePutOff() throws Exception {
        MainActivity same = open("standin-token-driver");
        assertEquals(View.GONE, same.findViewById(R.id.rl_shengji).getVisibility());

        server.table("platform").get(0).put("androidDriverVersion", "2.0.0");
        // With androidDriverUpdate at 1L the put-off button is hidden, so the update cannot be put
        // off.
        server.table("platform").get(0).put("androidDriverUpdate", 1L);
        MainActivity forced = open("standin-token-driver");
        assertEquals(View.VISIBLE, forced.findViewById(R.id.rl_shengji).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.tv_shaohou).getVisibility());
        // With the network off the download fails, and the forced banner stays visible.
        offline();
        click(forced.findViewById(R.id.tv_gengxin));
        wait(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, forced.findViewById(R.id.rl_shengji).getVisibility());
        online();

        // Back at 0L the update is optional again; put-off hides the banner even though the
        // version is still 2.0.0.
        server.table("platform").get(0).put("androidDriverUpdate", 0L);
        MainActivity later = open("standin-token-driver");
        click(later.findViewById(R.id.tv_shaohou));
        assertEquals(View.GONE, later.findViewById(R.id.rl_shengji).getVisibility());
    }
}
