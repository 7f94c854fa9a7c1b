package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.ypx.imagepicker.ImagePicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;

public class HuiDanShangChuanActivityTest extends WaybillTestBase {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void driverUploadsTheReceiptPhoto() throws Exception {
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanActivity page = tap("YD20306007", "12");
        assertEquals("上传回单", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        ImagePicker.queue(dir.newFile("receipt.jpg"));
        click(page.findViewById(R.id.recycler_view).findViewById(R.id.iv_upload));
        click(page.findViewById(R.id.btn));
        assertEquals("回单上传成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals(1L, waybill("6007").get("isUpReceipt"));
        assertTrue(waybill("6007").get("receiptImage").toString().endsWith(".jpg"));

        backToList();
        assertEquals(Arrays.asList("13", "14", "36"), buttons("YD20306007"));
    }

    @Test
    public void receiptIsViewedReadOnlyAndAnEmptyUploadRefused() {
        openWaybills("standin-token-driver", "1001");
        HuiDanShangChuanActivity view = tapDetail(openDetail("YD20306008"), "查看回单");
        assertEquals("查看回单", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.btn).getVisibility());
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        backToList();
        HuiDanShangChuanActivity empty = tap("YD20306007", "12");
        click(empty.findViewById(R.id.btn));
        assertEquals("请上传回单", lastToast());
        assertEquals(0L, waybill("6007").get("isUpReceipt"));
    }
}
