/*
 * Tests registration, reaching the register screen the way a user does: by tapping the register
 * link on the login screen. fill() only types phone, code, password and repeat. Taps are made
 * separately, so the send-code and register buttons can be tested on their own. One test registers
 * a new number with the issued code; the other checks a short number, a password mismatch and an
 * already registered number.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class LssMyZhuCeActivityTest extends AppTestBase {

    private LssMyZhuCeActivity zhuce;

    @Before
    public void openFromLogin() {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        settle();
        click(login.findViewById(R.id.tv_zhuce));
        zhuce = next(login);
    }

    private void fill(String phone, String code, String password, String again) {
        type(zhuce, R.id.et_shoujihao, phone);
        type(zhuce, R.id.et_yanzhengma, code);
        type(zhuce, R.id.et_mima, password);
        type(zhuce, R.id.et_zaicimima, again);
    }

    /**
     * Types only the phone and clears the other fields before tapping send, then reads the code
     * the test server issued for that phone.
     */
    private String sendCode(String phone) {
        fill(phone, "", "", "");
        click(zhuce.findViewById(R.id.tv_yanzhengma));
        return server.smsCode(phone);
    }

    @Test
    public void newPhoneRegistersWithSmsCode() {
        String code = sendCode("13800000009");
        assertEquals("短信已成功发送", lastToast());
        fill("13800000009", code, "Newbie999", "Newbie999");
        click(zhuce.findViewById(R.id.tv_zhuce));
        assertEquals("注册成功，请登录", lastToast());
        assertTrue(zhuce.isFinishing());
        // users row 0 is read as the new account; phone and password are stored as typed.
        Map<String, Object> user = server.table("users").get(0);
        assertEquals("13800000009", user.get("phone"));
        assertEquals("Newbie999", user.get("password"));
    }

    @Test
    public void badInputsAndTakenPhoneAreRefused() {
        // A seven-digit number is refused at the send step.
        fill("1380000", "", "", "");
        click(zhuce.findViewById(R.id.tv_yanzhengma));
        assertEquals("请输入正确的11位手机号码", lastToast());
        // The mismatch toast appears even though this code was never sent.
        fill("13800000009", "123456", "Newbie999", "Newbie998");
        click(zhuce.findViewById(R.id.tv_zhuce));
        assertEquals("两次输入的密码不一致", lastToast());
        // 13800000001 is user 1001's number in the other tests, so it is refused as already
        // registered.
        String code = sendCode("13800000001");
        fill("13800000001", code, "Newbie999", "Newbie999");
        click(zhuce.findViewById(R.id.tv_zhuce));
        assertEquals("该手机号已注册", lastToast());
        assertTrue(!zhuce.isFinishing());
    }
}
