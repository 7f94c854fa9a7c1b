/*
 * Checks two behaviours of waybill list rows. The first is the urge-payment operation "22" on a
 * to-pay row. The second is how a row view that is reused is bound again after its operation count
 * drops.
 */
package com.qualetro.driver.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.LinearLayout;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;

public class YunDanItemAdapterTest extends WaybillTestBase {

    @Test
    public void urgingPaymentMarksTheWaybillUrged() {
        openWaybills("standin-token-driver", "1001");
        tapOp(row(TO_PAY, "YD20306009"), "22");
        assertEquals("催款成功", lastToast());
        // The server's urge route stores isUrge as the string "1", not a number, so a String is
        // compared here.
        assertEquals("1", waybill("6009").get("isUrge"));
        assertFalse(waybill("6009").get("urgeTime").toString().isEmpty());
    }

    @Test
    public void aRowReboundWithFourOperationsShowsTheFourthAsItself() {
        openWaybills("standin-token-fleet", "1002");
        View row = row(ALL, "YD20306101");
        // With a driver set, the server no longer sends operation "21" on the next list load, so
        // this fleet row goes from five operations to four: "4", "27", "5" and "7".
        waybill("6101").put("transportationDriverId", "2001"); // a driver is appointed meanwhile
        backToList();
        assertSame(row, row(ALL, "YD20306101"));
        assertEquals(Arrays.asList("4", "27", "5", "7"), buttons(row));
        LinearLayout fourth = row.findViewById(R.id.yundan_click4);
        // The reused view once held more operations than fit. Now, with exactly four, the fourth
        // slot must show its first child and hide the second, not keep the earlier layout.
        assertEquals(View.VISIBLE, fourth.getChildAt(0).getVisibility());
        assertEquals(View.GONE, fourth.getChildAt(1).getVisibility());
    }
}
