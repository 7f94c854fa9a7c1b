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

public class XinZengSijiActivityTest extends AppTestBase {

    private static final String PHONE = "13900000099";
    private XinZengSijiActivity page;

    @Before
    public void openAsFleet() {
        signIn("standin-token-fleet", "1002");
        page = Robolectric.buildActivity(XinZengSijiActivity.class).setup().get();
        settle();
    }

    private Map<String, Object> added() {
        for (Map<String, Object> d : server.table("drivers")) {
            if (PHONE.equals(d.get("phone"))) return d;
        }
        return null;
    }

    private void fill() throws Exception {
        type(page, R.id.et_name, "钱七");
        type(page, R.id.et_phone_num, PHONE);
        click(page.findViewById(R.id.tv_get_code));
        photo(page.findViewById(R.id.cardoff));
        photo(page.findViewById(R.id.cardon));
        photo(page.findViewById(R.id.iv_jiashizheng));
        photo(page.findViewById(R.id.iv_jiashizheng_fuye));
        click(page.findViewById(R.id.tv_car_type));
        confirm();
    }

    @Test
    public void driverIsAddedWithTheSmsCode() throws Exception {
        fill();
        assertEquals("110105198805051234", text(page, R.id.idcard));
        assertEquals("A2", text(page, R.id.tv_car_type));
        type(page, R.id.et_code, server.smsCode(PHONE));
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("添加成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> d = added();
        assertEquals("1002", d.get("fleetId"));
        assertEquals("钱七", d.get("driverName"));
        assertEquals("110105198805051234", d.get("driverLicenseFileId"));
        assertEquals("2032-01-01", d.get("driverLicenseExpDate"));
    }

    @Test
    public void missingFieldsAndAWrongCodeAreRefused() throws Exception {
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("请输入姓名", lastToast());
        click(page.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号", lastToast());
        type(page, R.id.et_name, "钱七");
        type(page, R.id.et_phone_num, PHONE);
        type(page, R.id.et_code, "000000");
        type(page, R.id.idcard, "110105198805051234");
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("请上传身份证人像面", lastToast());
        fill();
        type(page, R.id.et_code, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("验证码错误", lastToast());
        assertFalse(page.isFinishing());
        assertEquals(null, added());
    }
}
