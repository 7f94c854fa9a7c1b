package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.utils.LssUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class LssMySettingActivityTest extends AppTestBase {

    private LssMySettingActivity setting;

    @Before
    public void openFromMy() {
        signIn("standin-token-driver", "1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.menu_four));
        click(main.findViewById(R.id.iv_setting));
        setting = next(main);
    }

    private String opens(int id) {
        click(setting.findViewById(id));
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                click(v);
            }
        }
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        click(setting.findViewById(R.id.tv_tuichu));
        tapText(shownDialog().getWindow().getDecorView(), "确定");
        LssUserUtil userUtil = new LssUserUtil(setting);
        assertNull(userUtil.getUser());
        assertNull(userUtil.getOwn());
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(LssLoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreensAndCheckTheVersion() {
        assertEquals("修改支付密码", ((TextView) setting.findViewById(R.id.tv_zhifumima)).getText().toString());
        assertEquals("当前版本1.0.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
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
        new LssUserUtil(setting).putOwn(Net.getService().DriverInfo("standin-token-new").toBlocking().first());
        setting = Robolectric.buildActivity(LssMySettingActivity.class).setup().get();
        assertEquals("设置支付密码", ((TextView) setting.findViewById(R.id.tv_zhifumima)).getText().toString());
        assertEquals(LssMyWangJiZhiFuMiMaActivity.class.getName(), opens(R.id.ll_setzhifumima));
    }
}
