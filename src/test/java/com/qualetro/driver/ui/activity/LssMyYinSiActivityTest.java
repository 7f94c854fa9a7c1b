/*
 * Tests the privacy screen for user 1001, whose profile starts with both the show-name and
 * show-phone switches on. Each tap on a switch image sends a change to the server and flips that
 * image between the on and off drawables. It also updates the locally cached profile read through
 * LssUserUtil.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class LssMyYinSiActivityTest extends AppTestBase {

    /**
     * Reads which drawable resource the image was created from, so a switch state can be compared
     * with R.drawable ids.
     */
    private static int shown(LssMyYinSiActivity yinsi, int id) {
        return shadowOf(((ImageView) yinsi.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void switchesHideNameAndPhoneOnTheServer() {
        signIn("standin-token-driver", "1001");
        loadOwn("standin-token-driver");
        LssUserUtil userUtil = new LssUserUtil(RuntimeEnvironment.getApplication());
        LssMyYinSiActivity yinsi = Robolectric.buildActivity(LssMyYinSiActivity.class).setup().get();
        assertEquals(R.drawable.switch_btn_on, shown(yinsi, R.id.im_zhanshixingming));
        assertEquals(R.drawable.switch_btn_on, shown(yinsi, R.id.im_zhenshishoujihao));

        click(yinsi.findViewById(R.id.im_zhanshixingming));
        assertEquals("修改成功", lastToast());
        // me is the live server row map, so it reflects later taps without being read again.
        Map<String, Object> me = server.table("users").get(0);
        // Server flags are Long (0L/1L), while the cached profile returns int 0/1, so the two
        // sides are compared with different literals.
        assertEquals(0L, me.get("isShowName"));
        // Tapping one switch leaves the other flag unchanged.
        assertEquals(1L, me.get("isShowPhone"));
        assertEquals(R.drawable.switch_btn_off, shown(yinsi, R.id.im_zhanshixingming));
        click(yinsi.findViewById(R.id.im_zhenshishoujihao));
        assertEquals(0L, me.get("isShowPhone"));
        assertEquals(0, userUtil.getOwn().getResult().getIsShowPhone());

        // A second tap turns the name switch back on, on the server and in the cache.
        click(yinsi.findViewById(R.id.im_zhanshixingming));
        assertEquals(1L, me.get("isShowName"));
        assertEquals(1, userUtil.getOwn().getResult().getIsShowName());
    }
}
