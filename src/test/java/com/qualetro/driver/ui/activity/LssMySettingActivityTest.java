/*
 * Checks the settings screen opened from the My tab. It covers logout clearing the stored session,
 * each row starting its own screen, the version and cache messages, and the pay-password row
 * changing label and target for a driver without a pay password. openFromMy gives every test the
 * same starting screen.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualetro.driver.R;
import com.qualetro.driver.utils.LssUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;


public class LssMySettingActivityTest extends MyTabTestBase {

    private LssMySettingActivity setting;

    @Before
    public void openFromMy() {
        setting = driverFromMyTab(R.id.iv_setting);
    }

    /**
     * Taps a row and returns the class name of the activity it started. getNextStartedActivity
     * consumes the intent, so each call sees only the start made by its own tap.
     */
    private String opens(int id) {
        click(setting.findViewById(id));
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        // Logout needs the confirm dialog. After it, the saved user and own profile are both null,
        // login is started and settings is finishing.
        click(setting.findViewById(R.id.tv_tuichu));
        confirm();
        LssUserUtil userUtil = new LssUserUtil(setting);
        assertNull(userUtil.getUser());
        assertNull(userUtil.getOwn());
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(LssLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreensAndCheckTheVersion() {
        assertEquals("修改支付密码", text(setting, R.id.tv_zhifumima));
        assertEquals("当前版本1.0.0", text(setting, R.id.tv_version));
        assertEquals(LssMyXiuGaiDengLuMiMaActivity.class.getName(), opens(R.id.ll_setloginpassword));
        assertEquals(LssMyXiuGaiZhiFuMiMaActivity.class.getName(), opens(R.id.ll_setzhifumima));
        assertEquals(LssMyXiuGaiShouJiHaoActivity.class.getName(), opens(R.id.ll_xiugaishoujihao));
        assertEquals(LssMyYinSiActivity.class.getName(), opens(R.id.ll_yinsi));
        click(setting.findViewById(R.id.ll_banbengengxin));
        assertEquals("已是最新版本", lastToast());
        click(setting.findViewById(R.id.clear_ll));
        assertEquals("缓存已清除", lastToast());
    }

    @Test
    public void driverWithoutPayPasswordIsOfferedToSetOne() {
        // The screen is rebuilt after loading the profile of a driver with no pay password. The
        // row then shows the set label and opens LssMyWangJiZhiFuMiMaActivity instead of the
        // change screen.
        loadOwn("standin-token-new");
        setting = Robolectric.buildActivity(LssMySettingActivity.class).setup().get();
        assertEquals("设置支付密码", text(setting, R.id.tv_zhifumima));
        assertEquals(LssMyWangJiZhiFuMiMaActivity.class.getName(), opens(R.id.ll_setzhifumima));
    }
}
