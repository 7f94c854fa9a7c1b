/*
 * Drives the driving-licence page for user 1003, whose row is set to attestation status 2 before
 * sign-in. One test fills both photos, the licence number, the class and the expiry date, and
 * expects status 4 and a move to XingShiZhengActivity. The other checks that the missing-photo and
 * empty-name refusals keep status 2 and start no screen.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class JiaShiZhengActivityTest extends AppTestBase {

    private JiaShiZhengActivity open(String name) {
        // The user row is edited before signIn and before the page is built, so the page loads the
        // changed name and status.
        Map<String, Object> me = tableRow("users", "1003");
        me.put("attestationStatus", 2L);
        me.put("driverName", name);
        signIn("standin-token-new", "1003");
        JiaShiZhengActivity page = Robolectric.buildActivity(JiaShiZhengActivity.class).setup().get();
        settle();
        return page;
    }

    private void fill(JiaShiZhengActivity page) throws Exception {
        photo(page.findViewById(R.id.im_jiashizheng), "licence.png");
        photo(page.findViewById(R.id.im_jiashizheng_fuye), "licence2.png");
        type(page, R.id.et_jiashizhenghao, "130102199003033333");
        click(page.findViewById(R.id.tv_zhunjiachexing));
        // The class picker takes option index 1. The first test reads that back as "B2" on the
        // page and as "dt2" in the user row.
        choose(1);
        confirm();
        // The expiry picker is confirmed without a change, so the stored date is today's in
        // yyyy-MM-dd, which is what the assertion computes.
        click(page.findViewById(R.id.tv_youxiaoqi));
        confirm();
    }

    @Test
    public void licenceIsCertifiedAndLeadsToTheVehicleLicence() throws Exception {
        JiaShiZhengActivity page = open("王五");
        assertEquals("王五", text(page, R.id.tv_name));
        fill(page);
        assertEquals("B2", text(page, R.id.tv_zhunjiachexing));
        click(page.findViewById(R.id.tv_next));
        assertEquals("提交成功", lastToast());
        assertEquals(XingShiZhengActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> me = tableRow("users", "1003");
        assertEquals(4L, me.get("attestationStatus"));
        assertEquals("130102199003033333", me.get("driverLicenseFileId"));
        assertEquals("dt2", me.get("allowDrivingTypeId"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), me.get("driverLicenseExpDate"));
    }

    @Test
    public void missingPhotoAndRefusedLicenceStayOnThePage() throws Exception {
        // The name is empty, so the form fill() completes still fails, now on the number-and-name
        // check, once the photo check has passed.
        JiaShiZhengActivity page = open("");
        click(page.findViewById(R.id.tv_next));
        assertEquals("请上传驾驶证主页", lastToast());
        fill(page);
        click(page.findViewById(R.id.tv_next));
        assertEquals("驾驶证号和姓名不能为空", lastToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(2L, tableRow("users", "1003").get("attestationStatus"));
    }
}
