/*
 * Tests for SelectOrderAgentUserActivity, reached when a driver takes cargo 5001 through an agent
 * from the hall detail screen. openAgents taps the agent take button and confirms its dialog
 * before reading the started screen. Picking an agent opens an agreement popup. Its confirm is
 * refused until the protocol row is ticked. A confirmed pick stores a waybill carrying the payee
 * and sets the order's transportCount. Other tests cover keyword search, offline failures and
 * paging.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

public class SelectOrderAgentUserActivityTest extends HallTestBase {

    /**
     * Same path as the overload, with the network left up.
     */
    private SelectOrderAgentUserActivity openAgents() throws Exception {
        return openAgents(false);
    }

    private SelectOrderAgentUserActivity openAgents(boolean offline) throws Exception {
        // The first user row gets isPayDeposit 0 before sign-in, so the signed-in driver carries
        // that value into the take flow.
        server.table("users").get(0).put("isPayDeposit", 0L);
        openMain("standin-token-driver", "1001");
        LssHuoYuanXiangQingActivity detail = tapCargo("5001").get();
        click(detail.findViewById(R.id.tv_agent_get_order));
        click(shownDialog().findViewById(R.id.tv_confirm));
        // When offline is true, the network drops after the dialog is confirmed but before the
        // agent screen is read, so its first agent load fails.
        if (offline) offline();
        return next(detail);
    }

    @Test
    public void orderTakenWithAPayeeAgent() throws Exception {
        SelectOrderAgentUserActivity agents = openAgents();
        RecyclerView list = agents.findViewById(R.id.recycler_view);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("周收款", "13500000001", "吴代收")));
        click(item(list, 0));
        Dialog pop = shownDialog();
        assertTrue(texts(pop.getWindow().getDecorView()).contains("我已阅读并同意《代收款协议》"));
        // Only the URL's ending is checked, so the host part is free.
        assertTrue(shadowOf((WebView) pop.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("jeecg-boot/big/screen/agreement?agreementCode=othermoneyAgreement"));
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("请先阅读并同意《代收款协议》", lastToast());
        click(pop.findViewById(R.id.ll_protocol));
        click(pop.findViewById(R.id.tv_confirm));
        assertEquals("接单成功", lastToast());
        assertTrue(agents.isFinishing());

        Map<String, Object> waybill = server.table("waybills").get(0);
        assertEquals("5001", waybill.get("orderId"));
        assertEquals("1001", waybill.get("transportationDriverId"));
        assertEquals("9401", waybill.get("payeeId"));
        assertEquals("周收款", waybill.get("payeeAgentUserName"));
        assertEquals(1L, waybill.get("waybillStatus"));
        // After the take, the order's transportCount reads 13.
        assertEquals(13L, server.table("orders").get(0).get("transportCount"));
    }

    @Test
    public void agentsCanBeSearched() throws Exception {
        SelectOrderAgentUserActivity agents = openAgents();
        type(agents, R.id.et_search, "吴");
        click(agents.findViewById(R.id.iv_search));
        RecyclerView list = agents.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("吴代收"));
    }

    @Test
    public void searchAfterAFailedFirstLoadListsTheAgents() throws Exception {
        SelectOrderAgentUserActivity agents = openAgents(true);
        online();
        type(agents, R.id.et_search, "吴");
        click(agents.findViewById(R.id.iv_search));
        assertTrue(texts(agents.findViewById(R.id.recycler_view)).contains("吴代收"));
    }

    @Test
    public void paymentAndAgentsThatFailAreTold() throws Exception {
        SelectOrderAgentUserActivity agents = openAgents();
        offline();
        click(item((RecyclerView) agents.findViewById(R.id.recycler_view), 0));
        click(shownDialog().findViewById(R.id.ll_protocol));
        click(shownDialog().findViewById(R.id.tv_confirm));
        assertEquals("服务器繁忙", lastToast());
        // After the failure the loading dialog must be gone and the screen still open for another
        // try.
        assertNull("loading dialog closed", shownDialog());
        assertFalse(agents.isFinishing());
        // Clears the recorded toasts, so the next assertion sees only the search failure.
        ShadowToast.reset();
        click(agents.findViewById(R.id.iv_search));
        assertEquals("服务器繁忙", lastToast());
    }

    @Test
    public void aNextPageOfAgentsThatFailedLoadsOnTheNextPull() throws Exception {
        // Adds ten copies of the first agent, with ids 9510 to 9519. The list totals 12 after the
        // second page, and the first page shows 10.
        for (int i = 0; i < 10; i++) {
            Map<String, Object> agent = new LinkedHashMap<>(server.table("agents").get(0));
            agent.put("id", "95" + (10 + i));
            server.table("agents").add(agent);
        }
        RecyclerView list = openAgents().findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        offline();
        // A pull while offline fails with the busy toast. The next pull online must still fetch
        // page two and raise the count from 10 to 12, so a failed page load must not skip that
        // page.
        pullUp(list);
        assertEquals("服务器繁忙", lastToast());
        online();
        pullUp(list);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
