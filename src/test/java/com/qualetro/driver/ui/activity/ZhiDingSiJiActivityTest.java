/*
 * Tests assigning a driver to a waybill as fleet 1002. The list offers the fleet's own drivers,
 * and choosing one and confirming writes that driver and their plate onto the waybill. The screen
 * refuses an empty search, a missing choice, and a waybill that is already loaded.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

public class ZhiDingSiJiActivityTest extends WaybillTestBase {

    /** Taps the fleet driver shown with that name. */
    private static void choose(ZhiDingSiJiActivity screen, String name) {
        // Finds the item by its name text and clicks its dbg view rather than the item itself.
        click(item((RecyclerView) screen.findViewById(R.id.recycler_view), name).findViewById(R.id.dbg));
    }

    @Test
    public void fleetAssignsOneOfItsDriversToAWaybill() {
        openWaybills("standin-token-fleet", "1002");
        ZhiDingSiJiActivity screen = tapOp(row(ALL, "YD20306101"), "21");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("王强", "赵刚")));
        // Drivers outside the fleet are not offered.
        assertFalse(texts(list).contains("张师傅"));

        choose(screen, "王强");
        click(screen.findViewById(R.id.tv_newsiji));
        assertEquals("指定成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("2001", waybill("6101").get("transportationDriverId"));
        assertEquals("王强", waybill("6101").get("transportationDriver"));
        // The driver's plate is copied onto the waybill together with the driver.
        assertEquals("京B11111", waybill("6101").get("transportationPlate"));
        backToList();
        // After the assignment the row no longer offers operation "21".
        assertFalse(buttons(row(ALL, "YD20306101")).contains("21"));
    }

    @Test
    public void aDriverMustBeChosenAndALoadedWaybillKeepsItsDriver() {
        signIn("standin-token-fleet", "1002");
        // Waybill 6103 is opened directly by id rather than from the list. It is already loaded
        // and assigned to driver 2001.
        ZhiDingSiJiActivity screen = openScreen(ZhiDingSiJiActivity.class, "6103");
        click(screen.findViewById(R.id.im_sousuo));
        assertEquals("查询条件不能为空", lastToast());
        click(screen.findViewById(R.id.tv_newsiji));
        assertEquals("请先选择司机再进行派单", lastToast());

        choose(screen, "赵刚");
        click(screen.findViewById(R.id.tv_newsiji));
        // A chosen driver passes the choice check, but the loaded state refuses the assignment, so
        // the driver stays 2001.
        assertEquals("运单已装货，不能指定司机", lastToast());
        assertFalse(screen.isFinishing());
        assertEquals("2001", waybill("6103").get("transportationDriverId"));
    }
}
