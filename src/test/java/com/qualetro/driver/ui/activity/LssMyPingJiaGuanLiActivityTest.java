/*
 * Checks the ratings screen reached from the My tab. It covers the received and given lists
 * sharing one RecyclerView, the empty note for a user with no ratings, and the busy toast when
 * loading fails on either list.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class LssMyPingJiaGuanLiActivityTest extends MyTabTestBase {

    @Test
    public void showsRatingsReceivedAndGiven() {
        LssMyPingJiaGuanLiActivity ratings = driverFromMyTab(R.id.ll_pingjia);
        RecyclerView list = ratings.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("陈货主", "螺纹钢", "2030-05-09 11:00:00", "家电")));
        // tv_wopingjia switches to the ratings the driver gave, reloading the same RecyclerView
        // with one entry, and the empty note stays hidden.
        click(ratings.findViewById(R.id.tv_wopingjia));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("冷冻食品", "装货准时")));
        assertEquals(View.GONE, ratings.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void emptyListShowsTheEmptyNote() {
        // User 1002 has no ratings, so the list is empty and the empty note is visible.
        LssMyPingJiaGuanLiActivity ratings = fromMyTab("standin-token-fleet", "1002", R.id.ll_pingjia);
        assertEquals(0, ((RecyclerView) ratings.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ratings.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void ratingsThatFailToLoadAreTold() throws Exception {
        openMyTab("standin-token-driver", "1001");
        click(main.findViewById(R.id.fram_content).findViewById(R.id.ll_pingjia));
        // The network is cut after the click but before the screen is taken, and the screen's load
        // is expected to end in the busy toast.
        offline();
        LssMyPingJiaGuanLiActivity ratings = next(main);
        assertEquals("服务器繁忙", lastToast());
        // Resetting the recorded toasts makes the second check prove that the tab switch raised
        // its own toast, not the earlier one.
        ShadowToast.reset();
        click(ratings.findViewById(R.id.tv_wopingjia));
        assertEquals("服务器繁忙", lastToast());
    }
}
