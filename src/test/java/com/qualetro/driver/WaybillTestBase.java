package com.qualetro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.activity.OrderInfoActivity;
import com.qualetro.driver.ui.activity.ZhuangHuoActivity;
import com.qualetro.driver.ui.adapter.YunDanItemAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Opens 我的运单 in the main screen as a signed-in user, finds a waybill's row and works its operation buttons. */
public abstract class WaybillTestBase extends AppTestBase {

    /**
     * Positions of the status tabs, used as both the TabLayout tab index and the ViewPager page.
     */
    protected static final int ALL = 0, IN_TRANSIT = 2, TO_PAY = 3, DONE = 4;
    /**
     * Order matters: index 3 (yundan_click4) is 更多, and indexes above it (click5 to click9) sit on
     * its card.
     */
    private static final int[] BUTTONS = {R.id.yundan_click1, R.id.yundan_click2, R.id.yundan_click3, R.id.yundan_click4,
            R.id.yundan_click5, R.id.yundan_click6, R.id.yundan_click7, R.id.yundan_click8, R.id.yundan_click9};

    /** Signs in, lets the cargo hall load the profile, then taps the 运单 tab. */
    protected MainActivity openWaybills(String token, String userId) {
        openMain(token, userId);
        click(main.findViewById(R.id.menu_two));
        return main;
    }

    /** Comes back to the waybill list from a screen it started: the list reloads. */
    protected void backToList() {
        // Pausing and resuming the main screen replays a return to it, which is what reloads the
        // list.
        mainController.pause().resume();
        settle();
    }

    /** Taps a status tab and returns its list. */
    protected RecyclerView list(int tab) {
        // The tab is tapped before its page is read, so the list belongs to the selected tab.
        click(((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(tab).view);
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    /** Taps a status tab and returns the row of the waybill with that number, scrolled into view; null when the tab does not list it. */
    protected View row(int tab, String number) {
        RecyclerView list = list(tab);
        // Rows are matched by transportationNumber, the number the list shows, not by waybill id.
        List<YunDan.ResultBean.RecordsBean> data = ((YunDanItemAdapter) list.getAdapter()).data;
        for (int i = 0; i < data.size(); i++) {
            if (number.equals(data.get(i).transportationNumber)) {
                list.scrollToPosition(i);
                settle();
                return item(list, i);
            }
        }
        // Callers rely on null to assert that a waybill is not listed under a tab.
        return null;
    }

    /** The status a row shows. */
    protected static String status(View row) {
        return text(row, R.id.daiqianxieyi);
    }

    /** The operation ids of the row's buttons ("-1" is 更多; the ones after it are on the card 更多 opens). */
    protected static List<String> buttons(View row) {
        List<String> ids = new ArrayList<>();
        for (int id : BUTTONS) {
            LinearLayout button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                // The third child of each button holds its operation id, e.g. "8" or "-1".
                ids.add(((TextView) button.getChildAt(2)).getText().toString());
            }
        }
        return ids;
    }

    /** Taps the row's button for the operation (opening 更多 first when it is on its card); returns the screen it opens, if any. */
    protected <T extends Activity> T tapOp(View row, String op) {
        for (int i = 0; i < BUTTONS.length; i++) {
            LinearLayout button = row.findViewById(BUTTONS[i]);
            if (button.getVisibility() == View.VISIBLE && ((TextView) button.getChildAt(2)).getText().toString().equals(op)) {
                // 更多 is tapped only while its card is hidden, so an already open card stays as it
                // is.
                if (i > 3 && row.findViewById(R.id.cardview).getVisibility() != View.VISIBLE) {
                    click(row.findViewById(R.id.yundan_click4));
                }
                click(button);
                // Null when the operation starts no screen.
                return shadowOf(main).peekNextStartedActivity() == null ? null : AppTestBase.<T>next(main);
            }
        }
        // The message lists the visible ids so a failure shows what the row offered instead.
        throw new AssertionError("no operation " + op + " in " + buttons(row));
    }

    /** Taps a row to open the waybill's detail screen. */
    protected OrderInfoActivity openDetail(View row) {
        click(row);
        return next(main);
    }

    /** Starts a waybill screen as the list and the detail do, with the waybill's id in its "data" bundle. */
    protected static <T extends Activity> T openScreen(Class<T> screen, String waybillId) {
        Bundle data = new Bundle();
        // The id travels as "orderId" inside the "data" bundle, not as a top-level extra.
        data.putString("orderId", waybillId);
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("data", data)).setup().get();
        settle();
        return activity;
    }

    /** Taps the detail screen's operation button of that name and brings up the screen it opens. */
    protected static <T extends Activity> T tapDetailOp(OrderInfoActivity detail, String name) {
        RecyclerView buttons = detail.findViewById(R.id.rvbtn);
        // Only laid-out children are searched, so a button outside the visible part of rvbtn is
        // reported as missing.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView button = buttons.getChildAt(i).findViewById(R.id.btnname);
            if (button.getText().toString().equals(name)) {
                click(button);
                return next(detail);
            }
        }
        throw new AssertionError("the detail offers no " + name + " in " + texts(buttons));
    }

    /** Gives the screen the fix AMap delivers on a device (its client never answers under Robolectric). */
    protected static void locate(Activity screen) throws Exception {
        // getDeclaredField does not search superclasses: the listener field must be declared on
        // the screen's own class.
        Field listener = screen.getClass().getDeclaredField("mAMapLocationListener");
        listener.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2215);
        fix.setLongitude(121.5447);
        fix.setAdCode("310115");
        fix.setAddress("上海市浦东新区张江路500号");
        ((AMapLocationListener) listener.get(screen)).onLocationChanged(fix);
        settle();
    }

    /** Loads the waybill from its 运输中 row as a driver does: the screen gets its fix, the driver chooses the loading time and taps 确定. */
    protected void load(String number) throws Exception {
        ZhuangHuoActivity page = tapOp(row(IN_TRANSIT, number), "8");
        locate(page);
        // Opening the time picker and confirming it takes the picker's preset time.
        click(page.findViewById(R.id.shijian));
        confirm();
        click(page.findViewById(R.id.btn));
        assertEquals("装货成功", lastToast());
    }

    /** The alarms the app has set (the location reports' alarm). */
    protected static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** The stand-in's live row of a waybill. */
    protected Map<String, Object> waybill(String id) {
        return tableRow("waybills", id);
    }

    /** Gives the waybill this many photos under the field, as uploads do: more than the grid shows at once. */
    protected void photos(String waybillId, String field, int count) {
        // The URLs are joined with commas, e.g. a count of 3 gives three URLs separated by two
        // commas.
        waybill(waybillId).put(field, String.join(",", Collections.nCopies(count, "https://api.example/jeecg-boot/sys/common/static/blank.png")));
    }

    /** Opens the photo viewer on the grid's first photo and pages it to the last, whose cell is off screen. */
    protected static void pageTheViewerToTheLast(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        int last = grid.getAdapter().getItemCount() - 1;
        click(item(grid, 0));
        // The viewer is found by a depth-first search of the dialog's views; a dialog without one
        // fails here with a NullPointerException.
        ViewPager viewer = pager(shownDialog().getWindow().getDecorView());
        viewer.setCurrentItem(last);
        settle();
        assertEquals(last, viewer.getCurrentItem());
        // The dialog must still be up after paging to a photo whose grid cell is off screen.
        assertTrue(shownDialog().isShowing());
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        // Views that are not groups skip the loop and give null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
