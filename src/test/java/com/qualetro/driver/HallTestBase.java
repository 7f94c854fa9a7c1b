package com.qualetro.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.ui.activity.LssHuoYuanXiangQingActivity;
import com.qualetro.driver.ui.adapter.HuoYunZhongXinItemAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Finds cargo in the hall of the main screen (openMain), and brings screens back with the results they finish with. */
public abstract class HallTestBase extends AppTestBase {

    /**
     * Looked up inside fram_content, so another recycler_view elsewhere in the main layout is
     * never the one returned.
     */
    protected RecyclerView hall() {
        return main.findViewById(R.id.fram_content).findViewById(R.id.recycler_view);
    }

    /** Taps the hall's row of the order; returns the cargo detail it opens, if it opens one. */
    protected ActivityController<LssHuoYuanXiangQingActivity> tapCargo(String orderId) throws Exception {
        RecyclerView hall = hall();
        HuoYunZhongXinItemAdapter adapter = (HuoYunZhongXinItemAdapter) hall.getAdapter();
        // The search has no bound: an order id missing from the adapter's data ends in
        // IndexOutOfBoundsException rather than a null.
        int i = 0;
        while (!adapter.data.get(i).getId().equals(orderId)) i++;
        // The row is scrolled to and settled first so that it has a bound view to click.
        hall.scrollToPosition(i);
        settle();
        click(item(hall, i));
        // peek leaves the started intent queued, so open() can still take it; null when the tap
        // starts no screen.
        return shadowOf(main).peekNextStartedActivity() == null ? null : HallTestBase.<LssHuoYuanXiangQingActivity>open(main);
    }

    /** Picks province, city, county by name in the area picker (LssCitySelectActivity). */
    protected static void pickArea(Activity picker, String... names) {
        ListView list = picker.findViewById(R.id.lv_diqu);
        for (String name : names) {
            // Each probe inflates a fresh row (null convertView), and names match by containment,
            // so a name that is part of an earlier entry picks that entry.
            int i = 0;
            while (!texts(list.getAdapter().getView(i, null, list)).contains(name)) i++;
            // No row view is passed; position and id are both the index.
            list.performItemClick(null, i, i);
            settle();
        }
    }

    /** Launches the activity that {@code from} started, keeping its controller (for screens that get results back). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The controller is kept, not just the activity, because back() must pause and resume this
        // screen later.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        settle();
        return controller;
    }

    /** Brings the parent back to the front with the result the child finished with, as Android would. */
    protected static void back(ActivityController<? extends Activity> parent, Activity child) {
        // Pause, deliver the result, then resume: Android hands results over between the two, so a
        // screen that reloads on resume sees the result first.
        parent.pause();
        shadowOf(parent.get()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        parent.resume();
        settle();
    }
}
