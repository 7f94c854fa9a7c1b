/*
 * Tests for SelectPayeeActivity, opened by operation "36" on an in-transit waybill, where the
 * driver appoints a payee agent. pick and agreeAndConfirm are static and package-visible. The
 * assertions read waybill 6003 on the test server. payeeId stays empty until the agreement is
 * ticked and confirmed, and cancel leaves it empty.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Arrays;

public class SelectPayeeActivityTest extends WaybillTestBase {

    /** Taps the agent listed with that name and returns the agreement popup it opens. */
    static Dialog pick(SelectPayeeActivity screen, String name) {
        // Matches the row by the name it shows. The popup returned is whichever dialog is showing
        // after the tap.
        click(item((RecyclerView) screen.findViewById(R.id.recycler_view), name));
        return shownDialog();
    }

    /** Agrees to the popup's agreement and confirms. */
    static void agreeAndConfirm(Dialog pop) {
        // The tick must come before confirm; confirm alone is refused with the agreement toast, as
        // the first test checks.
        click(pop.findViewById(R.id.ll_protocol));
        click(pop.findViewById(R.id.tv_confirm));
    }

    @Test
    public void driverAppointsAPayeeAgentAfterAgreeing() {
        openWaybills("standin-token-driver", "1001");
        SelectPayeeActivity screen = tapOp(row(IN_TRANSIT, "YD20306003"), "36");
        assertTrue(texts(screen.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("周收款", "吴代收")));

        Dialog pop = pick(screen, "周收款");
        assertEquals("代收款协议", text(pop, R.id.tv_title));
        assertEquals("https://platform.example/jeecg-boot/big/screen/agreement?agreementCode=othermoneyAgreement",
                shadowOf((WebView) pop.findViewById(R.id.webView)).getLastLoadedUrl());
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("请先阅读并同意《代收款协议》", lastToast());
        // An empty string, not null, marks a waybill with no payee.
        assertEquals("", waybill("6003").get("payeeId"));

        agreeAndConfirm(pop);
        assertEquals("指定成功", lastToast());
        assertTrue(screen.isFinishing());
        assertEquals("9401", waybill("6003").get("payeeId"));
        assertEquals("周收款", waybill("6003").get("payeeAgentUserName"));
        // Appointing a payee leaves transferAmount at 0.
        assertEquals(0L, waybill("6003").get("transferAmount"));
    }

    @Test
    public void searchNarrowsTheAgentsAndCancelAppointsNobody() {
        openWaybills("standin-token-driver", "1001");
        SelectPayeeActivity screen = tapOp(row(IN_TRANSIT, "YD20306003"), "36");
        type(screen, R.id.et_search, "吴");
        click(screen.findViewById(R.id.iv_search));
        // After the search the list's texts are only the one agent's name and phone, so the other
        // agents are filtered out.
        assertEquals(Arrays.asList("吴代收", "13500000002"), texts(screen.findViewById(R.id.recycler_view)));

        click(pick(screen, "吴代收").findViewById(R.id.tv_cancel));
        // Cancel dismisses the popup and leaves the payee unset.
        assertNull(shownDialog());
        assertEquals("", waybill("6003").get("payeeId"));
    }

    @Test
    public void searchAfterAFailedFirstLoadListsTheAgents() throws Exception {
        openWaybills("standin-token-driver", "1001");
        View row = row(IN_TRANSIT, "YD20306003");
        // Going offline after finding the row makes only the screen's first agent load fail. A
        // search with an empty keyword, once online, lists the agents again.
        offline();
        SelectPayeeActivity screen = tapOp(row, "36");
        online();
        click(screen.findViewById(R.id.iv_search));
        assertTrue(texts(screen.findViewById(R.id.recycler_view)).containsAll(Arrays.asList("周收款", "吴代收")));
    }
}
