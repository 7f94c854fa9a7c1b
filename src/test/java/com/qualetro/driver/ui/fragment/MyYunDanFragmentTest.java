package com.qualetro.driver.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.activity.WaybillTestBase;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class MyYunDanFragmentTest extends WaybillTestBase {

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.daiqianxieyi)).getText().toString();
    }

    @Test
    public void tabsCountWaybillsAndRowsOfferTheirStepsButtons() {
        MainActivity main = openWaybills("standin-token-driver", "1001");
        TabLayout tabs = main.findViewById(R.id.tablayout);
        String[] titles = {"全部 14", "待确认 2", "运输中 6", "待支付 1", "已完成 2", "已取消 1", "已关闭 1"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(10, list().getAdapter().getItemCount());
        View signing = row("YD20306001");
        assertEquals("待确认", status(signing));
        assertTrue(texts(signing).contains("协议状态：等待司机确认"));
        assertEquals(Arrays.asList("4", "27", "7"), buttons("YD20306001"));
        assertEquals(Arrays.asList("8", "36", "27", "7"), buttons("YD20306003"));

        click(tabs.getTabAt(2).view);
        wait(Duration.ofSeconds(1));
        assertEquals(6, list().getAdapter().getItemCount());
        assertNull(row("YD20306001"));
        assertEquals("运输中", status(row("YD20306007")));
        assertEquals(Arrays.asList("9", "36"), buttons("YD20306004"));
        assertEquals(Arrays.asList("12", "14", "36"), buttons("YD20306007"));
    }

    @Test
    public void fleetRowsShowTheDriverOrThatNoneIsAssigned() {
        openWaybills("standin-token-fleet", "1002");
        View unassigned = row("YD20306101");
        assertEquals(View.VISIBLE, unassigned.findViewById(R.id.tv_driver_info_placeholder).getVisibility());
        assertEquals(View.GONE, unassigned.findViewById(R.id.dname).getVisibility());
        assertEquals(Arrays.asList("21", "4", "27", "7"), buttons("YD20306101"));
        View driven = row("YD20306102");
        assertEquals(View.VISIBLE, driven.findViewById(R.id.ll_driver_info).getVisibility());
        assertEquals("王强  京B11111", ((TextView) driven.findViewById(R.id.tv_driver_info)).getText().toString());
    }
}
