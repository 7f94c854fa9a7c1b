/*
 * Tests the road transport permit step of certification for user 1003. It covers a full submit, a
 * refusal without photos followed by skipping the step, and a submit that reuses a stored trailer
 * permit. open sets attestation status 6 and starts the screen with the Message bundle that holds
 * an empty zaizhongx. submitThePermit picks two photos, types three fields, confirms an expiry
 * date, then submits. Both the submit and the skip leave the user at status 7.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class YunShuZhengActivityTest extends AppTestBase {

    private YunShuZhengActivity open() {
        tableRow("users", "1003").put("attestationStatus", 6L);
        signIn("standin-token-new", "1003");
        Bundle bundle = new Bundle();
        bundle.putString("zaizhongx", "");
        // The bundle goes under the key Message, the same extra the vehicle-licence step puts on
        // the intent that starts the next step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YunShuZhengActivity.class).putExtra("Message", bundle);
        YunShuZhengActivity page = Robolectric.buildActivity(YunShuZhengActivity.class, intent).setup().get();
        settle();
        return page;
    }

    /** Fills the permit form with photos, numbers and an expiry date, and submits it. */
    private static void submitThePermit(YunShuZhengActivity page) throws IOException {
        photo(page.findViewById(R.id.im_daoluysz), "permit.png");
        photo(page.findViewById(R.id.im_rencheheyi), "together.png");
        type(page, R.id.et_vehicle_owner, "王五");
        type(page, R.id.et_congyezigezhenghao, "130102001");
        type(page, R.id.et_xukezheng, "130102002");
        click(page.findViewById(R.id.tv_guoqiriqi));
        confirm();
        click(page.findViewById(R.id.tv_renzheng));
    }

    @Test
    public void permitIsCertifiedAndClosesTheEarlierSteps() throws Exception {
        // The three earlier certification screens are built and left open first, so the test can
        // check that a successful permit submit finishes them as well.
        signIn("standin-token-new", "1003");
        JiaShiZhengActivity licence = Robolectric.buildActivity(JiaShiZhengActivity.class).setup().get();
        XingShiZhengActivity vehicle = Robolectric.buildActivity(XingShiZhengActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("zaizhongx", "");
        ZiGeZhengActivity qualification = Robolectric.buildActivity(ZiGeZhengActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZiGeZhengActivity.class).putExtra("Message", bundle)).setup().get();
        YunShuZhengActivity page = open();
        submitThePermit(page);
        assertEquals("提交成功", lastToast());
        assertTrue(page.isFinishing() && licence.isFinishing() && vehicle.isFinishing() && qualification.isFinishing());
        Map<String, Object> me = tableRow("users", "1003");
        // Status goes from 6 to 7, and the typed permit number and owner are stored on the user
        // row.
        assertEquals(7L, me.get("attestationStatus"));
        assertEquals("130102001", me.get("transportPermitNumber"));
        assertEquals("王五", me.get("vehicleOwner"));
    }

    @Test
    public void missingPhotoIsRefusedAndTheStepCanBeSkipped() {
        YunShuZhengActivity page = open();
        click(page.findViewById(R.id.tv_renzheng));
        assertEquals("请先上传道路运输证", lastToast());
        // Skip does not leave at once: it shows a dialog, and only the dialog's tvqianding button
        // finishes the page.
        click(page.findViewById(R.id.tv_tiaoguo));
        assertFalse(page.isFinishing());
        click(shownDialog().findViewById(R.id.tvqianding));
        assertTrue(page.isFinishing());
        // Skipping also reaches status 7 but stores an empty permit number.
        assertEquals(7L, tableRow("users", "1003").get("attestationStatus"));
        assertEquals("", tableRow("users", "1003").get("transportPermitNumber"));
    }

    @Test
    public void storedTrailerPermitIsSubmittedWithoutANewUpload() throws Exception {
        // A trailer with stored image addresses and permit number 130102009 is put on the user
        // row, with uploadLocationPlatform 1, before the screen opens.
        Map<String, Object> trailer = new HashMap<>();
        trailer.put("drivingFrontImgUrl", "https://api.example/jeecg-boot/sys/common/static/blank.png");
        trailer.put("transportPermitNumber", "130102009");
        trailer.put("transportPermitImgUrl", "https://api.example/jeecg-boot/sys/common/static/blank.png");
        tableRow("users", "1003").put("tmsTrailerInfo", trailer);
        tableRow("users", "1003").put("uploadLocationPlatform", 1L);
        YunShuZhengActivity page = open();
        // The stored number fills the trailer field, and the submit succeeds without any trailer
        // photo being picked.
        assertEquals("130102009", text(page, R.id.et_trailer_congyezigezhenghao));
        submitThePermit(page);
        assertEquals("提交成功", lastToast());
    }
}
