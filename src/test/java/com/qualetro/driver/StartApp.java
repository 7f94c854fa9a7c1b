package com.qualetro.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qualetro.driver.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): launches SplashActivity against the backend stand-in, taps "同意" on
 * the first-run privacy popup as a user would, and prints each screen that comes to the front with
 * its texts; the last screen is drawn to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + server.url());
        // setup() takes the splash through create, start and resume before anything is printed.
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        show(current);
        // The privacy popup shows only on a first run, so it may be absent.
        Dialog pop = shownDialog();
        if (pop != null) {
            System.out.println("  popup: " + texts(pop.getWindow().getDecorView()));
            click(pop.findViewById(R.id.tv_agree));
        }
        // Lets time pass so screens started after a delay are queued before the loop below follows
        // them.
        wait(Duration.ofSeconds(3));
        // Follows each started screen in turn; the loop ends on the first screen that starts
        // nothing, and that one is drawn.
        while (shadowOf(current).peekNextStartedActivity() != null) {
            current = next(current);
            show(current);
        }
        View screen = current.getWindow().getDecorView();
        // The size comes from the w360dp-h640dp qualifier, and NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen drawn to target/start.png");
    }

    private static void show(Activity activity) {
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }
}
