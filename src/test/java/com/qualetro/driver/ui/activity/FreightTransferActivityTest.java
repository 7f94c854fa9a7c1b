/*
 * Tests transferring the freight of a to-pay waybill to a payee chosen in SelectPayeeActivity. A
 * second transfer of the same waybill must be refused and keep the first payee. A waybill already
 * transferred lacks the transfer operation and opens a read-only record screen instead.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class FreightTransferActivityTest extends WaybillTestBase {

    @Test
    public void theFreightIsTransferredToTheChosenPayeeOnce() {
        openWaybills("standin-token-driver", "1001");
        FreightTransferActivity screen = tapOp(row(TO_PAY, "YD20306009"), "32");
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("运费转让", "张师傅  13800000001", "京A12345", "￥7800.0")));

        click(screen.findViewById(R.id.btn));
        SelectPayeeActivity payee = next(screen);
        SelectPayeeActivityTest.agreeAndConfirm(SelectPayeeActivityTest.pick(payee, "吴代收"));
        assertEquals("指定成功", lastToast());
        assertTrue(payee.isFinishing());
        // The stored transfer amount is the ￥7800.0 the screen showed, kept as a double, and a
        // non-empty transfer time is stamped with it.
        assertEquals(7800.0, waybill("6009").get("transferAmount"));
        assertFalse(waybill("6009").get("transferTime").toString().isEmpty());
        assertEquals("9402", waybill("6009").get("payeeId"));

        // A fresh picker is built straight from an intent whose "data" bundle carries only the
        // waybill id, so a second transfer is tried without going through the list.
        Bundle data = new Bundle();
        data.putString("id", "6009");
        SelectPayeeActivity again = Robolectric.buildActivity(SelectPayeeActivity.class, new Intent().putExtra("data", data)).setup().get();
        settle();
        SelectPayeeActivityTest.agreeAndConfirm(SelectPayeeActivityTest.pick(again, "周收款"));
        assertEquals("运费已转让", lastToast());
        // The refused attempt leaves the first payee in place.
        assertEquals("9402", waybill("6009").get("payeeId"));
    }

    @Test
    public void aTransferredWaybillShowsItsRecordInstead() {
        openWaybills("standin-token-driver", "1001");
        View row = row(DONE, "YD20306010");
        // A transferred waybill offers "33" instead of the transfer operation "32", and "33" opens
        // the record.
        assertFalse(buttons(row).contains("32"));
        FreightTransferRecordActivity record = tapOp(row, "33");
        assertTrue(texts(record.getWindow().getDecorView()).containsAll(
                Arrays.asList("转让记录", "张师傅  13800000001", "￥2600.0", "￥1000.0", "2030-05-08 10:00:00")));
        // The record screen hides its action button, so nothing can be changed from it.
        assertEquals(View.GONE, record.findViewById(R.id.btn).getVisibility());
    }
}
