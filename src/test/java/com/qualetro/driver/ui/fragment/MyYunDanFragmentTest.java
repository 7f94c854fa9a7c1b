/*
 * Tests the waybill tab for a driver and for a fleet. The tab titles carry the server's count for
 * each status, and each list shows only its own status. Rows show their status, their protocol
 * text and their operation buttons. Fleet rows show the assigned driver or a placeholder. The tab
 * fragments must come back with their type after the activity is recreated.
 */
package com.qualetro.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;

public class MyYunDanFragmentTest extends WaybillTestBase {

    @Test
    public void tabsCountWaybillsAndRowsOfferTheirStepsButtons() {
        openWaybills("standin-token-driver", "1001");
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // The counts come from queryTotal. "已完成" is type 8, which the server counts as status 4 or
        // 5 together.
        String[] titles = {"全部 14", "待确认 2", "运输中 6", "待支付 1", "已完成 2", "已取消 1", "已关闭 1"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // There are fourteen waybills but ten rows, because the list shows only the first page.
        assertEquals(10, list(ALL).getAdapter().getItemCount());
        View signing = row(ALL, "YD20306001");
        assertEquals("待确认", status(signing));
        assertTrue(texts(signing).contains("协议状态：等待司机确认"));
        // These ids follow the server's ops rules for a status-1 waybill: "4" when the protocol
        // state is 1 or 3, "27" while it is uninsured and unloaded, and "7" for any status up to
        // 1. "5" and "21" are for fleets only.
        assertEquals(Arrays.asList("4", "27", "7"), buttons(signing));
        // This waybill is in transit and not yet loaded. "8" comes first as the first unfinished
        // step, then "36", then "27" and "7", which both last only until isLoading is set.
        assertEquals(Arrays.asList("8", "36", "27", "7"), buttons(row(ALL, "YD20306003")));

        assertEquals(6, list(IN_TRANSIT).getAdapter().getItemCount());
        assertNull(row(IN_TRANSIT, "YD20306001"));
        assertEquals("运输中", status(row(IN_TRANSIT, "YD20306007")));
        assertEquals(Arrays.asList("9", "36"), buttons(row(IN_TRANSIT, "YD20306004")));
        // Once loaded, "27" and "7" drop out and "12" is the first unfinished step. "14" is added
        // because unloading is confirmed and a paper receipt is needed but not yet given.
        assertEquals(Arrays.asList("12", "14", "36"), buttons(row(IN_TRANSIT, "YD20306007")));
    }

    @Test
    public void fleetRowsShowTheDriverOrThatNoneIsAssigned() {
        openWaybills("standin-token-fleet", "1002");
        View unassigned = row(ALL, "YD20306101");
        assertEquals(View.VISIBLE, unassigned.findViewById(R.id.tv_driver_info_placeholder).getVisibility());
        assertEquals(View.GONE, unassigned.findViewById(R.id.dname).getVisibility());
        // "21" marks the missing driver and "5" the fleet's edit. "-1" is not in the server's OPS
        // table; it is the row's more control, placed among the buttons.
        assertEquals(Arrays.asList("21", "4", "27", "-1", "5", "7"), buttons(unassigned));
        assertEquals(View.GONE, unassigned.findViewById(R.id.cardview).getVisibility());
        tapOp(unassigned, "-1");
        // The card that holds the other operations is hidden until more is tapped.
        assertEquals("更多 shows the other operations", View.VISIBLE, unassigned.findViewById(R.id.cardview).getVisibility());
        View driven = row(ALL, "YD20306102");
        assertEquals(View.VISIBLE, driven.findViewById(R.id.ll_driver_info).getVisibility());
        // The driver's name and plate, separated by two spaces.
        assertEquals("王强  京B11111", text(driven, R.id.tv_driver_info));
    }

    @Test
    public void waybillTabsComeBackWhenTheScreenIsRecreated() {
        openWaybills("standin-token-driver", "1001");
        mainController.recreate();
        settle();
        Fragment restored = null;
        for (Fragment f : mainController.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyYunDanFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    // Pager child fragments carry their position at the end of the tag, so ":1"
                    // picks the second tab, the to-be-confirmed list.
                    if (tab.getTag().endsWith(":1")) restored = tab;
                }
            }
        }
        assertEquals("1", ((YunDanFragment) restored).getType());
        // Two rows match that tab's count of 2, so the restored fragment reloaded its list by its
        // own type.
        assertEquals(2, ((RecyclerView) restored.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
