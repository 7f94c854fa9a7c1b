/*
 * Covers the cargo detail screen reached from the hall: the fields it shows and its dial, help and
 * agreement links. It also checks two refusals of the take button, one for a user without a pay
 * password and one for a fleet driver. The last test checks that the loading dialog closes when a
 * reload or a take request fails.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class LssHuoYuanXiangQingActivityTest extends HallTestBase {

    @Test
    public void detailShowsTheCargoAndItsLinks() throws Exception {
        openMain("standin-token-driver", "1001");
        LssHuoYuanXiangQingActivity detail = tapCargo("5001").get();
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("北京市", "上海市", "北京市朝阳区 建国路88号",
                "上海市浦东新区 张江路500号", "陈货主", "华运物流有限公司", "厢式货车 9.6米", "付定金/付运费", "支付定金", "代收人接单")));
        // The expected-freight row is hidden for this cargo.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_qiwangyunfei).getVisibility());

        click(detail.findViewById(R.id.im_dianhua));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000001", dial.getDataString());
        click(detail.findViewById(R.id.rl_bangzhu));
        // Help and agreement both open pages from the "Message" bundle's urlname and are told
        // apart by the agreementCode at its end.
        assertTrue(shadowOf(detail).getNextStartedActivity().getBundleExtra("Message").getString("urlname").endsWith("agreementCode=useHelp"));
        click(detail.findViewById(R.id.rl_xieyi));
        LssZhuCeXieYiActivity agreement = next(detail);
        assertTrue(agreement.getIntent().getBundleExtra("Message").getString("urlname").endsWith("agreementCode=goodsTransport"));
    }

    @Test
    public void takingNeedsAPayPasswordAndFleetDriversWaitForDispatch() throws Exception {
        openMain("standin-token-new", "1003");
        tapCargo("5001");
        // For user 1003 the detail is reached through main's tv_close after the cargo tap, and is
        // then read back with next(main).
        click(main.findViewById(R.id.tv_close));
        LssHuoYuanXiangQingActivity detail = next(main);
        click(detail.findViewById(R.id.tj));
        assertEquals("您还未设置支付密码,请设置后再来支付定金", lastToast());
        assertEquals(LssMyWangJiZhiFuMiMaActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Type 2 and a receiving flag of 0 are put on the first users row before user 1001 signs
        // in again. With them, the take only shows a wait toast, starts nothing and creates no
        // waybill.
        server.table("users").get(0).put("type", 2L);
        server.table("users").get(0).put("isMotorcadeDriverReceiving", 0L);
        openMain("standin-token-driver", "1001");
        detail = tapCargo("5001").get();
        click(detail.findViewById(R.id.tj));
        assertEquals("您已加入车队，请等待车队派单", lastToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertEquals(17, server.table("waybills").size());
    }

    @Test
    public void failedRequestsCloseTheLoadingDialog() throws Exception {
        // With isPayDeposit at 0, the take button below leads to a confirm dialog, which the test
        // then confirms.
        tableRow("users", "1001").put("isPayDeposit", 0L);
        openMain("standin-token-driver", "1001");
        ActivityController<LssHuoYuanXiangQingActivity> detail = tapCargo("5001");
        offline();
        // Pausing and resuming makes the detail reload while offline, which is the first failure
        // whose loading dialog must close.
        detail.pause().resume();
        settle();
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());

        click(detail.get().findViewById(R.id.tj));
        click(shownDialog().findViewById(R.id.tv_confirm));
        assertEquals("服务器繁忙", lastToast());
        assertNull(shownDialog());
        // Neither failure created a waybill, so the table keeps its 17 rows.
        assertEquals(17, server.table("waybills").size());
    }
}
