package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

public class XieHuoQueRenActivityTest extends WaybillTestBase {

    @Test
    public void unloadingIsConfirmedFromTheDetail() {
        openWaybills("standin-token-driver", "1001");
        XieHuoQueRenActivity page = tapDetailOp(openDetail(row(ALL, "YD20306006")), "卸货确认");
        assertEquals("卸货确认", text(page, R.id.tv_title));
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(page.findViewById(R.id.btn));
        assertEquals("卸货确认成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals(1L, waybill("6006").get("isConfirmUnload"));

        backToList();
        assertEquals(Arrays.asList("12", "36"), buttons(row(ALL, "YD20306006")));
    }

    @Test
    public void viewerPagesToAPhotoOutsideTheGrid() {
        signIn("standin-token-driver", "1001");
        Bundle data = new Bundle();
        data.putString("orderId", "6006");
        data.putString("unloadImage", String.join(",", Collections.nCopies(30, "https://api.example/jeecg-boot/sys/common/static/blank.png")));
        XieHuoQueRenActivity page = Robolectric.buildActivity(XieHuoQueRenActivity.class, new Intent().putExtra("data", data)).setup().get();
        settle();
        click(((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(0));
        ViewGroup popup = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) popup.getChildAt(0);
        pager.setCurrentItem(29);
        assertEquals(29, pager.getCurrentItem());
    }

    @Test
    public void confirmationThatFailsToSendIsTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity detail = openDetail(row(ALL, "YD20306006"));
        offline();
        XieHuoQueRenActivity page = tapDetailOp(detail, "卸货确认");
        click(page.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertFalse(page.isFinishing());
        assertEquals(0L, waybill("6006").get("isConfirmUnload"));
    }
}
