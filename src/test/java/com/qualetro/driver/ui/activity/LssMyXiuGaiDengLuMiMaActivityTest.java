/*
 * Tests the login-password change screen for user 1001, which is opened fresh before each test.
 * fill() types the old, new and repeated password and taps submit. One test shows that a correct
 * old password replaces the stored one and closes the screen. The other walks through three
 * refusals and then the forgot link.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LssMyXiuGaiDengLuMiMaActivityTest extends AppTestBase {

    private LssMyXiuGaiDengLuMiMaActivity xiugai;

    @Before
    public void open() {
        signIn("standin-token-driver", "1001");
        xiugai = Robolectric.buildActivity(LssMyXiuGaiDengLuMiMaActivity.class).setup().get();
    }

    private void fill(String old, String password, String again) {
        type(xiugai, R.id.et_yuanmima, old);
        type(xiugai, R.id.et_mima, password);
        type(xiugai, R.id.et_zaicimima, again);
        click(xiugai.findViewById(R.id.tv_login));
    }

    /**
     * Reads the first users row, which these tests take to be user 1001.
     */
    private Object password() {
        return server.table("users").get(0).get("password");
    }

    @Test
    public void oldPasswordChangesTheLoginPassword() {
        fill("Driver123", "Changed123", "Changed123");
        assertEquals("登录密码设置成功", lastToast());
        assertTrue(xiugai.isFinishing());
        assertEquals("Changed123", password());
    }

    @Test
    public void wrongOldOrMismatchIsRefusedAndForgotOpensReset() {
        // Refusals come in order: empty old password, then mismatch, then wrong old password. Each
        // leaves the screen open.
        fill("", "Changed123", "Changed123");
        assertEquals("原登录密码不能为空", lastToast());
        fill("Driver123", "Changed123", "Changed124");
        assertEquals("两次输入的密码不一致", lastToast());
        fill("Wrong1234", "Changed123", "Changed123");
        assertEquals("原密码错误", lastToast());
        assertFalse(xiugai.isFinishing());
        // None of the three attempts changed the stored password.
        assertEquals("Driver123", password());
        click(xiugai.findViewById(R.id.tv_wangji));
        // The forgot link starts LssMyWangJiMiMaActivity; its intent is read from the shadow's
        // started-intent queue.
        assertEquals(LssMyWangJiMiMaActivity.class.getName(), shadowOf(xiugai).getNextStartedActivity().getComponent().getClassName());
    }
}
