/*
 * Displays a document in a WebView. The data bundle supplies the title and the address to load,
 * under the keys title and jsonStr. The screen has no presenter and no listeners.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;

/**
 * 协议、保单PDF查看（data: jsonStr 文件地址, title 标题）
 */
public class LssPDFActivity extends ToolBarActivity {

    WebView webview;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // Replaces the empty title returned by provideTitle.
        tvTitle.setText(data.getString("title"));
        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(data.getString("jsonStr"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pdf;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
