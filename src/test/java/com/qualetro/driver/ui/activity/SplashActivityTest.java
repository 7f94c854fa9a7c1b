/*
 * Tests for SplashActivity. On a first run it shows a privacy popup. Agreeing is remembered, so
 * later runs skip the popup, and after three seconds the screen starts LssLoginActivity, or
 * MainActivity when signed in. Disagreeing finishes the activity. The first clickable span in the
 * popup text opens LssZhuCeXieYiActivity with the privacy policy address.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstRunAgreeIsRememberedAndLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        Dialog pop = shownDialog();
        assertNotNull("privacy popup", pop);
        assertTrue(texts(pop.getWindow().getDecorView()).contains("同意"));
        click(pop.findViewById(R.id.tv_agree));
        // The clock moves three seconds to cover the splash delay before the started activity is
        // read.
        wait(Duration.ofSeconds(3));
        assertEquals(LssLoginActivity.class, next(splash).getClass());

        // A second splash in the same test sees the agreement stored by the first, so no popup
        // appears.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertNull("no popup on a later run", shownDialog());
        wait(Duration.ofSeconds(3));
        assertEquals(LssLoginActivity.class, next(again).getClass());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        click(shownDialog().findViewById(R.id.tv_disagree));
        settle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInSplashLeadsToMain() {
        signIn("standin-token-driver", "1001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // Being signed in does not skip the popup; it still has to be agreed before MainActivity
        // starts.
        click(shownDialog().findViewById(R.id.tv_agree));
        wait(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensItsPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        TextView content = shownDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The span is fired through its onClick. Span order in the text decides which link counts
        // as the first.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LssZhuCeXieYiActivity.class.getName(), intent.getComponent().getClassName());
        // The page address travels in the "Message" bundle under the key "urlname".
        assertTrue(intent.getBundleExtra("Message").getString("urlname").contains("agreementCode=privacyPolicy"));
    }
}
