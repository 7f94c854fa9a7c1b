/*
 * Covers the fleet path from a cargo detail into the driver picker and back. The detail's take
 * buttons open DesignateDriverActivity. Picks made there return to the detail, which asks for
 * confirmation in a dialog and then posts one waybill per picked driver. The tests also cover
 * confirming with no pick, search filtering, an offline confirm, and a detail recreated while the
 * picker is in front, taken either by the plain take button or by the agent button.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class DesignateDriverActivityTest extends HallTestBase {

    @Test
    public void fleetTakesAnOrderForTwoDrivers() throws Exception {
        openMain("standin-token-fleet", "1002");
        ActivityController<LssHuoYuanXiangQingActivity> detail = tapCargo("5001");
        click(detail.get().findViewById(R.id.tj));
        DesignateDriverActivity drivers = next(detail.get());
        RecyclerView list = drivers.findViewById(R.id.recycler_view);
        // Before any search, the picker lists two drivers for this fleet user, including one shown
        // without a plate.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("王强", "赵刚", "京B11111", "暂无车牌")));
        click(item(list, 0));
        click(item(list, 1));
        // The picks leave through tv_newsiji. back(detail, drivers) then returns to the detail,
        // where the confirm dialog waits.
        click(drivers.findViewById(R.id.tv_newsiji));
        back(detail, drivers);
        click(shownDialog().findViewById(R.id.tv_confirm));
        assertEquals("接单成功", lastToast());
        assertTrue(detail.get().isFinishing());

        // The failed takes below leave exactly 17 waybills, so 19 means one new row per picked
        // driver. Both new rows sit at the head of the table, which is why subList(0, 2) is
        // checked.
        assertEquals(19, server.table("waybills").size());
        for (Map<String, Object> waybill : server.table("waybills").subList(0, 2)) {
            assertEquals("5001", waybill.get("orderId"));
            assertEquals("1002", waybill.get("userId"));
            assertEquals(1L, waybill.get("waybillStatus"));
        }
        assertEquals("赵刚", server.table("waybills").get(0).get("transportationDriver"));
        assertEquals("王强", server.table("waybills").get(1).get("transportationDriver"));
        // The order's transportCount is read after two waybills were created for it.
        assertEquals(14L, server.table("orders").get(0).get("transportCount"));
    }

    @Test
    public void searchAndNothingChosen() throws Exception {
        openMain("standin-token-fleet", "1002");
        LssHuoYuanXiangQingActivity detail = tapCargo("5001").get();
        click(detail.findViewById(R.id.tj));
        DesignateDriverActivity drivers = next(detail);
        click(drivers.findViewById(R.id.tv_newsiji));
        // Confirming with nothing picked only shows a toast and keeps the picker open, and the
        // search that follows relies on that.
        assertEquals("请先选择司机", lastToast());
        type(drivers, R.id.et_sousuo, "赵");
        click(drivers.findViewById(R.id.im_sousuo));
        RecyclerView list = drivers.findViewById(R.id.recycler_view);
        // Searching by one character of a name narrows the two listed drivers to one.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("赵刚"));
    }

    /** Takes the cargo through a button, chooses the first driver while the detail screen is recreated, and comes back to it. */
    private ActivityController<LssHuoYuanXiangQingActivity> firstDriverChosenAcrossARecreate(int take) throws Exception {
        openMain("standin-token-fleet", "1002");
        ActivityController<LssHuoYuanXiangQingActivity> detail = tapCargo("5001");
        click(detail.get().findViewById(take));
        DesignateDriverActivity drivers = next(detail.get());
        click(item((RecyclerView) drivers.findViewById(R.id.recycler_view), 0));
        click(drivers.findViewById(R.id.tv_newsiji));
        // The detail is recreated while the picker is in front, so the chosen driver reaches the
        // new instance only through the result delivered by back(). settle() lets the recreated
        // screen finish its own loads before that.
        detail.recreate();
        settle();
        back(detail, drivers);
        return detail;
    }

    @Test
    public void driversComeBackToARecreatedDetailAndAFailedTakeIsShown() throws Exception {
        ActivityController<LssHuoYuanXiangQingActivity> detail = firstDriverChosenAcrossARecreate(R.id.tj);
        offline();
        click(shownDialog().findViewById(R.id.tv_confirm));
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());
        // Seventeen is the count before any take, so the offline confirm created no waybill.
        assertEquals(17, server.table("waybills").size());
    }

    @Test
    public void anAgentTakeComesBackToARecreatedDetailAsAnAgentTake() throws Exception {
        ActivityController<LssHuoYuanXiangQingActivity> detail = firstDriverChosenAcrossARecreate(R.id.tv_agent_get_order);
        click(shownDialog().findViewById(R.id.tv_confirm));
        // A take through the agent button goes on to SelectOrderAgentUserActivity instead of
        // posting waybills, and the unchanged count of 17 bears that out.
        assertEquals(SelectOrderAgentUserActivity.class.getName(), shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(17, server.table("waybills").size());
    }
}
