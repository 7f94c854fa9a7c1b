/*
 * Agreement screen that shows a blocking loading dialog, then loads a fixed agreement page into a
 * WebView with JavaScript and DOM storage enabled. A WebViewClient keeps followed links inside the
 * same WebView and hides the dialog when a page finishes loading, which is what lets the user
 * interact again. Only the back image is wired, and it finishes the activity. createPresenter
 * supplies a ShiYongYouKaPresenter that this class never calls.
 */
package com.qualetro.driver.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.ShiYongYouKaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.rey.material.app.Dialog;

public class LssMyYunShuXieYiActivity extends ToolBarActivity {
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_yunshuback)
    ImageView img_yunshuback;
    @OnClick(R.id.img_yunshuback)
    public void backClick(){
        finish();
    }
    /**
     * The loading dialog is shared between initThings, which shows it, and the WebViewClient's
     * onPageFinished, which hides it.
     */
    Dialog dialog;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yunshuxieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        dialog = new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        // The dialog is not cancelable, so the user cannot dismiss it; it stays up until a page
        // finishes loading.
        dialog.cancelable(false);
        dialog.show();


        wv_webview.getSettings().setJavaScriptEnabled(true);
        wv_webview.getSettings().setAllowFileAccess(true);
        wv_webview.getSettings().setDatabaseEnabled(true);
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_webview.getSettings().setDomStorageEnabled(true);
        wv_webview.getSettings().setSavePassword(false);
        wv_webview.loadUrl("https://freight.example/jeecg-boot/big/screen/agreement?agreementCode=goodsTransport\n");
        wv_webview.setWebViewClient(new WebViewClient() {
            //重写此方法后，跳转到新的链接时仍然会在当前的WebView中跳转，而不会打开系统的浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the navigation was handled, since loadUrl has
                // already been called on it directly.
                view.loadUrl(url);
                return true;
            }
            // 页面开始时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }



            @Override
            public void onPageFinished(WebView view, String url) {
                // This is the only place the non-cancelable dialog is hidden.
                dialog.hide();
                super.onPageFinished(view, url);
            }
        });    }

    @Override
    public void initListeners() {

    }

    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }
}
