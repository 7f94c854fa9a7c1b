package com.qualetro.driver.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.ui.adapter.YunDanItemAdapter;
import com.qualetro.driver.ui.fragment.MyYunDanFragment;
import com.qualetro.driver.ui.fragment.YunDanFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Opens 我的运单 in the main screen as a signed-in user and reads its rows and their buttons. */
public abstract class WaybillTestBase extends AppTestBase {

    private static final int[] BUTTONS = {R.id.yundan_click1, R.id.yundan_click2, R.id.yundan_click3, R.id.yundan_click4,
            R.id.yundan_click5, R.id.yundan_click6, R.id.yundan_click7, R.id.yundan_click8, R.id.yundan_click9};
    protected ActivityController<MainActivity> home;

    /** Runs Retrofit's io work inline, so settle() never sees a request that has not started yet. */
    @Before
    public void requestsInline() {
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
    }

    @After
    public void resetRx() {
        RxJavaHooks.reset();
    }

    /** Signs in, lets the cargo hall load the profile, then taps the 运单 tab. */
    protected MainActivity openWaybills(String token, String userId) {
        signIn(token, userId);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(home.get().findViewById(R.id.menu_two));
        return home.get();
    }

    /** Comes back to the main screen from another one: the list reloads. */
    protected void backToList() {
        home.pause().resume();
        settle();
    }

    protected RecyclerView list() {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyYunDanFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof YunDanFragment && tab.isResumed()) {
                        return tab.getView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        throw new AssertionError("no waybill list on screen");
    }

    /** Scrolls the list to the waybill's row; null when the list does not hold it. */
    protected View row(String number) {
        RecyclerView list = list();
        List<YunDan.ResultBean.RecordsBean> data = ((YunDanItemAdapter) list.getAdapter()).data;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).transportationNumber.equals(number)) {
                list.scrollToPosition(i);
                settle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    /** The operation ids behind the row's visible buttons ("-1" is 更多). */
    protected List<String> buttons(String number) {
        View row = row(number);
        List<String> ids = new ArrayList<>();
        for (int id : BUTTONS) {
            LinearLayout button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                ids.add(((TextView) button.getChildAt(2)).getText().toString());
            }
        }
        return ids;
    }

    /** Taps the row's button for the operation and brings up the screen it opens. */
    protected <T extends Activity> T tap(String number, String op) {
        View row = row(number);
        for (int id : BUTTONS) {
            LinearLayout button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && ((TextView) button.getChildAt(2)).getText().toString().equals(op)) {
                click(button);
                return next(home.get());
            }
        }
        throw new AssertionError(number + " offers no button " + op);
    }

    protected OrderInfoActivity openDetail(String number) {
        click(row(number));
        return next(home.get());
    }

    /** Taps the detail screen's operation button of that name and brings up the screen it opens. */
    protected static <T extends Activity> T tapDetail(OrderInfoActivity info, String name) {
        RecyclerView buttons = info.findViewById(R.id.rvbtn);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView button = buttons.getChildAt(i).findViewById(R.id.btnname);
            if (button.getText().toString().equals(name)) {
                click(button);
                return next(info);
            }
        }
        throw new AssertionError("the detail offers no " + name);
    }

    /** Gives the screen the fix AMap delivers on a device (its client never answers under Robolectric). */
    protected static void locate(AMapLocationListener screen) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2215);
        fix.setLongitude(121.5447);
        fix.setAdCode("310115");
        fix.setAddress("上海市浦东新区张江路500号");
        screen.onLocationChanged(fix);
        settle();
    }

    protected Map<String, Object> waybill(String id) {
        for (Map<String, Object> w : server.table("waybills")) {
            if (id.equals(w.get("id"))) {
                return w;
            }
        }
        throw new AssertionError("no waybill " + id);
    }
}
