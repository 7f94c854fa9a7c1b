/*
 * Covers the receipt screen in its two modes. In upload mode, reached by operation "12", a photo
 * must be added before submitting, and the flag and image path are saved on the waybill. In view
 * mode, reached from the detail of a waybill whose receipt is already up, the submit button is
 * hidden. An upload with no photo is refused and leaves the flag at 0.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;

public class HuiDanShangChuanActivityTest extends WaybillTestBase {

    @Test
    public void driverUploadsTheReceiptPhoto() throws Exception {
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanActivity page = tapOp(row(ALL, "YD20306007"), "12");
        assertEquals("上传回单", text(page, R.id.tv_title));
        // The upload cell lives inside the recycler view, so it is found through the list rather
        // than the page.
        photo(page.findViewById(R.id.recycler_view).findViewById(R.id.iv_upload), "receipt.jpg");
        click(page.findViewById(R.id.btn));
        assertEquals("回单上传成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals(1L, waybill("6007").get("isUpReceipt"));
        assertTrue(waybill("6007").get("receiptImage").toString().endsWith(".jpg"));

        backToList();
        // After the upload, operation "12" is replaced by "13", "14" and "36".
        assertEquals(Arrays.asList("13", "14", "36"), buttons(row(ALL, "YD20306007")));
    }

    @Test
    public void receiptIsViewedReadOnlyAndAnEmptyUploadRefused() {
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanActivity view = tapDetailOp(openDetail(row(ALL, "YD20306008")), "查看回单");
        assertEquals("查看回单", text(view, R.id.tv_title));
        assertEquals(View.GONE, view.findViewById(R.id.btn).getVisibility());
        // The view mode lists the one receipt image already on the waybill.
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        backToList();
        HuiDanShangChuanActivity empty = tapOp(row(ALL, "YD20306007"), "12");
        click(empty.findViewById(R.id.btn));
        assertEquals("请上传回单", lastToast());
        assertEquals(0L, waybill("6007").get("isUpReceipt"));
    }
}
