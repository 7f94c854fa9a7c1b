/*
 * Tests the forgot-password screen reached from login, where an SMS code and a repeated new
 * password reset the stored password. The outcome is read straight from the server's users table
 * through password().
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class LssMyWangJiMiMaActivityTest extends AppTestBase {

    private static final String PHONE = "13800000001";
    private LssMyWangJiMiMaActivity wangji;

    /**
     * Every test starts from the login screen's forgot-password link with the phone typed, a code
     * requested and the same new password entered twice; the tests only add the code.
     */
    @Before
    public void openFromLogin() {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        settle();
        click(login.findViewById(R.id.tv_wangjimima));
        wangji = next(login);
        type(wangji, R.id.et_shoujihao, PHONE);
        click(wangji.findViewById(R.id.tv_yanzhengma));
        type(wangji, R.id.et_mima, "Changed123");
        type(wangji, R.id.et_zaicimima, "Changed123");
    }

    /**
     * Returns the stored password of the first users row whose phone equals PHONE, or null if no
     * row has that phone.
     */
    private String password() {
        for (Map<String, Object> u : server.table("users")) {
            if (PHONE.equals(u.get("phone"))) {
                return (String) u.get("password");
            }
        }
        return null;
    }

    @Test
    public void smsCodeResetsThePassword() {
        // The send toast checked here comes from the code request made in openFromLogin.
        assertEquals("短信已成功发送", lastToast());
        type(wangji, R.id.et_yanzhengma, server.smsCode(PHONE));
        click(wangji.findViewById(R.id.tv_queren));
        assertEquals("密码重置成功，请重新登录", lastToast());
        assertTrue(wangji.isFinishing());
        assertEquals("Changed123", password());
    }

    @Test
    public void wrongCodeOrWeakPasswordIsRefused() {
        type(wangji, R.id.et_yanzhengma, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        click(wangji.findViewById(R.id.tv_queren));
        assertEquals("验证码错误", lastToast());
        // Only the first password field is changed to a weak value, so the length and character
        // rule is hit.
        type(wangji, R.id.et_mima, "weak");
        click(wangji.findViewById(R.id.tv_queren));
        assertEquals("密码8到16位，必须包含大小写字母和数字", lastToast());
        assertFalse(wangji.isFinishing());
        // Both refusals leave the stored password at its original value.
        assertEquals("Driver123", password());
    }
}
