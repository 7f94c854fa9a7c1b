/*
 * Tests the pay-password change screen for user 1001, whose stored pay password is "123456" when
 * each test starts. fill() types the old, new and repeated pay password and submits. One test
 * shows that a correct old value replaces it. The other shows the format refusal and the old-value
 * refusal, and that the forgot link opens the pay-password reset screen in its forgot mode.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LssMyXiuGaiZhiFuMiMaActivityTest extends AppTestBase {

    private LssMyXiuGaiZhiFuMiMaActivity xiugai;

    @Before
    public void open() {
        signIn("standin-token-driver", "1001");
        xiugai = Robolectric.buildActivity(LssMyXiuGaiZhiFuMiMaActivity.class).setup().get();
    }

    private void fill(String old, String password, String again) {
        type(xiugai, R.id.et_yuanmima, old);
        type(xiugai, R.id.et_mima, password);
        type(xiugai, R.id.et_zaicimima, again);
        click(xiugai.findViewById(R.id.tv_login));
    }

    @Test
    public void oldPayPasswordChangesIt() {
        fill("123456", "654321", "654321");
        assertEquals("支付密码修改成功", lastToast());
        assertTrue(xiugai.isFinishing());
        assertEquals("654321", server.table("users").get(0).get("payPassword"));
    }

    @Test
    public void wrongOldOrBadFormatIsRefusedAndForgotOpensReset() {
        // The old value is correct, but the new one contains a letter, so the six-digit rule
        // rejects it.
        fill("123456", "65432a", "65432a");
        assertEquals("密码必须由6位纯数字组成", lastToast());
        // Right format, wrong old value: refused, and nothing is stored.
        fill("111111", "654321", "654321");
        assertEquals("原支付密码错误", lastToast());
        assertFalse(xiugai.isFinishing());
        assertEquals("123456", server.table("users").get(0).get("payPassword"));
        click(xiugai.findViewById(R.id.tv_wangji));
        Intent intent = shadowOf(xiugai).getNextStartedActivity();
        assertEquals(LssMyWangJiZhiFuMiMaActivity.class.getName(), intent.getComponent().getClassName());
        // The forgot link passes "wjorsz" = 1 in a "Message" bundle. This is the same extra
        // LssMyWangJiZhiFuMiMaActivityTest uses to open that screen's forgot mode.
        assertEquals(1, intent.getBundleExtra("Message").getInt("wjorsz"));
    }
}
