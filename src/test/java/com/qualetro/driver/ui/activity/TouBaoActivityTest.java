/*
 * Tests for TouBaoActivity, the cargo insurance screen reached from a waybill detail or from
 * operation "27". The driver enters the cargo value, picks a start time, ticks two agreement icons
 * and taps insure, which opens a pay box for the pay password. A wrong password is told; the right
 * one stores a policy, marks the waybill insured and debits the balance. The last test covers the
 * detail button for an insured waybill, which opens the policy PDF, and for a finished one, which
 * is refused.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

public class TouBaoActivityTest extends WaybillTestBase {

    /**
     * Reaches the screen through operation "27" for tests that do not need the detail path.
     */
    private TouBaoActivity open() {
        openWaybills("standin-token-driver", "1001");
        return tapOp(row(IN_TRANSIT, "YD20306003"), "27");
    }

    @Test
    public void driverInsuresTheCargoPayingThroughMybankWithThePayPassword() {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity detail = openDetail(row(IN_TRANSIT, "YD20306003"));
        click(detail.findViewById(R.id.huowubaoxian));
        TouBaoActivity screen = next(detail);
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("京A12345", "北京市朝阳区建国路88号",
                "上海市浦东新区张江路500号", "张师傅  13800000001", "0.03%", "普通货物", "纸箱")));
        type(screen, R.id.et_jiazhi, "100000");
        // The premium is value times rate: 100000 × 0.03% = 30.0, shown as soon as the value is
        // typed.
        assertEquals("30.0", text(screen, R.id.tv_baofei));
        click(screen.findViewById(R.id.tv_shijian));
        // Accepts the time picker's preset value.
        confirm();
        click(screen.findViewById(R.id.im_xieyi));
        // Without both icons ticked, the insure tap is refused, as
        // missingInputsAreRefusedBeforeThePayBoxOpens checks.
        click(screen.findViewById(R.id.im_wxz));
        click(screen.findViewById(R.id.tv_toubao));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_zhifu).getVisibility());
        assertEquals("¥30.0", text(screen, R.id.tv_jaige));
        assertEquals("请输入支付密码", text(screen, R.id.tv_pay_title));

        type(screen, R.id.pswView, "654321");
        settle();
        // A wrong password only toasts. The screen stays open and the second entry succeeds.
        assertEquals("支付密码错误", lastToast());
        type(screen, R.id.pswView, "123456");
        settle();
        assertEquals("投保成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("1", waybill("6003").get("isInsurance"));
        Map<String, Object> policy = server.table("policies").get(0);
        assertEquals("6003", policy.get("waybillId"));
        assertEquals("普通货物", policy.get("goodsName"));
        assertEquals("纸箱", policy.get("packName"));
        assertEquals("100000.0", policy.get("insuredAmount"));
        assertEquals(1L, policy.get("payType"));
        // The 30 premium comes off the first user's balance, leaving 4970.0.
        assertEquals(4970.0, server.table("users").get(0).get("accountBalance"));
    }

    @Test
    public void missingInputsAreRefusedBeforeThePayBoxOpens() {
        // Each insure tap is refused by the first missing input, in order: value, start time, then
        // agreements. The pay box stays hidden throughout.
        TouBaoActivity screen = open();
        click(screen.findViewById(R.id.tv_toubao));
        assertEquals("请输入货物价值", lastToast());
        type(screen, R.id.et_jiazhi, "5000");
        click(screen.findViewById(R.id.tv_toubao));
        assertEquals("请选择起运时间", lastToast());
        click(screen.findViewById(R.id.tv_shijian));
        confirm();
        click(screen.findViewById(R.id.tv_toubao));
        assertEquals("请阅读并同意投保须知和投保条款", lastToast());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_zhifu).getVisibility());
    }

    @Test
    public void detailShowsAnInsuredWaybillsPolicyAndRefusesLateInsurance() {
        openWaybills("standin-token-driver", "1001");
        OrderInfoActivity insured = openDetail(row(DONE, "YD20306011"));
        click(insured.findViewById(R.id.huowubaoxian));
        LssPDFActivity policy = next(insured);
        assertTrue(texts(policy.getWindow().getDecorView()).contains("查看保单"));
        assertEquals("https://api.example/jeecg-boot/sys/common/static/policy.pdf",
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());

        // A waybill in the TO_PAY tab counts as transport already done, so insuring it is refused.
        OrderInfoActivity done = openDetail(row(TO_PAY, "YD20306009"));
        click(done.findViewById(R.id.huowubaoxian));
        assertEquals("运输已完成,超出投保时间", lastToast());
    }
}
