/*
 * Drives the login screen under Robolectric through its SMS-code and password paths, checking both
 * sign-in and refusal. Every test starts from openLogin, which enters the same phone number and
 * taps iv_select before any credential is typed. The shared helpers then judge the outcome from
 * three places: the next started activity, the user stored through LssUserUtil and, on success,
 * the push alias.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.utils.LssUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.JPushInterface;

public class LssLoginActivityTest extends AppTestBase {

    private static final String PHONE = "13800000001";
    private LssLoginActivity login;

    /**
     * Runs before each test, so every test begins on a fresh login screen with the phone already
     * filled in and iv_select already tapped; the tests only add a code or a password.
     */
    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        settle();
        type(login, R.id.et_shoujihao, PHONE);
        click(login.findViewById(R.id.iv_select));
    }

    private void submit() {
        click(login.findViewById(R.id.tv_login));
    }

    /**
     * Success needs all three at once: MainActivity is the next activity to start, the saved user
     * has id 1001, and the push alias equals that same id. peekNextStartedActivity leaves the
     * intent queued, so a later next(login) can still open MainActivity.
     */
    private void assertSignedIn() {
        assertEquals(MainActivity.class.getName(), shadowOf(login).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", new LssUserUtil(login).getUser().getResult().getSysUserVO().getId());
        assertEquals("1001", JPushInterface.getAlias());
    }

    /**
     * Refusal means the given toast, no saved user and no started activity. getNextStartedActivity
     * consumes the intent, so a second call in the same test sees only starts made after the first
     * call.
     */
    private void assertRefused(String message) {
        assertEquals(message, lastToast());
        assertNull(new LssUserUtil(login).getUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsCodeSignsIn() {
        click(login.findViewById(R.id.tv_yanzhengma));
        assertEquals("短信已成功发送", lastToast());
        String code = server.smsCode(PHONE);
        assertNotNull(code);
        type(login, R.id.et_yanzhengma, code);
        submit();
        assertSignedIn();
    }

    @Test
    public void wrongOrEmptySmsCodeIsRefused() {
        submit();
        assertRefused("验证码不能为空");
        click(login.findViewById(R.id.tv_yanzhengma));
        // Picks a code that must differ from the one the server issued: if the issued code is
        // 000000 it types 111111, otherwise it types 000000.
        type(login, R.id.et_yanzhengma, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        submit();
        assertRefused("验证码错误");
    }

    @Test
    public void passwordSignsInAndOpensTheCargoHall() {
        // Switches to password mode; the password then goes into et_yanzhengma1, not into the SMS
        // field.
        click(login.findViewById(R.id.tv_mmdl));
        type(login, R.id.et_yanzhengma1, "Driver123");
        submit();
        assertSignedIn();
        MainActivity main = next(login);
        RecyclerView hall = main.findViewById(R.id.fram_content).findViewById(R.id.recycler_view);
        assertTrue(hall.getAdapter().getItemCount() > 0);
        assertTrue(texts(hall).toString().contains("北京市    2030-06-01 08:00"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        click(login.findViewById(R.id.tv_mmdl));
        type(login, R.id.et_yanzhengma1, "Wrong1234");
        submit();
        assertRefused("手机号或密码错误");
        // Too short for the 8-to-16 rule, so a different message is expected than for the wrong
        // password above.
        type(login, R.id.et_yanzhengma1, "short");
        submit();
        assertRefused("密码8到16位，必须包含大小写字母和数字");
    }
}
