/*
 * Tests the invite-driver screen as fleet user 1002. Searching by phone lists a driver, inviting
 * writes an invites row, and the record view lists the invites. An empty search or a repeat invite
 * is refused. The @Before opens the screen and keeps its RecyclerView, which shows both the search
 * results and the invite records.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YaoQingSiJiActivityTest extends AppTestBase {

    private YaoQingSiJiActivity page;
    private RecyclerView list;

    @Before
    public void openAsFleet() {
        signIn("standin-token-fleet", "1002");
        page = Robolectric.buildActivity(YaoQingSiJiActivity.class).setup().get();
        settle();
        list = page.findViewById(R.id.recycler_view);
    }

    private void search(String phone) {
        type(page, R.id.et_sousuo, phone);
        click(page.findViewById(R.id.im_sousuo));
    }

    /**
     * Collects every invite from fleet 1002 to the given driver, so a repeat invite would show up
     * as a second row.
     */
    private List<Map<String, Object>> invitesOf(String driverId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> inv : server.table("invites")) {
            if ("1002".equals(inv.get("motorcadeId")) && driverId.equals(inv.get("driverId"))) rows.add(inv);
        }
        return rows;
    }

    @Test
    public void foundDriverIsInvitedAndTheRecordListed() {
        search("13900000013");
        // The three-space separators in the item texts are removed before comparing.
        assertEquals("[孙伟, 13900000013, 冀C33333, 立即邀请]", texts(list).toString().replace("   ", ""));
        click(item(list, 0).findViewById(R.id.btn));
        assertEquals("已发送邀请", lastToast());
        // A new invite is stored with manageState 0, and the record list shows it with the status
        // "未处理".
        assertEquals(0L, invitesOf("2003").get(0).get("manageState"));

        click(page.findViewById(R.id.tv_yaoqingjilu));
        assertEquals("[孙伟, 13900000013, 冀C33333, 未处理]", texts(item(list, 0)).toString().replace("   ", ""));
        // The record list holds three invites, with the new one in the first item.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void emptySearchAndASecondInviteAreRefused() {
        search("");
        assertEquals("查询条件不能为空", lastToast());
        search("13800000001");
        click(item(list, 0).findViewById(R.id.btn));
        // Driver 1001 already has an invite from this fleet, so the second one is refused and the
        // count stays 1.
        assertEquals("已邀请过该司机", lastToast());
        assertEquals(1, invitesOf("1001").size());
    }
}
