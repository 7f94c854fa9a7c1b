package com.qualetro.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.network.Net;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.utils.LssUserUtil;
import com.ypx.imagepicker.ImagePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.BackendServer;
import standin.Redirect;

/** Starts the backend stand-in on a free port, points the app's one OkHttpClient at it, and holds the steps all screens' tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    @Before
    public void startBackend() throws Exception {
        // Clears stored prefs synchronously, so no session or cached profile from an earlier test
        // leaks in.
        SPUtils.getInstance().clear(true);
        // Port 0 lets the system pick a free port.
        server = BackendServer.start(0);
        online();
        // Granted up front so no screen stops at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    /** Points the app's one client at the stand-in. */
    protected void online() {
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(new Redirect(server.url())).build());
    }

    /** Drops the network, as when the signal goes: from now on every request of the app fails to connect. */
    protected static void offline() throws IOException {
        // The socket is closed before use, so nothing listens on this port and connections are
        // refused.
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(new Redirect("http://127.0.0.1:" + port)).build());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs Retrofit's io work inline, so settle() never sees a request that has not started yet. */
    @Before
    public void requestsInline() {
        // Schedulers.immediate runs the work on the subscribing thread.
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
    }

    @After
    public void resetRx() {
        // The hooks are global. Without this reset, the inline io scheduler would leak into later
        // tests.
        RxJavaHooks.reset();
    }

    /** Puts a seeded account's session where LssUserUtil keeps it, as a login does. */
    protected static void signIn(String token, String userId) {
        // token and userId go into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        String json = "{\"code\":200,\"success\":true,\"result\":{\"token\":\"" + token + "\",\"sysUserVO\":{\"id\":\"" + userId + "\"}}}";
        new LssUserUtil(RuntimeEnvironment.getApplication()).putUser(new Gson().fromJson(json, LSSLogin.class));
    }

    /** Signs in and starts the main screen, as a login does (its cargo hall loads the profile). */
    protected MainActivity openMain(String token, String userId) {
        signIn(token, userId);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        settle();
        return main;
    }

    /** Fetches the signed-in user's profile from the server and caches it, as the screens that load it do. */
    protected static void loadOwn(String token) {
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(Net.getService().DriverInfo(token).toBlocking().first());
    }

    /** The stand-in's live row of the table with this id (null when there is none). */
    protected Map<String, Object> tableRow(String table, String id) {
        for (Map<String, Object> row : server.table(table)) {
            if (id.equals(row.get("id"))) return row;
        }
        return null;
    }

    /** Runs the main looper until no request is in flight and nothing more is posted. */
    protected static void settle() {
        // Needs 5 quiet rounds in a row. It runs at most 500 rounds of at least 20 ms each, about
        // 10 s, after which it returns without failing.
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            try {
                // The sleep gives OkHttp's own threads time to finish calls that the looper then
                // delivers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps a view as a user does, one frame at a time (ButterKnife's clicks are debounced per frame). */
    protected static void click(View view) {
        view.performClick();
        settle();
    }

    /** Lets the main looper's clock run on (animations, timers), then settles. */
    protected static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /** Brings the activity that {@code from} started to the front, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity consumes the intent, so each started activity can be taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start and resume, as a launch would.
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text, also for toasts that show their own view (ToastUtils). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // A plain toast gives its text. A toast with its own view gives null, so its visible texts
        // are joined instead. No toast gives null.
        return toast == null || text != null ? text : String.join("", texts(toast.getView()));
    }

    /** The topmost dialog still on screen (a loading dialog that came and went does not hide it). */
    protected static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first. Returns null when nothing is showing, and confirm and choose then fail.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** Taps 确定 in the dialog or popup on screen. */
    protected static void confirm() {
        click(withText(shownDialog().getWindow().getDecorView(), "确定"));
    }

    /** Picks item {@code index} in the list dialog on screen. */
    protected static void choose(int index) {
        // Works only for android.app.AlertDialog list dialogs; other dialog types fail the cast.
        shadowOf((AlertDialog) shownDialog()).clickOnItem(index);
    }

    /** Puts small photos (named, or one named after the view) in front of the image picker and taps the view that opens it. */
    protected static void photo(View opener, String... names) throws IOException {
        List<File> files = new ArrayList<>();
        // Without names, one file is named after the view id; for example, id 42 gives "42.png".
        for (String name : names.length > 0 ? names : new String[]{opener.getId() + ".png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each file holds only the eight bytes a PNG starts with, and no image data.
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            files.add(file);
        }
        ImagePicker.queue(files.toArray(new File[0]));
        click(opener);
    }

    /** Types into a field of a screen, dialog or view. */
    protected static void type(Object root, int id, String text) {
        ((TextView) find(root, id)).setText(text);
    }

    /** The text a view of a screen, dialog or view shows. */
    protected static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    /**
     * root must be an Activity, Dialog or View, since other types fail the cast. A missing id
     * returns null.
     */
    private static View find(Object root, int id) {
        return root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
    }

    /** The view of the list's row at {@code position}, as laid out on screen. */
    protected static View item(RecyclerView list, int position) {
        // A row that is not laid out, such as one scrolled off screen, has no holder, so this
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list up past its end, as a user does to load more. */
    protected static void pullUp(RecyclerView list) {
        list.scrollBy(0, -1);
        // 100000 px is far beyond any list height, so the scroll always reaches the end.
        list.scrollBy(0, 100000);
        settle();
    }

    /** The list's row that shows this text. */
    protected static View item(ViewGroup list, String text) {
        // Only direct children are checked, matching one whole visible text of that row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed in " + texts(list));
    }

    /** The view in a tree that shows exactly this text. */
    protected static View withText(View view, String text) {
        // Depth-first and the first match wins. Unlike texts(), it also finds hidden views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts a user sees in a view tree. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view hides its whole subtree, and empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
