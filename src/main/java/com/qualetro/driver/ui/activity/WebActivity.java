/*
 * Shows a web page in an AgentWeb view placed inside the container layout. initThings reads the
 * page address from the launching intent's "data" bundle and loads it. The chrome client copies
 * each received page title into the toolbar title. The view client opens RenZhengActivity, passing
 * on the intent's flowId, when a loaded resource's address equals a fixed one, and onDestroy
 * destroys the WebView.
 */
package com.qualetro.driver.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.WebPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.WebView;
import com.qualetro.driver.widget.WebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class WebActivity extends ToolBarActivity<WebPresenter> implements WebView {

    public AgentWeb mAgentWeb;
    @BindView(R.id.container)
    public LinearLayout mLinearLayout;
    private String url = "";
    private WebLayout webLayout;
    /**
     * Handed to AgentWeb in initThings. Link clicks fall through to the library's default
     * handling.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onLoadResource(android.webkit.WebView view, String url) {
            super.onLoadResource(view, url);
            // onLoadResource runs for every resource the page requests, and the match is exact, so
            // a different path or a trailing slash does not trigger it. Each matching request
            // starts the activity again.
            if (url.equals("http://www.sample-host.example")) {
                Bundle bundle = new Bundle();
                bundle.putString("flowId", getIntent().getBundleExtra("data").getString("flowId"));
                startActivity(RenZhengActivity.class, bundle);
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Replaces the empty title from provideTitle with the page's own title.
            tvTitle.setText(title);
        }
    };

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activtiy_web;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        url = getIntent().getBundleExtra("data").getString("url");
        webLayout = new WebLayout(this);
        // mLinearLayout must already be bound because it becomes the parent. Failed main-frame
        // loads show agentweb_error_page, and go(url) starts loading the address read above.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it stops its work while the activity
        // is being torn down.
        webLayout.getWebView().destroy();
        super.onDestroy();
    }
}
