/*
 * Shows a web page in an in-app WebView, taking the URL from the "url" entry of the intent's
 * "data" bundle. JavaScript, DOM storage, database storage and file access are enabled. Cache mode
 * is set to load from the network every time. A custom WebViewClient lets the WebView load most
 * links itself and sends "alipays" links to an external app. The activity supplies no presenter.
 */
package com.qualetro.driver.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.BaseActivity;

public class AuthorizationWebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Expects the launching intent to carry a Bundle under "data" holding the page address
        // under "url".
        Bundle data = getIntent().getBundleExtra("data");
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);//设置缓冲大小，8M
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(this.getApplication().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes page loads go to the network and skip the cache, even though an app
        // cache path and size are set above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new MyWebViewClient());
        webview.loadUrl(data.getString("url"));
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_h5;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning true stops the WebView from loading the URL; returning false lets it load the
         * page itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.v("url",url);
            if (url == null) return false;

            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // Hand alipays links over to the Alipay app and close this page; without the app, say so and stay
            if(uri.getScheme().equals("alipays")){
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    toast("检测到您尚未安装支付宝");
                }
                // true is returned whether or not the app launched, so the WebView never tries to
                // load an alipays address itself.
                return true;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling cancels the load when a certificate error occurs, so such pages
            // do not open.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}
