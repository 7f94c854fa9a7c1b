package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.fragment.OfferedFragment;
import com.qualetro.driver.ui.fragment.TenderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class BidPoolActivityTest extends HallTestBase {

    /**
     * Fails with the fragment's type name when the pool has not added a page of that type.
     */
    private static View page(BidPoolActivity pool, Class<? extends Fragment> type) {
        for (Fragment f : pool.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Each call taps tv_bid again, so every tender opens from a fresh pool.
     */
    private OfferedActivity openTender(int row) {
        click(main.findViewById(R.id.tv_bid));
        BidPoolActivity pool = next(main);
        RecyclerView tenders = page(pool, TenderFragment.class).findViewById(R.id.recycler_view);
        click(item(tenders, row));
        return next(pool);
    }

    /**
     * Returns the price popup so callers can read its unit or check it closed.
     */
    private static Dialog tapBid(OfferedActivity offered, String price, boolean agree) {
        RecyclerView lines = offered.findViewById(R.id.recycler_view);
        click(item(lines, 0).findViewById(R.id.tv_bid));
        Dialog pop = shownDialog();
        type(pop, R.id.et_content, price);
        // With agree false the agreement box stays unticked, which the client rejects before
        // sending.
        if (agree) click(pop.findViewById(R.id.iv_select));
        click(pop.findViewById(R.id.tv_confirm));
        return pop;
    }

    @Test
    public void driverOffersOnATenderLineAndSeesItAmongHisOffers() {
        openMain("standin-token-driver", "1001");
        click(main.findViewById(R.id.tv_bid));
        BidPoolActivity pool = next(main);
        RecyclerView tenders = page(pool, TenderFragment.class).findViewById(R.id.recycler_view);
        assertTrue(texts(tenders).containsAll(java.util.Arrays.asList("2030年华北钢材运输招标", "共2条线路")));
        click(item(tenders, 0));
        OfferedActivity offered = next(pool);
        RecyclerView lines = offered.findViewById(R.id.recycler_view);
        assertEquals(2, lines.getAdapter().getItemCount());
        assertTrue(texts(lines).containsAll(java.util.Arrays.asList("河北省石家庄市长安区", "竞价", "合同有效期至 2031-06-30")));

        Dialog pop = tapBid(offered, "150", true);
        assertEquals("元/吨", text(pop, R.id.tv_unit));
        assertEquals("报价成功", lastToast());
        Map<String, Object> offer = server.table("offers").get(0);
        assertEquals("1001", offer.get("userId"));
        assertEquals("8701", offer.get("bidingDocumentLineId"));
        assertEquals("150", offer.get("biddingPrice"));

        RecyclerView mine = page(pool, OfferedFragment.class).findViewById(R.id.recycler_view);
        // The new offer is not in the list until a refresh; the count goes from 1 to 2 only after
        // autoRefresh.
        assertEquals(1, mine.getAdapter().getItemCount());
        ((SmartRefreshLayout) page(pool, OfferedFragment.class).findViewById(R.id.refreshLayout)).autoRefresh();
        settle();
        assertEquals(2, mine.getAdapter().getItemCount());
        assertTrue(texts(mine).contains("河北省石家庄市长安区"));
    }

    @Test
    public void aNextPageThatFailedLoadsOnTheNextPull() throws Exception {
        // Ten copies each make more than the first page of 10, e.g. i = 0 gives tender "8610" and
        // offer "8810".
        for (int i = 0; i < 10; i++) {
            // Copied so that the added rows never share a map with the seeded row.
            Map<String, Object> tender = new LinkedHashMap<>(server.table("tenders").get(0));
            tender.put("id", "86" + (10 + i));
            server.table("tenders").add(tender);
            Map<String, Object> offer = new LinkedHashMap<>(server.table("offers").get(0));
            offer.put("id", "88" + (10 + i));
            server.table("offers").add(offer);
        }
        openMain("standin-token-driver", "1001");
        click(main.findViewById(R.id.tv_bid));
        BidPoolActivity pool = next(main);
        failThenLoadTheNextPage(page(pool, TenderFragment.class).findViewById(R.id.recycler_view), server.table("tenders").size());
        failThenLoadTheNextPage(page(pool, OfferedFragment.class).findViewById(R.id.recycler_view), server.table("offers").size());
    }

    private void failThenLoadTheNextPage(RecyclerView list, int all) throws Exception {
        assertEquals(10, list.getAdapter().getItemCount());
        offline();
        pullUp(list);
        // A failed next page must leave the list as it was, and the next pull must still ask for
        // that page.
        assertEquals(10, list.getAdapter().getItemCount());
        online();
        pullUp(list);
        // The second page brings the rest, so the count reaches the whole table.
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void offersNeedTheAgreementAnOpenTenderAndBiddingRights() {
        openMain("standin-token-driver", "1001");
        OfferedActivity offered = openTender(0);
        tapBid(offered, "150", false);
        assertEquals("请先同意《货物委托合同》", lastToast());
        // "." is not a number, so the amount is rejected before any request.
        tapBid(offered, ".", true);
        assertEquals("请输入竞价金额", lastToast());
        // The second tender is past its bidding deadline.
        offered = openTender(1);
        tapBid(offered, "150", true);
        assertEquals("已过竞价截止时间", lastToast());
        // None of the three rejected attempts stored an offer; the one row is the seeded one.
        assertEquals(1, server.table("offers").size());

        // With isDriverBidding at 2 the button reads 申请竞价 and applies; a successful application
        // sets it to 1, and 0 hides the bidding entry. Main is reopened each time so the changed
        // profile is read.
        server.table("users").get(0).put("isDriverBidding", 2L);
        openMain("standin-token-driver", "1001");
        offered = openTender(0);
        RecyclerView lines = offered.findViewById(R.id.recycler_view);
        assertTrue(texts(lines).contains("申请竞价"));
        click(item(lines, 0).findViewById(R.id.tv_bid));
        assertEquals("申请成功", lastToast());
        assertEquals(1L, server.table("users").get(0).get("isDriverBidding"));

        server.table("users").get(0).put("isDriverBidding", 0L);
        openMain("standin-token-driver", "1001");
        assertEquals(View.GONE, main.findViewById(R.id.tv_bid).getVisibility());
    }

    @Test
    public void failedOfferOrApplicationClosesTheLoadingDialog() throws Exception {
        openMain("standin-token-driver", "1001");
        OfferedActivity offered = openTender(0);
        offline();
        tapBid(offered, "150", true);
        // The loading dialog must close when the request fails, not stay over the screen.
        assertNull(shownDialog());
        assertEquals("服务器繁忙,请稍后再试", lastToast());

        online();
        server.table("users").get(0).put("isDriverBidding", 2L);
        openMain("standin-token-driver", "1001");
        offered = openTender(0);
        offline();
        click(item((RecyclerView) offered.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_bid));
        assertNull(shownDialog());
        // A failed application leaves the stored value unchanged at 2.
        assertEquals(2L, server.table("users").get(0).get("isDriverBidding"));
    }
}
