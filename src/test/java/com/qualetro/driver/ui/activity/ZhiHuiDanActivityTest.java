package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ZhiHuiDanActivityTest extends WaybillTestBase {

    @Test
    public void signingForThePaperReceiptShowsTheShippersAddressAndRecordsIt() {
        openWaybills("standin-token-driver", "1001");
        tapOp(row(IN_TRANSIT, "YD20306007"), "14");
        ZhiHuiDanActivity screen = next(main);
        assertEquals("陈货主", ((TextView) screen.findViewById(R.id.username)).getText().toString());
        assertEquals("13600000001", ((TextView) screen.findViewById(R.id.userphone)).getText().toString());
        assertEquals("北京市朝阳区建国路88号华运大厦1201", ((TextView) screen.findViewById(R.id.useraddress)).getText().toString());

        click(screen.findViewById(R.id.btn));
        assertEquals("回单签收成功", lastToast());
        assertTrue(screen.isFinishing());
        assertFalse(waybill("6007").get("paperReceiptTime").toString().isEmpty());
        back();
        assertFalse(ops(row(IN_TRANSIT, "YD20306007")).contains("14"));
    }

    @Test
    public void aWaybillNotYetUnloadedCannotBeSignedFor() {
        signIn("standin-token-driver", "1001");
        Bundle data = new Bundle();
        data.putString("orderId", "6004");
        ZhiHuiDanActivity screen = Robolectric.buildActivity(ZhiHuiDanActivity.class, new Intent().putExtra("data", data)).setup().get();
        settle();
        click(screen.findViewById(R.id.btn));
        assertEquals("请先完成卸货确认", lastToast());
        assertFalse(screen.isFinishing());
        assertEquals("", waybill("6004").get("paperReceiptTime"));
    }
}
