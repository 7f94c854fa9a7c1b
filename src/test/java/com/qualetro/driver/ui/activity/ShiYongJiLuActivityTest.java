/*
 * Checks the record list opened from the oil-card page under the My tab. It expects two seeded
 * records, a consumption and a top-up, with their type, time, balance, route and signed amount
 * texts. The rendered texts are passed as the failure message, so a mismatch shows what was drawn.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ShiYongJiLuActivityTest extends MyTabTestBase {

    @Test
    public void listsOilCardRecords() {
        GasActivity gas = driverFromMyTab(R.id.ll_youka);
        click(gas.findViewById(R.id.tv_shiyongjilu));
        ShiYongJiLuActivity records = next(gas);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        // Type labels end with a space and amounts keep spaces after the sign, so the expected
        // strings must keep them exactly.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("加油消费 ", "2030-05-04 12:00:00", "余额:800.0", "北京市-上海市", "-  200.0",
                "油卡充值 ", "+  1000.0")));
    }
}
