/*
 * Tests the profile tab for three seeded accounts: a certified driver, a fleet and a new user. It
 * checks which rows and texts each account sees. It checks where the rows lead: the fleet's invite
 * screen, the driver's join-fleet screen, toasts for finished or missing certification, and the
 * switch of the main pager. It also checks that choosing an avatar uploads it and stores the new
 * URL on the user row.
 */
package com.qualetro.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.LssJiaRuCheDuiActivity;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.activity.MyTabTestBase;
import com.qualetro.driver.ui.activity.YaoQingSiJiActivity;

import org.junit.Test;

import java.util.List;

public class MyFragmentTest extends MyTabTestBase {

    @Test
    public void dashboardShowsTheProfileAndTheAvatarUploads() throws Exception {
        openMyTab("standin-token-driver", "1001");
        List<String> shown = texts(main.findViewById(R.id.fram_content));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("张师傅", "13800000001", "5000.0", "800.0", "已实名认证", "已认证")));
        // The driver-management row belongs to fleet accounts; the second test asserts it for the
        // fleet.
        assertFalse(shown.contains("司机管理"));

        photo(main.findViewById(R.id.iv_head), "head.png");
        assertEquals("操作成功！", lastToast());
        String avatar = (String) tableRow("users", "1001").get("avatar");
        // The server's upload route stores the file under a generated name that keeps the picked
        // file's extension and returns its static URL, which ends up as the user's avatar.
        assertTrue(avatar, avatar.endsWith(".png"));
        // The stored avatar must differ from the blank image's URL, so the value really changed.
        assertNotEquals("https://api.example/jeecg-boot/sys/common/static/blank.png", avatar);
    }

    @Test
    public void rowsAndLinksFollowTheAccount() {
        MainActivity fleet = openMyTab("standin-token-fleet", "1002");
        List<String> shown = texts(fleet.findViewById(R.id.fram_content));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("顺达车队", "司机管理", "车辆管理")));
        click(fleet.findViewById(R.id.ll_chedui));
        // The same row leads to different screens by account: the invite screen for a fleet, the
        // join screen for a driver.
        assertEquals(YaoQingSiJiActivity.class.getName(), shadowOf(fleet).getNextStartedActivity().getComponent().getClassName());

        MainActivity driver = openMyTab("standin-token-driver", "1001");
        click(driver.findViewById(R.id.ll_chedui));
        assertEquals(LssJiaRuCheDuiActivity.class.getName(), shadowOf(driver).getNextStartedActivity().getComponent().getClassName());
        click(driver.findViewById(R.id.ll_cheliang_renzheng));
        // Both certifications of this driver are already done, so each row answers with a toast
        // instead of opening a screen.
        assertEquals("证件认证已通过,无需再次认证", lastToast());
        click(driver.findViewById(R.id.tv_renzheng_status));
        assertEquals("身份认证已通过,无需再次认证", lastToast());
        click(driver.findViewById(R.id.ll_unpay));
        // The unpaid shortcut switches the main ViewPager to index 3 rather than opening a new
        // screen.
        assertEquals(3, ((ViewPager) driver.findViewById(R.id.viewpager)).getCurrentItem());

        MainActivity newbie = openMyTab("standin-token-new", "1003");
        assertEquals(View.VISIBLE, newbie.findViewById(R.id.tv_renzheng_status).getVisibility());
        assertTrue(texts(newbie.findViewById(R.id.fram_content)).contains("请实名认证"));
        click(newbie.findViewById(R.id.ll_cheliang_renzheng));
        // Vehicle certification is refused until identity certification is done.
        assertEquals("请先进行实名认证", lastToast());
    }
}
