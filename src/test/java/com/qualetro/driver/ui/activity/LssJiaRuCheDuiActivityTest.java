/*
 * Tests the fleet-joining page for driver 1001, opened fresh before each test. It covers
 * accepting, refusing and quitting fleets from the list, switching to the joined tab, and applying
 * to a fleet by phone number. The list is checked together with the fake server's invites, drivers
 * and users tables. One test taps twice quickly to show that a second tap removes no other row.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class LssJiaRuCheDuiActivityTest extends AppTestBase {

    /**
     * Both fields are set by openAsDriver before every test.
     */
    private LssJiaRuCheDuiActivity page;
    private RecyclerView list;

    @Before
    public void openAsDriver() {
        signIn("standin-token-driver", "1001");
        page = Robolectric.buildActivity(LssJiaRuCheDuiActivity.class).setup().get();
        settle();
        list = page.findViewById(R.id.recycler_view);
    }

    private void apply(String phone) {
        type(page, R.id.et_chedui_phone, phone);
        click(page.findViewById(R.id.tv_shenqingchedui));
    }

    @Test
    public void invitationIsAcceptedThenTheFleetQuitAndAnotherApplied() {
        String shown = texts(list).toString();
        assertTrue(shown, shown.contains("顺达车队") && shown.contains("同意") && shown.contains("已同意"));
        // Accepting sets the invitation's manageState to 1 and records the fleet on the driver
        // row.
        click(item(list, 0).findViewById(R.id.tv_tongyi));
        assertEquals(1L, tableRow("invites", "4001").get("manageState"));
        assertEquals("1002", tableRow("drivers", "2000").get("fleetId"));

        // tv_yijiaru switches the list to the joined fleets, of which there are two at this point.
        click(page.findViewById(R.id.tv_yijiaru));
        assertEquals(2, list.getAdapter().getItemCount());
        click(item(list, 0).findViewById(R.id.tv_yijujue));
        assertEquals("已退出车队", lastToast());
        // Quitting deletes the invitation row, but the user keeps the other fleet's name, and the
        // list shrinks to one.
        assertNull(tableRow("invites", "4001"));
        assertEquals("still in his other fleet", "安达车队", tableRow("users", "1001").get("motorcadeName"));
        assertEquals(1, list.getAdapter().getItemCount());

        apply("13800000002");
        assertEquals("申请已提交", lastToast());
        Map<String, Object> applied = server.table("invites").get(0);
        // The application is stored as an invite from this driver to fleet 1002, the user whose
        // phone was typed.
        assertEquals("1002", applied.get("motorcadeId"));
        assertEquals("1001", applied.get("driverId"));
        click(page.findViewById(R.id.tv_tongyijiaru));
        assertEquals("an application is the fleet's to answer", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aQuickSecondTapTakesNoOtherRow() {
        int invitations = list.getAdapter().getItemCount();
        View accept = item(list, 0).findViewById(R.id.tv_tongyi);
        // Both taps come before settle(), so the second acts on a view whose row the first tap
        // already removed. Only one row may go.
        accept.performClick();
        accept.performClick();
        assertEquals("the second tap removes no other invitation", invitations - 1, list.getAdapter().getItemCount());
        settle();

        click(page.findViewById(R.id.tv_yijiaru));
        View quit = item(list, 1).findViewById(R.id.tv_yijujue);
        quit.performClick();
        quit.performClick();
        // The quit row leaves the list at once, before the reply, and the count is still one after
        // the reply lands.
        assertEquals(1, list.getAdapter().getItemCount());
        settle();
        assertEquals("已退出车队", lastToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void refusalIsShownAndBadApplicationsAreRefused() {
        click(item(list, 0).findViewById(R.id.tv_jujue));
        // Refusing keeps the invitation with manageState 2, and the row then shows the refused
        // text.
        assertEquals(2L, tableRow("invites", "4001").get("manageState"));
        assertTrue(texts(item(list, 0)).contains("已拒绝"));

        apply("");
        assertEquals("请输入车队手机号", lastToast());
        apply("13800000003");
        assertEquals("车队不存在", lastToast());
        // Neither bad application added an invite, so the table keeps its 3 rows.
        assertEquals(3, server.table("invites").size());
    }
}
