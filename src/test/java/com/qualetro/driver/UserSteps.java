package com.qualetro.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.network.Net;
import com.qualetro.driver.utils.LssUserUtil;
import com.ypx.imagepicker.ImagePicker;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Steps several screens' tests share: a photo put in front of the picker, the profile as the app caches it, a dialog's 确定. */
public final class UserSteps {

    private UserSteps() {
    }

    /** Puts a small photo in front of the image picker. */
    public static void photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ImagePicker.queue(file);
    }

    /** Fetches the signed-in user's profile from the server and caches it, as the screens that load it do. */
    public static void loadOwn(String token) {
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(Net.getService().DriverInfo(token).toBlocking().first());
    }

    /** The row of {@code rows} with this id. */
    public static Map<String, Object> row(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> r : rows) {
            if (id.equals(r.get("id"))) return r;
        }
        return null;
    }

    /** The view of the list's row at {@code position}, as laid out on screen. */
    public static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks item {@code index} in the list dialog on screen. */
    public static void choose(int index) {
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
    }

    /** Taps 确定 in the dialog or popup on screen. */
    public static void confirm() {
        AppTestBase.click(find(AppTestBase.shownDialog().getWindow().getDecorView(), "确定"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
