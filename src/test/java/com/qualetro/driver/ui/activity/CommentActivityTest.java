/*
 * Drives the comment screen from the driver's waybill list. One test rates the shipper and checks
 * both the waybill row and the new comments row on the fake server. The other cuts the network
 * before submitting, and checks that the screen stays open and nothing is saved. Both tests reach
 * the screen through the finished tab's row and its operation keyed "18".
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import com.qualetro.driver.R;
import com.qualetro.driver.WaybillTestBase;

import org.junit.Test;

import java.util.Map;

public class CommentActivityTest extends WaybillTestBase {

    @Test
    public void driverRatesTheShipperAndTheWaybillIsEvaluated() {
        openWaybills("standin-token-driver", "1001");
        CommentActivity screen = tapOp(row(DONE, "YD20306010"), "18");
        // The evaluatee id is read from the intent's "data" bundle, so a wrong id handed over by
        // the list is caught here, before anything is typed.
        assertEquals("the shipper is rated", "7001", screen.getIntent().getBundleExtra("data").getString("evaluateeId"));
        ((RatingBar) screen.findViewById(R.id.rb_grade)).setRating(4);
        type(screen, R.id.et_content, "结算很快");
        click(screen.findViewById(R.id.btn));
        assertEquals("评价成功", lastToast());
        assertTrue(screen.isFinishing());
        // Rating sets the consigner-evaluated flag to 1 and moves the waybill to status 5. The
        // offline test below expects the flag to stay at 0.
        assertEquals(1L, waybill("6010").get("isEvaluateConsigner"));
        assertEquals(5L, waybill("6010").get("waybillStatus"));
        Map<String, Object> comment = server.table("comments").get(0);
        assertEquals("6010", comment.get("waybillId"));
        assertEquals("7001", comment.get("evaluateeId"));
        assertEquals(4L, comment.get("grade"));
        assertEquals("结算很快", comment.get("otherTag"));
    }

    @Test
    public void ratingThatFailsToSendIsTold() throws Exception {
        openWaybills("standin-token-driver", "1001");
        // The row is looked up while still online, so only the submit meets the network failure,
        // not the list load.
        View row = row(DONE, "YD20306010");
        offline();
        CommentActivity screen = tapOp(row, "18");
        click(screen.findViewById(R.id.btn));
        assertEquals("服务器繁忙", lastToast());
        assertNull("loading dialog closed", shownDialog());
        assertFalse(screen.isFinishing());
        assertEquals(0L, waybill("6010").get("isEvaluateConsigner"));
    }
}
