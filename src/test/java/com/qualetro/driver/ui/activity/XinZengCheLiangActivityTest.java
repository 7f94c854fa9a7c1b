/*
 * Tests the add-vehicle screen as fleet user 1002. Reading a licence photo fills the form, and a
 * valid submit adds a row to the server's vehicles table. Invalid submits are refused with a toast
 * while the page stays open. open signs in, loads the user's own data, builds the activity and
 * settles pending work, in that order, so the screen starts signed in with its first loads done.
 * vehicle finds the stored row by plate so each test can check what was written.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

public class XinZengCheLiangActivityTest extends AppTestBase {

    private XinZengCheLiangActivity open() {
        signIn("standin-token-fleet", "1002");
        loadOwn("standin-token-fleet");
        XinZengCheLiangActivity page = Robolectric.buildActivity(XinZengCheLiangActivity.class).setup().get();
        settle();
        return page;
    }

    /**
     * Returns the first vehicles row whose plate equals the argument, or null when none does. The
     * refused-submit test relies on that null to show nothing was written.
     */
    private Map<String, Object> vehicle(String plate) {
        List<Map<String, Object>> vehicles = server.table("vehicles");
        for (Map<String, Object> v : vehicles) {
            if (plate.equals(v.get("vehicleLicenseNumber"))) return v;
        }
        return null;
    }

    @Test
    public void licenceIsReadAndTheVehicleAdded() throws Exception {
        XinZengCheLiangActivity page = open();
        // Picking the licence photo starts recognition, which shows the success toast and fills
        // the owner field before anything is typed.
        photo(page.findViewById(R.id.im_xingshizheng));
        assertEquals("证件识别成功，如信息有误，请重新上传", lastToast());
        assertEquals("张师傅", text(page, R.id.et_vehicle_owner));
        photo(page.findViewById(R.id.im_xingshizheng_fuye));
        type(page, R.id.et_chepaihao, "京C33333");
        type(page, R.id.et_vehicle_weight, "10000");
        click(page.findViewById(R.id.tv_xinzeng));
        assertEquals("车辆新增成功", lastToast());
        assertTrue(page.isFinishing());
        // The new row takes ownerId from the signed-in user 1002 and keeps the typed weight as the
        // string "10000", not as a number.
        Map<String, Object> v = vehicle("京C33333");
        assertEquals("1002", v.get("ownerId"));
        assertEquals("厢式货车", v.get("vehicleTypeName"));
        assertEquals("10000", v.get("nuclearLoadWeightKg"));
    }

    @Test
    public void unloadedOptionsRefuseTheSubmit() throws Exception {
        signIn("standin-token-fleet", "1002");
        loadOwn("standin-token-fleet");
        // The network is down while the screen is built, so its option lists fail to load. It is
        // back up before the submit, so the refusal comes from the missing options, not from the
        // network.
        offline();
        XinZengCheLiangActivity page = Robolectric.buildActivity(XinZengCheLiangActivity.class).setup().get();
        settle();
        online();
        type(page, R.id.et_chepaihao, "京C33333");
        click(page.findViewById(R.id.tv_xinzeng));
        assertEquals("车辆信息加载失败,请返回重试", lastToast());
        assertEquals(null, vehicle("京C33333"));
    }

    @Test
    public void plateDuplicateAndTrailerRules() throws Exception {
        // uploadLocationPlatform is set to 1 on the user row before open, so the screen starts
        // with that setting for the trailer checks below.
        tableRow("users", "1002").put("uploadLocationPlatform", 1L);
        XinZengCheLiangActivity page = open();
        // An empty plate is refused before any photo is asked for.
        click(page.findViewById(R.id.tv_xinzeng));
        assertEquals("车牌号不能为空", lastToast());
        photo(page.findViewById(R.id.im_xingshizheng));
        photo(page.findViewById(R.id.im_xingshizheng_fuye));
        type(page, R.id.et_chepaihao, "京B11111");
        click(page.findViewById(R.id.tv_xinzeng));
        // 京B11111 is already in the server's data, so the submit is refused as a duplicate and the
        // page stays open.
        assertEquals("该车辆已存在", lastToast());
        assertFalse(page.isFinishing());

        ((Spinner) page.findViewById(R.id.spinner1)).setSelection(2);
        // Index 2 in spinner1 shows the trailer section. From then on a submit is refused until
        // the trailer licence has been recognised.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_trailer).getVisibility());
        type(page, R.id.et_chepaihao, "京C44444");
        click(page.findViewById(R.id.tv_xinzeng));
        assertEquals("先上传正确的挂车行驶证进行OCR识别", lastToast());
        // Once the three trailer photos are picked and the weights and permit number are typed,
        // the submit succeeds.
        photo(page.findViewById(R.id.im_trailer_xingshizheng));
        photo(page.findViewById(R.id.im_trailer_xingshizheng_fuye));
        photo(page.findViewById(R.id.im_trailer_xukezheng));
        type(page, R.id.et_trailer_total_weight, "20000");
        type(page, R.id.et_trailer_vehicle_weight, "30000");
        type(page, R.id.et_trailer_xuekezhenghao, "130102003");
        click(page.findViewById(R.id.tv_xinzeng));
        assertEquals("车辆新增成功", lastToast());
        // The trailer is stored nested under tmsTrailerInfo of the new vehicle. Its plate 京A12345
        // comes from recognition, since it was never typed; the permit number is stored as typed.
        Map<?, ?> trailer = (Map<?, ?>) vehicle("京C44444").get("tmsTrailerInfo");
        assertEquals("京A12345", trailer.get("vehicleLicenseNumber"));
        assertEquals("130102003", trailer.get("transportPermitNumber"));
    }
}
