/*
 * Checks both service entry points: the My-tab service row dials the platform phone, and the chat
 * page loads its service link into a WebView.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class KeFuActivityTest extends MyTabTestBase {

    @Test
    public void serviceRowDialsThePlatformPhone() {
        click(openMyTab("standin-token-driver", "1001").findViewById(R.id.ll_service));
        // The dial is read from the application's shadow, which records activities started from
        // any context.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void chatPageLoadsTheServiceLink() {
        signIn("standin-token-driver", "1001");
        KeFuActivity kefu = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        WebView web = kefu.findViewById(R.id.wv_webview);
        assertEquals("https://api.freight.example/jeecg-boot/big/screen/chatlink", shadowOf(web).getLastLoadedUrl());
    }
}
