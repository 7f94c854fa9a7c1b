/*
 * Hosts a WebView that loads the URL passed in the "url" intent extra, with JavaScript, DOM
 * storage and gesture-free media playback enabled. Web permission requests are granted only when
 * their origin host equals the host of that starting URL; all others are denied. When the page
 * navigates to a URL starting with the fixed callback prefix, the WebView does not load it and
 * RenZhengActivity is started instead. A static field points at the live instance and is cleared
 * on destroy.
 */
package com.qualetro.driver.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.BaseActivity;

/**
 * 人脸识别H5页面，回调地址打开认证结果页（RenZhengActivity 关闭本页）
 */
public class H5Activity extends BaseActivity {

    /**
     * Set in initThings and cleared in onDestroy only while it still points at this object, so an
     * older instance being destroyed cannot clear a newer one.
     */
    public static H5Activity instance;
    WebView webview;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        instance = this;
        webview = findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 只给认证页所在的站点授权
                if (Uri.parse(getIntent().getStringExtra("url")).getHost().equals(request.getOrigin().getHost())) {
                    // Grants every resource the page asked for, not a subset.
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the callback URL itself; any other
                // URL returns false and loads normally in this WebView.
                if (url != null && url.startsWith("http://www.sample-host.example")) {
                    startActivity(RenZhengActivity.class);
                    return true;
                }
                return false;
            }
        });
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_h5;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
