/*
 * Drives the pay-password screen under Robolectric in two modes. The plain intent shows the
 * set-password title for user 1003. An intent carrying a "Message" bundle with "wjorsz" set to 1
 * shows the forgot-password title instead. Each test signs in, loads the profile, builds the
 * activity, then enters a code and a password twice and taps confirm. It then checks the toast,
 * whether the screen finished, and the users row on the test server.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


public class LssMyWangJiZhiFuMiMaActivityTest extends AppTestBase {

    /**
     * Both calls come before setup(), so the activity is created with the user already signed in
     * and the profile already loaded.
     */
    private LssMyWangJiZhiFuMiMaActivity open(String token, String id, Intent intent) {
        signIn(token, id);
        loadOwn(token);
        return Robolectric.buildActivity(LssMyWangJiZhiFuMiMaActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), LssMyWangJiZhiFuMiMaActivity.class);
    }

    /**
     * The same password goes into both password fields, so a confirm mismatch never happens here.
     * Only the code and the password format can be refused.
     */
    private static void fill(LssMyWangJiZhiFuMiMaActivity a, String code, String password) {
        type(a, R.id.et_yanzhengma, code);
        type(a, R.id.et_mima, password);
        type(a, R.id.et_zaicimima, password);
        click(a.findViewById(R.id.tv_queren));
    }

    @Test
    public void newDriverSetsAPayPasswordWithSmsCode() {
        LssMyWangJiZhiFuMiMaActivity set = open("standin-token-new", "1003", intent());
        assertEquals("设置支付密码", text(set, R.id.tv_title));
        assertEquals("13800000003", text(set, R.id.tv_shoujihao));
        click(set.findViewById(R.id.tv_yanzhengma));
        assertEquals("短信已成功发送", lastToast());
        // The code is read back from the test server for that phone number. The send tap just
        // before this is what made the server issue it.
        fill(set, server.smsCode("13800000003"), "112233");
        assertEquals("支付密码设置成功", lastToast());
        assertTrue(set.isFinishing());
        // Success is checked on both sides: the server row holds the new pay password, and the
        // locally cached profile reports IsPayPassword as 1.
        assertEquals("112233", tableRow("users", "1003").get("payPassword"));
        assertEquals(1, new LssUserUtil(set).getOwn().getResult().getIsPayPassword());
    }

    @Test
    public void forgotPageRefusesAWrongCodeOrBadPassword() {
        Bundle message = new Bundle();
        message.putInt("wjorsz", 1);
        LssMyWangJiZhiFuMiMaActivity forgot = open("standin-token-driver", "1001", intent().putExtra("Message", message));
        assertEquals("忘记支付密码", text(forgot, R.id.tv_title));
        click(forgot.findViewById(R.id.tv_yanzhengma));
        // Five digits with the right code still gets the six-digit rule toast.
        fill(forgot, server.smsCode("13800000001"), "12345");
        assertEquals("密码必须由6位纯数字组成", lastToast());
        // Picks a code that is certainly wrong: "111111" if the issued code is "000000", otherwise
        // "000000".
        fill(forgot, server.smsCode("13800000001").equals("000000") ? "111111" : "000000", "112233");
        assertEquals("验证码错误", lastToast());
        assertFalse(forgot.isFinishing());
        // Neither refusal changed the stored pay password.
        assertEquals("123456", tableRow("users", "1001").get("payPassword"));
    }
}
