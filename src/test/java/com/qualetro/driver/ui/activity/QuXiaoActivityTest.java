package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Map;

public class QuXiaoActivityTest extends WaybillTestBase {

    private static void pick(QuXiaoActivity quxiao, String reason) {
        RecyclerView reasons = quxiao.findViewById(R.id.rv_data);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            View item = reasons.getChildAt(i);
            if (((TextView) item.findViewById(R.id.tv)).getText().toString().equals(reason)) {
                click(item.findViewById(R.id.ll_content));
                return;
            }
        }
        throw new AssertionError("no reason " + reason);
    }

    @Test
    public void listCancelsAWaybillWithAReason() {
        openWaybills("standin-token-driver", "1001");
        QuXiaoActivity quxiao = tap("YD20306002", "7");
        assertEquals("取消订单", ((TextView) quxiao.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(quxiao.findViewById(R.id.rv_data)).containsAll(Arrays.asList("货主取消", "车辆故障", "运价不合适")));
        pick(quxiao, "车辆故障");
        ((EditText) quxiao.findViewById(R.id.beizhu)).setText("发动机坏了");
        click(quxiao.findViewById(R.id.btn));
        assertEquals("取消订单成功", lastToast());
        assertTrue(quxiao.isFinishing());
        Map<String, Object> w = waybill("6002");
        assertEquals(6L, w.get("waybillStatus"));
        assertEquals("cr2,", w.get("revocationReasonId"));
        assertEquals("发动机坏了", w.get("revocationReason"));

        backToList();
        assertEquals("已取消", ((TextView) row("YD20306002").findViewById(R.id.daiqianxieyi)).getText().toString());
        assertEquals(Arrays.asList(), buttons("YD20306002"));
    }

    @Test
    public void detailMenuCancelsAndLoadedWaybillIsRefused() {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity info = openDetail("YD20306003");
        click(info.findViewById(R.id.img_more));
        assertEquals(View.VISIBLE, info.findViewById(R.id.canclecardview).getVisibility());
        click(info.findViewById(R.id.cancle_ll));
        QuXiaoActivity quxiao = next(info);
        pick(quxiao, "运价不合适");
        click(quxiao.findViewById(R.id.btn));
        assertEquals(6L, waybill("6003").get("waybillStatus"));

        Bundle data = new Bundle();
        data.putString("orderId", "6004");
        QuXiaoActivity loaded = Robolectric.buildActivity(QuXiaoActivity.class, new Intent().putExtra("data", data)).setup().get();
        settle();
        click(loaded.findViewById(R.id.btn));
        assertEquals("运单已装货，不能取消", lastToast());
        assertEquals(2L, waybill("6004").get("waybillStatus"));
    }
}
