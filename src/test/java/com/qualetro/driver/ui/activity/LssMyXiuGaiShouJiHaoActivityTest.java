/*
 * Tests the phone-change screen for user 1001. sendCode() types a number, taps send and reads the
 * issued code from the test server. One test submits that code, then checks that the users row
 * holds the new number and that the login screen is started. The other shows that an empty code
 * and a number already in use are refused.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LssMyXiuGaiShouJiHaoActivityTest extends AppTestBase {

    private LssMyXiuGaiShouJiHaoActivity xiugai;

    @Before
    public void open() {
        signIn("standin-token-driver", "1001");
        xiugai = Robolectric.buildActivity(LssMyXiuGaiShouJiHaoActivity.class).setup().get();
    }

    /**
     * The number is typed before tapping send, since the code is then looked up on the server by
     * that number.
     */
    private String sendCode(String phone) {
        type(xiugai, R.id.et_shoujihao, phone);
        click(xiugai.findViewById(R.id.tv_yanzhengma));
        return server.smsCode(phone);
    }

    @Test
    public void smsCodeChangesThePhoneAndAsksToSignInAgain() {
        type(xiugai, R.id.et_yanzhengma, sendCode("13900000099"));
        // After sending, the send button's text starts the countdown at "60".
        assertEquals("60", text(xiugai, R.id.tv_yanzhengma));
        click(xiugai.findViewById(R.id.tv_login));
        assertEquals("13900000099", server.table("users").get(0).get("phone"));
        // A successful change starts the login screen.
        assertEquals(LssLoginActivity.class.getName(), shadowOf(xiugai).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCodeOrTakenPhoneIsRefused() {
        type(xiugai, R.id.et_shoujihao, "13900000099");
        click(xiugai.findViewById(R.id.tv_login));
        assertEquals("验证码不能为空", lastToast());
        // 13800000002 is already in use, so even its correct code is refused.
        type(xiugai, R.id.et_yanzhengma, sendCode("13800000002"));
        click(xiugai.findViewById(R.id.tv_login));
        assertEquals("该手机号已被使用", lastToast());
        assertEquals("13800000001", server.table("users").get(0).get("phone"));
        // Neither refusal started another activity.
        assertNull(shadowOf(xiugai).getNextStartedActivity());
    }
}
