/*
 * Tests that the agreement links on the login screen and the generic web page load the expected
 * URLs. loaded() searches a view tree depth-first for the first WebView and returns the URL
 * Robolectric recorded as last loaded. That way a test need not know where a page places its
 * WebView.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LssZhuCeXieYiActivityTest extends AppTestBase {

    private static String loaded(View root) {
        if (root instanceof WebView) {
            return shadowOf((WebView) root).getLastLoadedUrl();
        }
        // The loop only runs for a ViewGroup; any other view that is not a WebView falls through
        // to null. The first child subtree that yields a URL wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String url = loaded(((ViewGroup) root).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    @Test
    public void loginAgreementLinksOpenTheirPages() {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        settle();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        // Spans are taken in the order getSpans returns them, and the codes array mirrors that
        // order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] codes = {"privacyPolicy", "driverRegistered"};
        for (int i = 0; i < codes.length; i++) {
            // Clicking a span directly starts the agreement page; next(login) then brings up that
            // started page.
            links[i].onClick(protocol);
            LssZhuCeXieYiActivity page = next(login);
            String url = loaded(page.getWindow().getDecorView());
            // Each link's URL ends with its code, e.g. the first with agreementCode=privacyPolicy.
            assertTrue(url, url.endsWith("agreementCode=" + codes[i]));
        }
    }

    @Test
    public void webPageLoadsTheUrlItIsGiven() {
        Bundle web = new Bundle();
        web.putString("url", "https://agreements.example/help.html");
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", web)).setup().get();
        // Searches from the activity's mLinearLayout field rather than from the decor view.
        assertEquals("https://agreements.example/help.html", loaded(page.mLinearLayout));
    }
}
