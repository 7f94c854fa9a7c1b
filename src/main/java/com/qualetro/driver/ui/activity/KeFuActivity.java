/*
 * Shows a customer-service chat page in an in-app WebView, with a back arrow that closes the
 * screen.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.ShiYongYouKaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;

public class KeFuActivity extends ToolBarActivity<ShiYongYouKaPresenter> {
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The back arrow only finishes the activity.
     */
    @OnClick(R.id.img_zcxyback)
    public void zcxyback(){
        finish();
    }


    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Scripts and DOM storage are enabled for the page, while file access and saved passwords
        // are turned off.
        wv_webview.getSettings().setJavaScriptEnabled(true);
        wv_webview.getSettings().setAllowFileAccess(false);
        wv_webview.getSettings().setDatabaseEnabled(true);
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_webview.getSettings().setDomStorageEnabled(true);
        wv_webview.getSettings().setSavePassword(false);
        // The page loads as soon as the screen initialises; this class sets no other URL.
        wv_webview.loadUrl("https://api.freight.example/jeecg-boot/big/screen/chatlink");
        //如果不设置WebViewClient，请求会跳转系统浏览器
        wv_webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLodading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.kefu;
    }

    /**
     * Presenter that the base class's type parameter requires.
     */
    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }

}
