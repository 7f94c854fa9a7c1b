/*
 * Tests the payment-authorization pop that opens for the new user 1003 from the second menu. Its
 * authorize button calls the server's merchPreapply route for a back URL. Without Alipay installed
 * it confirms a notice and opens the URL in the browser. With Alipay installed it opens an in-app
 * web page whose client hands alipays: links to another activity. The tests also cover a failed
 * request and the contact button.
 */
package com.qualetro.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.qualetro.driver.HallTestBase;
import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.AuthorizationWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AuthorizationPopTest extends HallTestBase {

    /**
     * merchPreapply builds this URL from the user id, and both the browser path and the web-view
     * path must open exactly this URL.
     */
    private static final String BACK_URL = "https://api.example/jeecg-boot/big/screen/mybankAuthorize?userId=1003";

    private AuthorizationPop openPop() {
        openMain("standin-token-new", "1003");
        click(main.findViewById(R.id.menu_two));
        assertTrue(main.authorizationPop.isShow());
        return main.authorizationPop;
    }

    @Test
    public void withoutAlipayTheAuthorizationOpensInTheBrowser() {
        AuthorizationPop pop = openPop();
        click(pop.findViewById(R.id.tv_authorization));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("检测到您尚未安装支付宝，将跳转至下载页面"));
        confirm();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(BACK_URL, browser.getDataString());
        // Each request adds a row to mybankApplies; this first row belongs to the signed-in user.
        assertEquals("1003", server.table("mybankApplies").get(0).get("userId"));
        assertEquals(1L, server.table("users").get(2).get("isNeedAuthorize")); // until the bank says the user authorised
    }

    @Test
    public void withAlipayThePageOpensAndHandsAlipayLinksOver() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing a package with Alipay's package name into Robolectric's package manager makes
        // the app see Alipay as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        AuthorizationPop pop = openPop();
        click(pop.findViewById(R.id.tv_authorization));
        AuthorizationWebViewActivity page = next(main);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(BACK_URL, shadowOf(web).getLastLoadedUrl());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // the Alipay app cannot open the link
        // With activity checking on, nothing resolves the alipays: intent and starting it fails.
        // The client still returns true, so the web view does not load the link itself, the user
        // is told, and the page stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"));
        assertEquals("检测到您尚未安装支付宝", lastToast());
        assertFalse(page.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // With checking off the intent starts, carrying the link as its data, and the page
        // finishes.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"));
        assertEquals("alipays://platformapi/startapp?appId=1", shadowOf(page).getNextStartedActivity().getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFailedRequestTakesTheLoadingAwayAndSaysSo() throws Exception {
        AuthorizationPop pop = openPop();
        offline();
        click(pop.findViewById(R.id.tv_authorization));
        assertEquals("服务器繁忙", lastToast());
        // After the failure the pop's own button text is still on the shown dialog, so only the
        // loading indicator was closed.
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("去授权"));
    }

    @Test
    public void contactDialsThePlatform() {
        AuthorizationPop pop = openPop();
        click(pop.findViewById(R.id.tv_contact));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:4000000000", dial.getDataString());
        // Dialling the platform also closes the pop.
        assertTrue(!pop.isShow());
    }
}
