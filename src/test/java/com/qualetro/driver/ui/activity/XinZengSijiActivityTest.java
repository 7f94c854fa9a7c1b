/*
 * Tests the add-driver screen opened by fleet user 1002. A full form with the right SMS code adds
 * a drivers row, while missing fields or a wrong code are refused. Failures during recognition or
 * during the submit must still close the loading dialog. The @Before signs in and builds the
 * activity. fill enters the name and phone, asks for a code, picks four photos and confirms a
 * licence class. The right code is read from the server fixture, so no test depends on which code
 * was issued.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.ypx.imagepicker.ImagePicker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

public class XinZengSijiActivityTest extends AppTestBase {

    /**
     * This one number links the form, the code request and the lookup in added.
     */
    private static final String PHONE = "13900000099";
    private XinZengSijiActivity page;

    @Before
    public void openAsFleet() {
        signIn("standin-token-fleet", "1002");
        page = Robolectric.buildActivity(XinZengSijiActivity.class).setup().get();
        settle();
    }

    /**
     * Returns the drivers row with PHONE, or null. A null result is how the refusal tests show
     * that no driver was stored.
     */
    private Map<String, Object> added() {
        for (Map<String, Object> d : server.table("drivers")) {
            if (PHONE.equals(d.get("phone"))) return d;
        }
        return null;
    }

    private void fill() throws Exception {
        type(page, R.id.et_name, "钱七");
        type(page, R.id.et_phone_num, PHONE);
        // The code is requested here but typed later. Only the code the server issued for PHONE
        // passes the submit.
        click(page.findViewById(R.id.tv_get_code));
        photo(page.findViewById(R.id.cardoff));
        photo(page.findViewById(R.id.cardon));
        photo(page.findViewById(R.id.iv_jiashizheng));
        photo(page.findViewById(R.id.iv_jiashizheng_fuye));
        // Opening the licence-class picker and confirming it leaves A2 in the field, as the first
        // test checks.
        click(page.findViewById(R.id.tv_car_type));
        confirm();
    }

    /** Picks a photo for the view; the network drops once it is uploaded, before the upload's reply is handled. */
    private void photoThenOffline(int id) throws Exception {
        // The file is named after the view id, so each call writes its own file in the cache
        // directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), id + ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // The file is queued before the click, so the pick the click starts receives it.
        ImagePicker.queue(file);
        page.findViewById(id).performClick();
        // Going offline between the click and settle means the pick's upload and recognition run
        // with the network down. The tests expect that to end in the busy toast with no dialog
        // left.
        offline();
        settle();
    }

    @Test
    public void driverIsAddedWithTheSmsCode() throws Exception {
        fill();
        // In this test the ID number was never typed; it was filled by recognising the ID card
        // photos.
        assertEquals("110105198805051234", text(page, R.id.idcard));
        assertEquals("A2", text(page, R.id.tv_car_type));
        type(page, R.id.et_code, server.smsCode(PHONE));
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("添加成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> d = added();
        assertEquals("1002", d.get("fleetId"));
        assertEquals("钱七", d.get("driverName"));
        // The ID number is stored under driverLicenseFileId on the new row.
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
        // The checks run in a fixed order: name first, then phone for the code request, then the
        // ID portrait photo. That photo is refused even though name, phone, code and ID number are
        // all filled.
        assertEquals("请上传身份证人像面", lastToast());
        fill();
        // Chooses whichever of two six-digit codes differs from the issued one, so the code is
        // wrong whatever the server generated.
        type(page, R.id.et_code, server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("验证码错误", lastToast());
        assertFalse(page.isFinishing());
        assertEquals(null, added());
    }

    @Test
    public void failedRecognitionAndSubmitCloseTheLoadingDialog() throws Exception {
        // The first side is picked online and only the second goes offline, so the busy toast
        // comes from that second photo's upload.
        photo(page.findViewById(R.id.cardoff));
        photoThenOffline(R.id.cardon);
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());
        online();
        photoThenOffline(R.id.iv_jiashizheng);
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());

        online();
        fill();
        type(page, R.id.et_code, server.smsCode(PHONE));
        // The form and code were filled while online, so the busy toast, the closed dialog and the
        // missing row all come from the failed submit alone.
        offline();
        click(page.findViewById(R.id.tv_confirm));
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());
        assertFalse(page.isFinishing());
        assertEquals(null, added());
    }
}
