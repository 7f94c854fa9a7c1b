/*
 * Tests the cargo hall list on the main screen against the server's order-hall query. It covers
 * the origin and destination pickers, the filter screen, the reset button, loading the next page
 * by pulling up, how a row renders when fields are missing, and the certification prompt for a new
 * user. rows() reads the hall adapter's item count, so each count assertion reflects what the hall
 * shows after the last load.
 */
package com.qualetro.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.LssHuoYuanXiangQingActivity;
import com.qualetro.driver.ui.activity.LssMyGeRenRenZhengActivity;
import com.qualetro.driver.ui.adapter.HuoYunZhongXinItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class HuoYunZhongXinFragmentTest extends HallTestBase {

    private int rows() {
        return hall().getAdapter().getItemCount();
    }

    @Test
    public void hallListsCargoFilteredByOriginAndDestination() {
        openMain("standin-token-driver", "1001");
        // With no filter set, all five seeded orders come back.
        assertEquals(5, rows());
        assertTrue(texts(hall()).contains("北京市    2030-06-01 08:00"));

        click(main.findViewById(R.id.ll_shifadi));
        Activity picker = next(main);
        assertEquals("选择始发地", text(picker, R.id.tv_title));
        pickArea(picker, "河北省", "石家庄市", "长安区");
        back(mainController, picker);
        assertEquals("长安区", text(main, R.id.tv_shifadi));
        // The server's inArea drops trailing "00" pairs from the picked code and matches order
        // codes by prefix, or matches the order's loading name. A city code such as 130100 would
        // become 1301 and match every county under it. A county code matches only that county,
        // here only order 5002.
        assertEquals(1, rows());
        assertEquals("5002", ((HuoYunZhongXinItemAdapter) hall().getAdapter()).data.get(0).getId());

        click(main.findViewById(R.id.ll_mudidi));
        picker = next(main);
        // Only two levels are picked for this municipality, so the picker's action button has to
        // confirm the choice.
        pickArea(picker, "上海市", "上海市");
        click(picker.findViewById(R.id.tv_action));
        back(mainController, picker);
        assertEquals("上海市", text(main, R.id.tv_mudidi));
        // The origin and destination filters together match none of the orders.
        assertEquals(0, rows());

        click(main.findViewById(R.id.tv_chongzhi));
        assertEquals("始发地", text(main, R.id.tv_shifadi));
        assertEquals("目的地", text(main, R.id.tv_mudidi));
        // Reset brings back the placeholder labels and reloads the unfiltered hall.
        assertEquals(5, rows());
    }

    @Test
    public void resetDropsEveryFilterAlsoWhenTheHallReloads() {
        openMain("standin-token-driver", "1001");
        click(main.findViewById(R.id.ll_shaixuan));
        Activity filter = next(main);
        click(item((ViewGroup) filter.findViewById(R.id.lbv_huodanleixing), "普通货源"));
        type(filter, R.id.et_zuixiaodunwei, "31");
        click(filter.findViewById(R.id.tv_queding));
        back(mainController, filter);
        // The server keeps an order only when its weightMax is at least the filter's weightMin.
        // With the cargo type also picked, one order is left.
        assertEquals(1, rows());
        click(main.findViewById(R.id.tv_chongzhi));
        assertEquals(5, rows());
        // Pausing and resuming reloads the hall. The count must still be five, so reset has to
        // clear the filter screen's type and weight too, not only the two area labels.
        mainController.pause().resume();
        settle();
        assertEquals(5, rows());
    }

    @Test
    public void aRowShowsOnlyItsOwnCargoWhenTypeTimeOrFreightIsMissing() throws Exception {
        // Nulling these three fields on order 5002 before the hall loads tests how a row binds
        // when they are absent.
        Map<String, Object> order = tableRow("orders", "5002");
        order.put("goodsType", null);
        order.put("loadingTime", null);
        order.put("freightHope", null);
        openMain("standin-token-driver", "1001");
        View row = item(hall(), 0);
        click(main.findViewById(R.id.ll_shifadi));
        Activity picker = next(main);
        pickArea(picker, "河北省", "石家庄市", "长安区");
        back(mainController, picker);
        // The same view is reused after the origin filter, so anything it showed for the first,
        // unfiltered row must be overwritten by order 5002's own data.
        assertSame(row, item(hall(), 0));
        assertTrue(text(row, R.id.tv_huowu), text(row, R.id.tv_huowu).startsWith("  螺纹钢"));
        assertEquals("明天   装车", text(row, R.id.tv_zhuangcheshijian));
        // With no freight, the field is hidden rather than keeping the value of the order the view
        // showed before.
        assertEquals(View.GONE, row.findViewById(R.id.tv_qiwangyunfei).getVisibility());
        assertEquals(LssHuoYuanXiangQingActivity.class, tapCargo("5002").get().getClass());
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        for (int i = 0; i < 10; i++) {
            // Each copy gets its own id, so there are fifteen orders in all. The first load shows
            // ten, and load-more adds the other five.
            Map<String, Object> copy = new LinkedHashMap<>(server.table("orders").get(0));
            copy.put("id", "59" + i);
            server.table("orders").add(copy);
        }
        openMain("standin-token-driver", "1001");
        assertEquals(10, rows());
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertEquals(15, rows());
    }

    @Test
    public void uncertifiedDriverIsAskedToCertifyAndMaySkip() throws Exception {
        openMain("standin-token-new", "1003");
        // For the uncertified user, tapping cargo opens no detail screen. The prompt overlay is
        // shown instead.
        assertEquals(null, tapCargo("5001"));
        View prompt = main.findViewById(R.id.rl_zhifu);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("跳过", text(main, R.id.tv_close));
        click(main.findViewById(R.id.tv_quedingn));
        assertEquals(LssMyGeRenRenZhengActivity.class, next(main).getClass());

        tapCargo("5001");
        // Skip hides the prompt and still goes on to the cargo detail screen.
        click(main.findViewById(R.id.tv_close));
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(LssHuoYuanXiangQingActivity.class, next(main).getClass());
    }
}
