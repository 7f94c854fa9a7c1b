package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

public class ZhuangHuoQueRenActivityTest extends WaybillTestBase {

    @Test
    public void loadingIsConfirmedAfterSeeingItsPhotos() {
        openWaybills("standin-token-driver", "1001");
        ZhuangHuoQueRenActivity page = tapOp(row(ALL, "YD20306004"), "9");
        assertEquals(Arrays.asList("确认装货", "15.0", "2030-05-03 08:30:00"), Arrays.asList(
                text(page, R.id.tv_title),
                text(page, R.id.dunshu),
                text(page, R.id.shijian)));
        RecyclerView photos = page.findViewById(R.id.recycler_view);
        assertEquals(1, photos.getAdapter().getItemCount());
        click(photos.getChildAt(0));
        assertNotNull("photo viewer", shownDialog());
        shownDialog().dismiss();
        click(page.findViewById(R.id.btn));
        assertEquals("装货确认成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals(1L, waybill("6004").get("isConfirmLoading"));
        assertTrue(waybill("6004").get("confirmLoadingTime").toString().length() > 0);

        backToList();
        assertEquals(Arrays.asList("10", "36"), buttons(row(ALL, "YD20306004")));
    }

    @Test
    public void viewerPagesToAPhotoOutsideTheGrid() {
        signIn("standin-token-driver", "1001");
        Bundle data = new Bundle();
        data.putString("orderId", "6004");
        data.putString("loadingImage", String.join(",", Collections.nCopies(30, "https://api.example/jeecg-boot/sys/common/static/blank.png")));
        ZhuangHuoQueRenActivity page = Robolectric.buildActivity(ZhuangHuoQueRenActivity.class, new Intent().putExtra("data", data)).setup().get();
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
        View row = row(ALL, "YD20306004");
        offline();
        ZhuangHuoQueRenActivity page = tapOp(row, "9");
        click(page.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertFalse(page.isFinishing());
        assertEquals(0L, waybill("6004").get("isConfirmLoading"));
    }
}
