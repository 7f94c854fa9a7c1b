/*
 * Walks driver identity certification end to end. The driver uploads both sides of an ID card and
 * the recognised name and number are checked. The driver is then certified either through a
 * WebView page whose link leads to the result screen, or through a selfie dialog when the user row
 * asks for face recognition. The second test also covers the agreement tick, the missing-photo
 * messages and a network failure during the face check, followed by a retry.
 */
package com.qualetro.driver.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.lzy.okgo.OkGo;
import com.qualetro.driver.AppTestBase;
import com.qualetro.driver.R;
import com.ypx.imagepicker.ImagePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;

public class LssMyGeRenRenZhengActivityTest extends AppTestBase {

    /**
     * Signs in and loads the profile for the given token before the activity is built, then
     * settles before any view is touched.
     */
    private LssMyGeRenRenZhengActivity open(String token, String userId) {
        signIn(token, userId);
        loadOwn(token);
        LssMyGeRenRenZhengActivity page = Robolectric.buildActivity(LssMyGeRenRenZhengActivity.class).setup().get();
        settle();
        return page;
    }

    @Test
    public void idPhotosAndFaceCheckCertifyTheDriver() throws Exception {
        LssMyGeRenRenZhengActivity page = open("standin-token-new", "1003");
        // Both sides of the card are uploaded. The recognition toast and the name and ID-number
        // fields are checked only after the back side.
        photo(page.findViewById(R.id.cardoff), "front.png");
        photo(page.findViewById(R.id.cardon), "back.png");
        assertEquals("证件识别成功，如信息有误，请重新上传", lastToast());
        assertEquals("张师傅", text(page, R.id.name));
        assertEquals("110105198805051234", text(page, R.id.idcard));

        click(page.findViewById(R.id.next));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_renzhengchuang).getVisibility());
        click(page.findViewById(R.id.tv_zfb));
        H5Activity h5 = next(page);
        WebView web = h5.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page loaded in the WebView is fetched through the app's OkGo client. The first href
        // in it is taken as the link a user would tap.
        String html = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        // The WebViewClient must intercept that link (returning true), and RenZhengActivity is
        // expected to start next.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));

        RenZhengActivity result = next(h5);
        assertEquals("认证成功", text(result, R.id.tv_rzzt));
        Map<String, Object> me = tableRow("users", "1003");
        // Attestation status 2 is the certified state expected here; the name and ID number match
        // the recognised card.
        assertEquals(2L, me.get("attestationStatus"));
        assertEquals("张师傅", me.get("driverName"));
        assertEquals("110105198805051234", me.get("identificationNumber"));
        click(result.findViewById(R.id.tv_rzzt));
        assertTrue(result.isFinishing() && h5.isFinishing());
    }

    @Test
    public void missingPhotosAgreementAndSelfieRule() throws Exception {
        // The fleet user 1002 is authorized on the server before its page opens, and the protocol
        // row is then expected to be visible.
        server.authorize("1002");
        LssMyGeRenRenZhengActivity fleet = open("standin-token-fleet", "1002");
        assertEquals(View.VISIBLE, fleet.findViewById(R.id.ll_protocol).getVisibility());
        // The agreement starts ticked, so the first tap unticks it and next is refused for the
        // agreement. The second tap ticks it again, and the next refusal names the missing front
        // photo.
        click(fleet.findViewById(R.id.iv_select));
        click(fleet.findViewById(R.id.next));
        assertEquals("请先同意网商银行订单账款合同", lastToast());
        click(fleet.findViewById(R.id.iv_select));
        click(fleet.findViewById(R.id.next));
        assertEquals("请上传身份证正面", lastToast());

        // With isFaceRecognition set to 2 for user 1003, next with both photos leads to a selfie
        // dialog instead of the WebView path of the first test.
        tableRow("users", "1003").put("isFaceRecognition", 2L);
        LssMyGeRenRenZhengActivity page = open("standin-token-new", "1003");
        photo(page.findViewById(R.id.cardoff), "front.png");
        click(page.findViewById(R.id.next));
        assertEquals("请上传身份证反面", lastToast());
        photo(page.findViewById(R.id.cardon), "back.png");
        click(page.findViewById(R.id.next));
        // A small file starting with the PNG signature is queued for the picker, so confirming the
        // dialog uploads it without a camera.
        File selfie = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.png");
        Files.write(selfie.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImagePicker.queue(selfie);
        withText(shownDialog().getWindow().getDecorView(), "确定").performClick();
        offline(); // the network drops once the selfie is up, before the face check is sent
        settle();
        // A failed face check must show the busy toast, close the loading dialog and keep the page
        // open, so the same step can be retried.
        assertEquals("服务器繁忙,请稍后再试", lastToast());
        assertNull("loading dialog closed", shownDialog());
        assertFalse(page.isFinishing());
        online();
        // Back online, the same next tap opens the dialog again. This time the selfie passes, the
        // page finishes and the status is 2.
        click(page.findViewById(R.id.next));
        photo(withText(shownDialog().getWindow().getDecorView(), "确定"), "selfie.png");
        assertEquals("认证成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals(2L, tableRow("users", "1003").get("attestationStatus"));
    }
}
