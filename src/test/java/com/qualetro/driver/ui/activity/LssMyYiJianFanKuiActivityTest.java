/*
 * Tests the feedback screen from two entry points. From the 我的 tab, via MyTabTestBase, a picked
 * photo is uploaded and its URL is stored with the feedback. From a waybill detail screen, the
 * waybill number is shown and sent with the feedback. Both tests read the result from the server's
 * feedbacks table.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class LssMyYiJianFanKuiActivityTest extends MyTabTestBase {

    private static void submit(LssMyYiJianFanKuiActivity fankui, String content) {
        type(fankui, R.id.et_neirong, content);
        click(fankui.findViewById(R.id.tv_tijiao));
    }

    @Test
    public void feedbackWithAnImageIsSent() throws Exception {
        LssMyYiJianFanKuiActivity fankui = driverFromMyTab(R.id.ll_feedback);
        // photo() feeds "photo.png" through the add button; afterwards the image list holds one
        // item.
        photo(fankui.findViewById(R.id.iv_tianjia), "photo.png");
        RecyclerView images = fankui.findViewById(R.id.rv_tupian);
        assertEquals(1, images.getAdapter().getItemCount());

        // An empty submit is refused first, and the same screen then accepts real content.
        submit(fankui, "");
        assertEquals("请输入反馈内容", lastToast());
        submit(fankui, "装货地址不准确");
        assertEquals("提交成功，感谢您的反馈", lastToast());
        assertTrue(fankui.isFinishing());
        Map<String, Object> row = server.table("feedbacks").get(0);
        assertEquals("装货地址不准确", row.get("content"));
        assertEquals("1001", row.get("userId"));
        String url = (String) row.get("images");
        // The stored images value is a full static-file URL ending in .png. The assertion message
        // prints it on failure.
        assertTrue(url, url.startsWith("https://api.example/jeecg-boot/sys/common/static/") && url.endsWith(".png"));
    }

    @Test
    public void feedbackFromAWaybillCarriesItsNumber() {
        signIn("standin-token-driver", "1001");
        Bundle data = new Bundle();
        data.putString("orderId", "6003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("data", data);
        // Order 6003 is opened directly, and settle() lets its detail load before the feedback
        // entry is tapped.
        OrderInfoActivity order = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        settle();
        click(order.findViewById(R.id.ll_feedback));
        LssMyYiJianFanKuiActivity fankui = next(order);
        // The screen shows the waybill number, not the order id passed in.
        assertEquals("运单号：YD20306003", text(fankui, R.id.tv_yundanhao));
        submit(fankui, "卸货等待时间过长");
        Map<String, Object> row = server.table("feedbacks").get(0);
        assertEquals("YD20306003", row.get("transportationNumber"));
        // Passes when images is absent or empty, since no photo was added on this path.
        assertFalse(row.containsKey("images") && !"".equals(row.get("images")));
    }
}
