/*
 * Shows a help page in a WebView. When initThings runs, the activity configures the WebView and
 * loads one fixed address, and it closes itself when the back image is tapped. Its view fields are
 * filled in by BangZhuActivity_ViewBinding, so they must not be used before that binding has run.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.ShiYongYouKaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;

/*
 *帮助
 */
public class BangZhuActivity extends ToolBarActivity<ShiYongYouKaPresenter> {

    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.img_yunshuback)
    ImageView img_yunshuback;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_bangzhu;
    }


    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    //必须初始化
    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The settings are applied before loadUrl so that the first load already runs with
        // JavaScript, DOM storage and database storage on and file access off.
        wv_webview.getSettings().setJavaScriptEnabled(true);
        wv_webview.getSettings().setAllowFileAccess(false);
        wv_webview.getSettings().setDatabaseEnabled(true);
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_webview.getSettings().setDomStorageEnabled(true);
        wv_webview.getSettings().setSavePassword(false);
        wv_webview.loadUrl("http://www.freight-help.example:8090/user/TmsShowAgreement?code=useHelp");
        wv_webview.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLodading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    //此处要绑定呈现器
    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }

    @Override
    public void initListeners() {

    }

    /**
     * Called through the binding class's debouncing click listener; finish closes this screen.
     */
    @OnClick({R.id.img_yunshuback})
    public void backClick() {
        finish();
    }

}
