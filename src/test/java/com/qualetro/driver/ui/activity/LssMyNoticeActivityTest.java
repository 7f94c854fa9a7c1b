/*
 * Checks the message centre opened from the bell on the My tab. It covers the unread badge,
 * marking one message read or all of them read, switching to announcements, and clearing that
 * announcement list after confirmation, with each effect verified against the server's messages
 * table.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;

import org.junit.Test;

import java.util.List;

public class LssMyNoticeActivityTest extends MyTabTestBase {

    @Test
    public void messagesAreListedReadAndCleared() {
        openMyTab("standin-token-driver", "1001");
        // The badge shows 2 unread messages before the list is opened.
        assertEquals("2", text(main, R.id.tv_message_count));
        click(main.findViewById(R.id.iv_message));
        LssMyNoticeActivity notice = next(main);
        RecyclerView list = notice.findViewById(R.id.recycler_view);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("运单已装货") && shown.contains("运费已到账"));
        // Announcements are kept apart: the platform notice is absent from the default list and
        // appears only after switching with tv_gonggao.
        assertFalse(shown.contains("平台公告"));

        // Opening one item marks only that message read; tv_action then marks the remaining one
        // read.
        click(item(list, 0));
        assertEquals(1L, tableRow("messages", "8401").get("isItRead"));
        assertEquals(0L, tableRow("messages", "8402").get("isItRead"));
        click(notice.findViewById(R.id.tv_action));
        assertEquals(1L, tableRow("messages", "8402").get("isItRead"));

        click(notice.findViewById(R.id.tv_gonggao));
        assertTrue(texts(list).contains("端午节期间客服服务时间调整。"));
        // Clearing after confirmation deletes only the announcement row 8403. Messages 8401 and
        // 8404 stay in the table.
        click(notice.findViewById(R.id.tv_qingkong));
        confirm();
        assertEquals(null, tableRow("messages", "8403"));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(tableRow("messages", "8401") != null && tableRow("messages", "8404") != null);
    }
}
