package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.UserSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class JiaShiZhengActivityTest extends AppTestBase {

    private JiaShiZhengActivity open(String name) {
        Map<String, Object> me = UserSteps.row(server.table("users"), "1003");
        me.put("attestationStatus", 2L);
        me.put("driverName", name);
        signIn("standin-token-new", "1003");
        JiaShiZhengActivity page = Robolectric.buildActivity(JiaShiZhengActivity.class).setup().get();
        settle();
        return page;
    }

    private void fill(JiaShiZhengActivity page) throws Exception {
        UserSteps.photo("licence.png");
        click(page.findViewById(R.id.im_jiashizheng));
        UserSteps.photo("licence2.png");
        click(page.findViewById(R.id.im_jiashizheng_fuye));
        ((EditText) page.findViewById(R.id.et_jiashizhenghao)).setText("130102199003033333");
        click(page.findViewById(R.id.tv_zhunjiachexing));
        UserSteps.choose(1);
        UserSteps.confirm();
        click(page.findViewById(R.id.tv_youxiaoqi));
        UserSteps.confirm();
    }

    @Test
    public void licenceIsCertifiedAndLeadsToTheVehicleLicence() throws Exception {
        JiaShiZhengActivity page = open("王五");
        assertEquals("王五", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        fill(page);
        assertEquals("B2", ((TextView) page.findViewById(R.id.tv_zhunjiachexing)).getText().toString());
        click(page.findViewById(R.id.tv_next));
        assertEquals("提交成功", lastToast());
        assertEquals(XingShiZhengActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> me = UserSteps.row(server.table("users"), "1003");
        assertEquals(4L, me.get("attestationStatus"));
        assertEquals("130102199003033333", me.get("driverLicenseFileId"));
        assertEquals("dt2", me.get("allowDrivingTypeId"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), me.get("driverLicenseExpDate"));
    }

    @Test
    public void missingPhotoAndRefusedLicenceStayOnThePage() throws Exception {
        JiaShiZhengActivity page = open("");
        click(page.findViewById(R.id.tv_next));
        assertEquals("请上传驾驶证主页", lastToast());
        fill(page);
        click(page.findViewById(R.id.tv_next));
        assertEquals("驾驶证号和姓名不能为空", lastToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(2L, UserSteps.row(server.table("users"), "1003").get("attestationStatus"));
    }
}
