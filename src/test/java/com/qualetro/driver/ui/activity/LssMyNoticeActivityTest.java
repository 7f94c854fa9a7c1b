package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LssMyNoticeActivityTest extends AppTestBase {

    private Map<String, Object> message(String id) {
        for (Map<String, Object> m : server.table("messages")) {
            if (id.equals(m.get("id"))) {
                return m;
            }
        }
        return null;
    }

    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                click(v);
            }
        }
    }

    @Test
    public void messagesAreListedReadAndCleared() {
        signIn("standin-token-driver", "1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.menu_four));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_message_count)).getText().toString());
        click(main.findViewById(R.id.iv_message));
        LssMyNoticeActivity notice = next(main);
        RecyclerView list = notice.findViewById(R.id.recycler_view);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("运单已装货") && shown.contains("运费已到账"));
        assertFalse(shown.contains("平台公告"));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(1L, message("8401").get("isItRead"));
        assertEquals(0L, message("8402").get("isItRead"));
        click(notice.findViewById(R.id.tv_action));
        assertEquals(1L, message("8402").get("isItRead"));

        click(notice.findViewById(R.id.tv_gonggao));
        assertTrue(texts(list).contains("端午节期间客服服务时间调整。"));
        click(notice.findViewById(R.id.tv_qingkong));
        tapText(shownDialog().getWindow().getDecorView(), "确定");
        assertEquals(null, message("8403"));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(message("8401") != null && message("8404") != null);
    }
}
