package com.qualetro.driver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.activity.OrderInfoActivity;
import com.qualetro.driver.ui.adapter.YunDanItemAdapter;
import com.qualetro.driver.ui.fragment.YunDanFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Opens "我的运单" as a user does and finds a waybill's row and its operation buttons. */
public abstract class WaybillTestBase extends AppTestBase {

    protected static final int ALL = 0, IN_TRANSIT = 2, TO_PAY = 3, DONE = 4;
    protected MainActivity main;
    private ActivityController<MainActivity> mainScreen;

    /** Signs in, starts the main screen (its cargo hall loads the profile) and taps the waybill tab. */
    protected MainActivity openWaybills(String token, String userId) {
        signIn(token, userId);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        settle();
        click(main.findViewById(R.id.menu_two));
        return main;
    }

    /** Comes back to the waybill list from a screen it started (the list reloads). */
    protected void back() {
        mainScreen.pause().resume();
        settle();
    }

    /** Taps a status tab and returns the row of the waybill with that number, scrolled into view. */
    protected View row(int tab, String number) {
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(tab).select();
        settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        YunDanFragment page = (YunDanFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        List<YunDan.ResultBean.RecordsBean> data = ((YunDanItemAdapter) list.getAdapter()).data;
        for (int i = 0; i < data.size(); i++) {
            if (number.equals(data.get(i).transportationNumber)) {
                list.scrollToPosition(i);
                layOut(list);
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError(number + " not listed");
    }

    /** The operation ids the row offers (its buttons, including those behind 更多). */
    protected static List<String> ops(View row) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            LinearLayout op = row.findViewById(opId(i));
            String id = ((TextView) op.getChildAt(2)).getText().toString();
            if (op.getVisibility() == View.VISIBLE && !id.equals("-1")) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Taps the row's button for an operation (opening 更多 first when it is there). */
    protected static void tapOp(View row, String id) {
        for (int i = 1; i <= 9; i++) {
            LinearLayout op = row.findViewById(opId(i));
            if (((TextView) op.getChildAt(2)).getText().toString().equals(id)) {
                if (i > 4) {
                    click(row.findViewById(R.id.yundan_click4));
                }
                click(op);
                return;
            }
        }
        throw new AssertionError("no operation " + id + " in " + ops(row));
    }

    private static int opId(int i) {
        return new int[]{R.id.yundan_click1, R.id.yundan_click2, R.id.yundan_click3, R.id.yundan_click4, R.id.yundan_click5,
                R.id.yundan_click6, R.id.yundan_click7, R.id.yundan_click8, R.id.yundan_click9}[i - 1];
    }

    /** Taps a row to open the waybill's detail screen. */
    protected OrderInfoActivity detail(View row) {
        click(row);
        return next(main);
    }

    /** Taps a button of the detail screen's operation row. */
    protected static void tapDetailOp(OrderInfoActivity detail, String name) {
        RecyclerView buttons = detail.findViewById(R.id.rvbtn);
        layOut(buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView button = buttons.getChildAt(i).findViewById(R.id.btnname);
            if (button.getText().toString().equals(name)) {
                click(button);
                return;
            }
        }
        throw new AssertionError("no button " + name + " in " + texts(buttons));
    }

    /** Lays a list out on a phone-sized area, as a frame would. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The stand-in's live row of a waybill. */
    protected Map<String, Object> waybill(String id) {
        for (Map<String, Object> w : server.table("waybills")) {
            if (id.equals(w.get("id"))) {
                return w;
            }
        }
        throw new AssertionError("no waybill " + id);
    }
}
