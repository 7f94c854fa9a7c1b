/*
 * Checks the agreement archive opened from the My tab. It covers the texts of the list entries,
 * opening one agreement as a PDF, opening the waybill that the same entry links to, and searching
 * by waybill number.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.Arrays;

public class LssMyDangAnActivityTest extends MyTabTestBase {

    @Test
    public void listsAgreementsAndOpensOneAndItsWaybill() {
        LssMyDangAnActivity archive = driverFromMyTab(R.id.ll_dangan);
        assertEquals("协议档案", text(archive, R.id.tv_title));
        RecyclerView list = archive.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("合同编号 ：HT20306010", "货名：钢材", "华运物流有限公司", "陈货主 13600000001   ",
                "关联运单 YD20306010", "¥ 81.25")));
        // The view-agreement button and the waybill row are separate targets inside the same first
        // item. Each click is followed by next(archive) to take the activity it started.
        click(list.getChildAt(0).findViewById(R.id.tv_chakanxieyi));
        LssPDFActivity pdf = next(archive);
        assertEquals("运输协议", text(pdf, R.id.tv_title));
        WebView web = pdf.findViewById(R.id.webview);
        assertEquals("https://api.example/jeecg-boot/sys/common/static/agreement.pdf", shadowOf(web).getLastLoadedUrl());
        click(list.getChildAt(0).findViewById(R.id.ll_order));
        OrderInfoActivity order = next(archive);
        assertTrue(texts(order.getWindow().getDecorView()).contains("运单号：YD20306010"));
    }

    @Test
    public void searchesByWaybillNumber() {
        LssMyDangAnActivity archive = driverFromMyTab(R.id.ll_dangan);
        // An empty search is refused with a toast. The list is read only after a real waybill
        // number has been searched.
        click(archive.findViewById(R.id.im_sousuo));
        assertEquals("查询条件不能为空", lastToast());
        type(archive, R.id.et_sousuo, "YD20306004");
        click(archive.findViewById(R.id.im_sousuo));
        RecyclerView list = archive.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("关联运单 YD20306004"));
    }
}
