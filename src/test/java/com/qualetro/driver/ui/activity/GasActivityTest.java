/*
 * Opens the gas-card screen from the driver's My tab. It checks the oil balance, the two-station
 * list and its search, the detail dialog of a tapped station, and a search that matches nothing.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class GasActivityTest extends MyTabTestBase {

    @Test
    public void gasCardEntryShowsOilBalanceAndStations() {
        GasActivity gas = driverFromMyTab(R.id.ll_youka);
        assertEquals("¥800.0", text(gas, R.id.tv_youkayue));
        RecyclerView stations = gas.findViewById(R.id.recycler_view);
        assertEquals(2, stations.getAdapter().getItemCount());
        assertTrue(texts(stations).containsAll(Arrays.asList("中石化朝阳加油站", "1.2km", "北京市朝阳区建国路99号", "0#  优惠价¥7.85  挂牌价¥8.10")));
    }

    @Test
    public void searchesAStationAndShowsItsDetail() {
        GasActivity gas = driverFromMyTab(R.id.ll_youka);
        // The search narrows the two stations down to one.
        type(gas, R.id.et_sousuo, "长安");
        click(gas.findViewById(R.id.im_sousuo));
        RecyclerView stations = gas.findViewById(R.id.recycler_view);
        assertEquals(1, stations.getAdapter().getItemCount());
        assertTrue(texts(stations).contains("中石油长安加油站"));
        tableRow("gasStations", "9302").put("priceYfq", "7.70"); // the detail is the station's reply, not the row
        click(stations.getChildAt(0));
        Dialog detail = shownDialog();
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("中石油长安加油站"));
        // The dialog joins address, grade, both prices with their unit, and distance into one text
        // with one line each. The changed price shows here as 7.70.
        assertTrue(shown.toString(), shown.contains("地址：河北省石家庄市长安区中山东路200号\n油号：0#\n优惠价：7.70元/升\n挂牌价：8.05元/升\n距离：280.5km"));
        type(gas, R.id.et_sousuo, "没有的油站");
        click(gas.findViewById(R.id.im_sousuo));
        // A search with no match empties the same adapter rather than keeping the previous rows.
        assertEquals(0, stations.getAdapter().getItemCount());
    }
}
