/*
 * Tests for SiJiGuanLiActivity, signed in as fleet user 1002. A driver row is selected and bound
 * to or unbound from a vehicle chosen in BindCarActivity. openAsFleet builds the controller and
 * page before each test, so a test can pause and resume the same page. Checks read toasts and the
 * driver's vehicleLicenseNumber on the test server. Search on both screens must keep its keyword
 * when the next page loads.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SiJiGuanLiActivityTest extends AppTestBase {

    /**
     * Kept so a test can cycle the same page through pause and resume.
     */
    private ActivityController<SiJiGuanLiActivity> controller;
    private SiJiGuanLiActivity page;

    @Before
    public void openAsFleet() {
        signIn("standin-token-fleet", "1002");
        controller = Robolectric.buildActivity(SiJiGuanLiActivity.class).setup();
        page = controller.get();
        settle();
    }

    /**
     * Taps the select icon of the row at that adapter position.
     */
    private void select(int position) {
        click(item((RecyclerView) page.findViewById(R.id.recycler_view), position).findViewById(R.id.iv_select));
    }

    /**
     * Returns the plate on the driver's server row. An empty string means no vehicle is bound.
     */
    private Object plate(String driverId) {
        return tableRow("drivers", driverId).get("vehicleLicenseNumber");
    }

    @Test
    public void driverIsBoundToAVehicleAndUnbound() {
        assertTrue(texts(page.findViewById(R.id.recycler_view)).toString().contains("赵刚"));
        select(1);
        click(page.findViewById(R.id.tv_bind));
        BindCarActivity bind = next(page);
        RecyclerView cars = bind.findViewById(R.id.recycler_view);
        assertTrue(texts(cars).containsAll(Arrays.asList("京B11111", "京B22222")));
        click(item(cars, 1).findViewById(R.id.iv_select));
        click(bind.findViewById(R.id.tv_bind));
        assertEquals("绑定成功", lastToast());
        assertTrue(bind.isFinishing());
        assertEquals("京B22222", plate("2002"));

        // Unbinding a driver the page shows as unbound is refused, as
        // choicesAreCheckedAndSearchFilters shows. So the page is cycled through pause and resume
        // and settled before row 1 is selected again.
        controller.pause().resume();
        settle();
        select(1);
        click(page.findViewById(R.id.tv_unbind));
        // Unbind asks for confirmation before it is sent.
        confirm();
        assertEquals("解绑成功", lastToast());
        assertEquals("", plate("2002"));
    }

    @Test
    public void vehicleSearchKeepsItsKeywordOnTheNextPage() {
        // Adds 21 vehicles with ids 391 to 3921: ten with 沪A plates and eleven with 京D plates.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> v = new HashMap<>(tableRow("vehicles", "3001"));
            v.put("id", "39" + i);
            v.put("vehicleLicenseNumber", (i <= 10 ? "沪A" : "京D") + (10000 + i));
            server.table("vehicles").add(v);
        }
        select(1);
        click(page.findViewById(R.id.tv_bind));
        BindCarActivity bind = next(page);
        type(bind, R.id.et_sousuo, "京D");
        click(bind.findViewById(R.id.im_sousuo));
        RecyclerView cars = bind.findViewById(R.id.recycler_view);
        // Scrolling far down loads the next page. All 11 京D vehicles must then be listed, so the
        // second page must still filter by the keyword.
        cars.scrollBy(0, 100000);
        settle();
        assertEquals(11, cars.getAdapter().getItemCount());
    }

    @Test
    public void choicesAreCheckedAndSearchFilters() {
        // Refusals are checked in this order: no driver selected, driver 0 already bound, driver 1
        // not yet bound for unbind, then no vehicle chosen on the bind screen.
        click(page.findViewById(R.id.tv_bind));
        assertEquals("请选择要绑定的司机", lastToast());
        select(0);
        click(page.findViewById(R.id.tv_bind));
        assertEquals("该司机已绑定车辆", lastToast());
        select(1);
        click(page.findViewById(R.id.tv_unbind));
        assertEquals("该司机尚未绑定车辆", lastToast());
        click(page.findViewById(R.id.tv_bind));
        BindCarActivity bind = next(page);
        click(bind.findViewById(R.id.tv_bind));
        assertEquals("请选择要绑定的车辆", lastToast());
        assertEquals("", plate("2002"));

        // An empty keyword is refused before any search runs.
        click(page.findViewById(R.id.im_sousuo));
        assertEquals("请输入要搜索的内容", lastToast());
        type(page, R.id.et_sousuo, "赵");
        click(page.findViewById(R.id.im_sousuo));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(page.findViewById(R.id.tv_action));
        assertEquals(XinZengSijiActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreSearchResultsKeepTheKeyword() {
        // Twelve drivers named 孙0 to 孙11 make the search span two pages of 10.
        for (int i = 0; i < 12; i++) {
            Map<String, Object> driver = new HashMap<>(tableRow("drivers", "2002"));
            driver.put("id", "29" + i);
            driver.put("driverName", "孙" + i);
            driver.put("phone", "1390000" + (1000 + i));
            server.table("drivers").add(driver);
        }
        type(page, R.id.et_sousuo, "孙");
        click(page.findViewById(R.id.im_sousuo));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first page shows 10. Scrolling reaches 12 only if the second request keeps the
        // keyword.
        list.scrollBy(0, 10000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
