package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Arrays;

public class XieHuoQueRenActivityTest extends WaybillTestBase {

    @Test
    public void unloadingIsConfirmedFromTheDetail() {
        openWaybills("standin-token-driver", "1001");
        XieHuoQueRenActivity page = tapDetail(openDetail("YD20306006"), "卸货确认");
        assertEquals("卸货确认", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(page.findViewById(R.id.btn));
        assertEquals("卸货确认成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals(1L, waybill("6006").get("isConfirmUnload"));

        backToList();
        assertEquals(Arrays.asList("12", "36"), buttons("YD20306006"));
    }
}
