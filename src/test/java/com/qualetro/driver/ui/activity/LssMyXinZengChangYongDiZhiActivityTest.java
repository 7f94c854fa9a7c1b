/*
 * Exercises the common-route form through the route-zone screen. manage() opens the zone list,
 * taps its action button and returns its RecyclerView. The first test adds a route by picking
 * loading and unloading areas in the city picker, edits it from the list and deletes it, checking
 * the server's commonLines table after each step. The second test shows that saving with no areas
 * is refused and adds no row.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class LssMyXinZengChangYongDiZhiActivityTest extends HallTestBase {

    /**
     * Kept as a controller rather than just the activity, so the test can pause and resume the
     * zone screen after the form closes.
     */
    private ActivityController<LssMyChangFaZhuanQuActivity> zone;

    private RecyclerView manage() {
        signIn("standin-token-driver", "1001");
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        zone = Robolectric.buildActivity(LssMyChangFaZhuanQuActivity.class, new Intent().putExtra("data", bundle)).setup();
        settle();
        click(zone.get().findViewById(R.id.tv_action));
        return zone.get().findViewById(R.id.recycler_view);
    }

    @Test
    public void addEditAndDeleteARoute() throws Exception {
        RecyclerView routes = manage();
        click(zone.get().findViewById(R.id.tv_xinzeng));
        // open(...) returns a controller for the form the zone screen started; back(form, picker)
        // below needs it.
        ActivityController<LssMyXinZengChangYongDiZhiActivity> form = open(zone.get());
        assertEquals("新增常用线路", text(form.get(), R.id.tv_title));
        click(form.get().findViewById(R.id.ll_zhuanghuodiqu));
        LssCitySelectActivity picker = next(form.get());
        pickArea(picker, "广东省", "广州市", "天河区");
        // Hands control back from the picker to the form before the next tap on the form.
        back(form, picker);
        click(form.get().findViewById(R.id.ll_xiehuodiqu));
        picker = next(form.get());
        pickArea(picker, "广东省", "深圳市", "南山区");
        back(form, picker);
        type(form.get(), R.id.et_zhuanghuodi, "天河路385号");
        click(form.get().findViewById(R.id.tv_baocun));
        assertEquals("新增常用线路成功", lastToast());
        assertTrue(form.get().isFinishing());
        Map<String, Object> line = server.table("commonLines").get(0);
        // Names are province, city and district joined with no separator.
        assertEquals("440106", line.get("loadingAreaId"));
        assertEquals("广东省广州市天河区", line.get("loadingName"));
        assertEquals("广东省深圳市南山区", line.get("unloadName"));
        assertEquals("天河路385号", line.get("loadingAddress"));

        // Pausing, resuming and settling the zone screen reloads it. The new route then joins the
        // two rows already present, giving 3 items.
        zone.pause().resume();
        settle();
        assertEquals(3, routes.getAdapter().getItemCount());
        // Index 0 is both the first list item and the first table row, the new route, as the edit
        // and delete below assume.
        click(item(routes, 0).findViewById(R.id.ll_bianji));
        LssMyXinZengChangYongDiZhiActivity edit = next(zone.get());
        assertEquals("编辑常用线路", text(edit, R.id.tv_title));
        assertEquals("广东省广州市天河区", text(edit, R.id.tv_zhuanghuodiqu));
        type(edit, R.id.et_xiehuoren, "郑卸货");
        click(edit.findViewById(R.id.tv_baocun));
        assertEquals("修改常用线路成功", lastToast());
        // The edit writes into the existing row: the table still has 3 rows until the delete
        // below.
        assertEquals("郑卸货", server.table("commonLines").get(0).get("dischargerName"));

        click(item(routes, 0).findViewById(R.id.ll_shanchu));
        assertEquals("线路移除成功", lastToast());
        // The delete updates both the server table and the adapter without a resume, from 3 to 2
        // in each.
        assertEquals(2, server.table("commonLines").size());
        assertEquals(2, routes.getAdapter().getItemCount());
    }

    @Test
    public void routeNeedsBothAreas() {
        signIn("standin-token-driver", "1001");
        // Built directly without the zone screen, since only the empty-form check matters here.
        LssMyXinZengChangYongDiZhiActivity form = Robolectric.buildActivity(LssMyXinZengChangYongDiZhiActivity.class).setup().get();
        click(form.findViewById(R.id.tv_baocun));
        assertEquals("请选择装货地区和卸货地区", lastToast());
        // Only the two rows already in the table remain; the refused save added nothing.
        assertEquals(2, server.table("commonLines").size());
    }
}
