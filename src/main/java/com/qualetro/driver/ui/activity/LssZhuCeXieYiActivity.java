/*
 * Shows a web page. initThings reads a title and a URL from the "Message" bundle extra, puts the
 * title in tv_title, configures the WebView and loads the URL. The back image just finishes the
 * activity.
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

public class LssZhuCeXieYiActivity extends ToolBarActivity<ShiYongYouKaPresenter>{
    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhucexieyi;
    }

    @OnClick (R.id.img_zcxyback)
    public void zcxyback(){
        finish();
    }

    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        String urlname = "";
        String title = "";
        try {
            // If the "Message" extra is absent, the exception is caught, the title is left
            // unchanged, and urlname keeps its initial value for loadUrl.
            Bundle bundle_in = this.getIntent().getBundleExtra("Message");
            title = bundle_in.getString("title");
            urlname = bundle_in.getString("urlname");
            tv_title.setText(title);
        }catch (Exception ex){

        }
        //加载H5
        wv_webview.getSettings().setJavaScriptEnabled(true);
        // Settings are applied before loadUrl so the first page load already uses them, with
        // JavaScript and DOM storage enabled.
        wv_webview.getSettings().setAllowFileAccess(true);
        wv_webview.getSettings().setDatabaseEnabled(true);
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_webview.getSettings().setDomStorageEnabled(true);
        wv_webview.getSettings().setSavePassword(false);
        wv_webview.loadUrl(urlname);
        //设置在本页面中显示页面
        wv_webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLodading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
