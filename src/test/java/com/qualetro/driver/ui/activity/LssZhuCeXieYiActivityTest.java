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
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String url = loaded(((ViewGroup) root).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    private static String title(View root) {
        return ((TextView) root.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void agreementLinkOpensItsPage() {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        settle();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        Spanned text = (Spanned) protocol.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(protocol);
        LssZhuCeXieYiActivity page = next(login);
        String url = loaded(page.getWindow().getDecorView());
        assertTrue(url, url.endsWith("agreementCode=driverRegistered"));
    }

    @Test
    public void pdfH5AndWebPagesLoadTheUrlTheyAreGiven() {
        signIn("standin-token-driver", "1001");
        Bundle data = new Bundle();
        data.putString("orderId", "6003");
        OrderInfoActivity order = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("data", data)).setup().get();
        settle();
        click(order.findViewById(R.id.yunshuxieyi));
        LssPDFActivity pdf = next(order);
        assertEquals("运输协议", title(pdf.getWindow().getDecorView()));
        assertEquals("https://api.example/jeecg-boot/sys/common/static/agreement.pdf", loaded(pdf.getWindow().getDecorView()));

        String face = "https://api.example/jeecg-boot/esign/face?flowId=F1";
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("url", face)).setup().get();
        assertEquals(face, loaded(h5.getWindow().getDecorView()));

        Bundle web = new Bundle();
        web.putString("url", "https://agreements.example/help.html");
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("data", web)).setup().get();
        assertEquals("https://agreements.example/help.html", loaded(page.mLinearLayout));
    }
}
