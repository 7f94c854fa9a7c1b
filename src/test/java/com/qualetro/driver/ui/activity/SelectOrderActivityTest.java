/*
 * Tests for waybill search. SelectOrderActivity collects the filters, and its confirm button
 * starts SelectYunDanActivity with the matches. Results are read from the YunDanItemAdapter data
 * rather than from laid-out views, so rows that are off screen still count. One test also opens a
 * result's detail and runs operation "22" on a later row.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.ui.adapter.YunDanItemAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectOrderActivityTest extends WaybillTestBase {

    /**
     * Opens search from the main screen's search bar. It relies on openWaybills having set main.
     */
    private SelectOrderActivity openSearch() {
        openWaybills("standin-token-driver", "1001");
        click(main.findViewById(R.id.rl_sousuo));
        return next(main);
    }

    /**
     * Returns the transportation numbers in adapter order, whatever RecyclerView has laid out.
     */
    private static List<String> numbers(SelectYunDanActivity found) {
        List<String> out = new ArrayList<>();
        for (YunDan.ResultBean.RecordsBean r : ((YunDanItemAdapter) ((RecyclerView) found.findViewById(R.id.recycler_view)).getAdapter()).data) {
            out.add(r.transportationNumber);
        }
        return out;
    }

    @Test
    public void searchByTypeAndPlaceListsMatchesThatOpenTheirDetail() {
        SelectOrderActivity search = openSearch();
        click(search.findViewById(R.id.btn_putong_order));
        type(search, R.id.et_start_adress, "上海");
        click(search.findViewById(R.id.tv_confrim));
        SelectYunDanActivity found = next(search);
        assertEquals(Arrays.asList("YD20306002", "YD20306004", "YD20306009"), numbers(found));
        RecyclerView list = found.findViewById(R.id.recycler_view);
        click(list.getChildAt(1));
        OrderInfoActivity info = next(found);
        assertEquals("运单号：YD20306004", text(info, R.id.yundanhao));
        // Brings position 2 into view and lets layout settle, so item(list, 2) finds a bound row.
        list.scrollToPosition(2);
        settle();
        tapOp(item(list, 2), "22");
        // The urge flag is stored as the string "1".
        assertEquals("1", waybill("6009").get("isUrge"));
    }

    @Test
    public void searchListsEveryMatchOrSaysThereIsNone() {
        SelectOrderActivity search = openSearch();
        // With no filter set, confirm lists 14 waybills from the seeded data.
        click(search.findViewById(R.id.tv_confrim));
        assertEquals(14, numbers(next(search)).size());
        type(search, R.id.et_order_number, "YD999");
        click(search.findViewById(R.id.tv_confrim));
        SelectYunDanActivity found = next(search);
        // A number that matches nothing shows tv_null and hides the list.
        assertEquals(View.VISIBLE, found.findViewById(R.id.tv_null).getVisibility());
        assertEquals(View.GONE, found.findViewById(R.id.recycler_view).getVisibility());
    }
}
