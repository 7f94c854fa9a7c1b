package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

public class BuChongXieYiActivityTest extends WaybillTestBase {

    @Test
    public void driverSignsTheSupplementaryAgreement() {
        openWaybills("standin-token-driver", "1001");
        // Operation "4" opens the supplementary agreement.
        BuChongXieYiActivity page = tapOp(row(ALL, "YD20306001"), "4");
        assertEquals("确认协议", text(page, R.id.tv_title));
        // 4500 is the unit price times the quantity, 300.0 × 15.0, and also the cash plus the
        // freight, 500.0 + 4000.0.
        assertEquals("¥4500.0", text(page, R.id.heji));
        assertEquals("300.0", text(page, R.id.yingfudanjia));
        assertEquals("15.0", text(page, R.id.huowushuliang));
        assertEquals(Arrays.asList("500.0", "4000.0"), Arrays.asList(text(page, R.id.xianjin), text(page, R.id.yunfei)));
        click(page.findViewById(R.id.qdxy));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_qiandingchuang).getVisibility());
        click(page.findViewById(R.id.tvqiandingqueren));
        assertEquals("签订成功", lastToast());
        assertTrue(page.isFinishing());
        Map<String, Object> w = waybill("6001");
        assertEquals(Arrays.asList(2L, 2L, 4500L, "京A12345"), Arrays.asList(w.get("protocolState"), w.get("waybillStatus"),
                w.get("freightGross"), w.get("transportationPlate")));

        backToList();
        // After signing, the row offers a different set of operations.
        assertEquals(Arrays.asList("8", "36", "27", "7"), buttons(row(ALL, "YD20306001")));
    }

    @Test
    public void refusalNeedsAReasonAndOffersANewAgreement() {
        openWaybills("standin-token-driver", "1001");
        BuChongXieYiActivity page = tapDetailOp(openDetail(row(ALL, "YD20306001")), "补充协议");
        assertEquals(Arrays.asList("北京市", "上海市"), Arrays.asList(text(page, R.id.startaddress), text(page, R.id.endaddress)));
        click(page.findViewById(R.id.qjujuexieyi));
        click(page.findViewById(R.id.tvqianding));
        assertEquals("请填写拒绝理由", lastToast());
        // A missing reason is caught before any request, so no loading dialog opens.
        assertNull("no loading dialog over the reason field", shownDialog());
        type(page, R.id.et_liyou, "运价太低");
        click(page.findViewById(R.id.tvqianding));
        assertTrue(page.isFinishing());
        assertEquals(Arrays.asList(4L, "运价太低"), Arrays.asList(waybill("6001").get("protocolState"), waybill("6001").get("reasonsRefusal")));

        backToList();
        assertTrue(texts(row(ALL, "YD20306001")).contains("协议状态：司机已拒绝(运价太低)"));
        assertEquals(Arrays.asList("2", "27", "7"), buttons(row(ALL, "YD20306001")));
    }

    @Test
    public void depositIsPaidWithThePayPassword() {
        openWaybills("standin-token-driver", "1001");
        BuChongXieYiActivity page = tapOp(row(ALL, "YD20306001"), "4");
        type(page, R.id.et_dingjin, "300");
        click(page.findViewById(R.id.tv_zhifu));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_zhifu).getVisibility());
        assertEquals("请输入支付密码", text(page, R.id.tv_pay_title));
        EditText password = page.findViewById(R.id.pswView);
        // Setting a full six-digit password submits it; each attempt is settled before its toast
        // is read.
        password.setText("000000");
        settle();
        assertEquals("支付密码错误", lastToast());
        password.setText("123456");
        settle();
        assertEquals("支付成功", lastToast());
        assertTrue(page.isFinishing());
        // Both values are stored as doubles, unlike the longs of the agreement fields.
        assertEquals(300.0, waybill("6001").get("earnestMoney"));
        assertEquals(4700.0, server.table("users").get(0).get("accountBalance"));
    }

    @Test
    public void failedDepositOrderClosesTheLoadingDialog() throws Exception {
        openWaybills("standin-token-driver", "1001");
        BuChongXieYiActivity page = tapOp(row(ALL, "YD20306001"), "4");
        type(page, R.id.et_dingjin, "300");
        offline();
        click(page.findViewById(R.id.tv_zhifu));
        assertNull(shownDialog());
        assertEquals("服务器繁忙,请稍后再试", lastToast());
    }

    @Test
    public void depositFieldOnlyForAccountsThatPayDeposits() {
        // The fleet account, which pays no deposits, must not see the deposit field.
        openWaybills("standin-token-fleet", "1002");
        BuChongXieYiActivity page = tapOp(row(ALL, "YD20306101"), "4");
        assertEquals(View.GONE, page.findViewById(R.id.rl_dingjin).getVisibility());
    }
}
