package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Collections;

public class HuiDanShangChuanQueRenActivityTest extends WaybillTestBase {

    @Test
    public void confirmingTheUploadedReceiptMovesTheWaybillToPayment() {
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanQueRenActivity screen = tapOp(row(IN_TRANSIT, "YD20306008"), "13");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("确认回单"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        click(screen.findViewById(R.id.btn));
        assertEquals("回单确认成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals(1L, waybill("6008").get("isConfirmReceipt"));
        assertEquals(3L, waybill("6008").get("waybillStatus"));
        assertEquals("待支付", waybill("6008").get("waybillStatusName"));
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theViewerPagesToAReceiptWhoseCellIsOffScreen() {
        waybill("6008").put("receiptImage", String.join(",", Collections.nCopies(24, "https://api.example/jeecg-boot/sys/common/static/blank.png")));
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanQueRenActivity screen = tapOp(row(IN_TRANSIT, "YD20306008"), "13");
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        assertEquals(24, grid.getAdapter().getItemCount());
        click(item(grid, 0));
        ViewPager viewer = pager(shownDialog().getWindow().getDecorView());
        viewer.setCurrentItem(23);
        settle();
        assertEquals(23, viewer.getCurrentItem());
        assertTrue(shownDialog().isShowing());
    }
}
