/*
 * Tests the vehicle-licence step of certification for new user 1003. Recognised licence photos and
 * spinner choices are submitted, the user's server row advances, and the qualification step is
 * started. open sets attestation status 4 on the server row before sign-in, so the screen opens at
 * this step. fill picks both photos, sets five spinners and types two weights. Refusals are
 * checked by their toast and by no next activity being started.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class XingShiZhengActivityTest extends AppTestBase {

    private XingShiZhengActivity open() {
        tableRow("users", "1003").put("attestationStatus", 4L);
        signIn("standin-token-new", "1003");
        XingShiZhengActivity page = Robolectric.buildActivity(XingShiZhengActivity.class).setup().get();
        settle();
        return page;
    }

    /**
     * Selects an option by position, so the indices used here depend on the order of the options
     * the screen loaded.
     */
    private void select(XingShiZhengActivity page, int id, int index) {
        ((Spinner) page.findViewById(id)).setSelection(index);
    }

    /**
     * The car type index is a parameter so that one test can leave it at 0 and reach the car-type
     * check.
     */
    private void fill(XingShiZhengActivity page, int carType) throws Exception {
        photo(page.findViewById(R.id.im_xingshizheng));
        photo(page.findViewById(R.id.im_xingshizheng_fuye));
        select(page, R.id.spinner1, carType);
        select(page, R.id.spinner3, 2);
        select(page, R.id.spinner4, 1);
        select(page, R.id.spinner5, 1);
        select(page, R.id.spinner7, 2);
        type(page, R.id.et_total_weight, "18000");
        type(page, R.id.et_vehicle_weight, "10000");
    }

    @Test
    public void vehicleLicenceIsCertifiedAndLeadsToTheQualification() throws Exception {
        XingShiZhengActivity page = open();
        fill(page, 1);
        // Recognising the front photo fills the plate field.
        assertEquals("京A12345", text(page, R.id.et_chepaihao));
        click(page.findViewById(R.id.tv_next));
        assertEquals("提交成功", lastToast());
        Intent next = shadowOf(page).getNextStartedActivity();
        // Success starts the qualification step and passes it a Message bundle whose zaizhongx is
        // the empty string.
        assertEquals(ZiGeZhengActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getBundleExtra("Message").getString("zaizhongx"));
        Map<String, Object> me = tableRow("users", "1003");
        // attestationStatus goes from 4 to 5, and the recognised and chosen values are copied onto
        // the user row, for example the axle choice stored as "3轴".
        assertEquals(5L, me.get("attestationStatus"));
        assertEquals("京A12345", me.get("vehicleLicenseNumber"));
        assertEquals("厢式货车", me.get("vehicleTypeName"));
        assertEquals("cl2", me.get("motorcadeCaptainId"));
        assertEquals("3轴", me.get("axlenum"));
        assertEquals("张师傅", me.get("vehicleOwner"));
    }

    @Test
    public void photoTypeAndTrailerRules() throws Exception {
        tableRow("users", "1003").put("uploadLocationPlatform", 1L);
        XingShiZhengActivity page = open();
        click(page.findViewById(R.id.tv_next));
        // A submit with no photo is refused before any other field is checked.
        assertEquals("请先上传行驶证进行识别", lastToast());
        fill(page, 0);
        click(page.findViewById(R.id.tv_next));
        // With photos and fields filled but spinner1 left at index 0, the car-type check refuses
        // the submit.
        assertEquals("请先选择车辆类型", lastToast());

        select(page, R.id.spinner1, 3);
        // Index 3 in spinner1 shows the trailer section. Until the trailer photos are recognised
        // the submit is refused and no activity starts.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_trailer).getVisibility());
        click(page.findViewById(R.id.tv_next));
        assertEquals("先上传正确的挂车行驶证进行OCR识别", lastToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        photo(page.findViewById(R.id.im_trailer_xingshizheng));
        photo(page.findViewById(R.id.im_trailer_xingshizheng_fuye));
        select(page, R.id.trailer_spinner1, 1);
        select(page, R.id.trailer_spinner2, 1);
        type(page, R.id.et_trailer_total_weight, "20000");
        type(page, R.id.et_trailer_vehicle_weight, "30000");
        click(page.findViewById(R.id.tv_next));
        assertEquals("提交成功", lastToast());
        // The trailer is stored nested under tmsTrailerInfo. tc1 and vc1 are the ids that index 1
        // of the two trailer spinners selects in the loaded options.
        Map<?, ?> trailer = (Map<?, ?>) tableRow("users", "1003").get("tmsTrailerInfo");
        assertEquals("京A12345", trailer.get("vehicleLicenseNumber"));
        assertEquals("tc1", trailer.get("vehicleTypeId"));
        assertEquals("vc1", trailer.get("vehicleLicenseColorId"));
    }
}
