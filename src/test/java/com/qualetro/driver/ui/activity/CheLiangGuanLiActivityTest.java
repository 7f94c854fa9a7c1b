package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class CheLiangGuanLiActivityTest extends AppTestBase {

    private CheLiangGuanLiActivity page;
    private RecyclerView list;

    @Before
    public void openAsFleet() {
        // Signing in comes first because the list loads during setup().
        signIn("standin-token-fleet", "1002");
        page = Robolectric.buildActivity(CheLiangGuanLiActivity.class).setup().get();
        settle();
        list = page.findViewById(R.id.recycler_view);
    }

    private String shown() {
        return texts(list).toString();
    }

    @Test
    public void searchedVehicleIsDeleted() {
        // The list's texts are the failure message, so a failing check shows what was listed.
        assertTrue(shown(), shown().contains("京B11111") && shown().contains("京B22222"));
        // A partial plate is enough to find 京B22222.
        type(page, R.id.et_sousuo, "22222");
        click(page.findViewById(R.id.im_sousuo));
        assertEquals(1, list.getAdapter().getItemCount());
        click(item(list, 0).findViewById(R.id.iv_select));
        click(page.findViewById(R.id.tv_delete));
        confirm();
        assertEquals("删除成功", lastToast());
        assertNull(tableRow("vehicles", "3002"));
        assertTrue(shown(), shown().contains("京B11111") && !shown().contains("京B22222"));
    }

    @Test
    public void deleteNeedsAChoiceAndAddOpensTheForm() {
        click(page.findViewById(R.id.tv_delete));
        assertEquals("请选择要删除的车辆", lastToast());
        assertEquals(2, list.getAdapter().getItemCount());
        click(page.findViewById(R.id.tv_action));
        // getNextStartedActivity takes the intent off the queue, unlike peek.
        assertEquals(XinZengCheLiangActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(tableRow("vehicles", "3003"));
        assertFalse(shown().contains("京A12345"));
    }

    @Test
    public void moreAfterASearchAddsNoOtherVehicles() {
        // Ten more vehicles fill a first page of 10, leaving more to load, e.g. i = 0 gives id
        // "390" and plate 京C33330.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> vehicle = new HashMap<>(tableRow("vehicles", "3001"));
            vehicle.put("id", "39" + i);
            vehicle.put("vehicleLicenseNumber", "京C3333" + i);
            server.table("vehicles").add(vehicle);
        }
        // Rebuilt so that the page loads with the added rows.
        page = Robolectric.buildActivity(CheLiangGuanLiActivity.class).setup().get();
        settle();
        list = page.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        type(page, R.id.et_sousuo, "22222");
        click(page.findViewById(R.id.im_sousuo));
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertEquals(shown(), 1, list.getAdapter().getItemCount());
    }
}
