/*
 * The builder only fills fields, createAgentWeb() builds the views and attaches them to the
 * parent, and ready() must then run before go() because only ready() sets up the WebView's
 * settings and clients; in the library, createAgentWeb() and ready() return a PreAgentWeb, and its
 * go() returns the AgentWeb.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

// Stand-in for AgentWeb 4.x: puts a WebView (or the app's IWebLayout) into the given parent and loads the URL.
public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private boolean defaultIndicator;
    private WebChromeClient webChromeClient;
    private WebViewClient webViewClient;
    private int errorLayout;
    private int errorClickId;
    private IWebLayout webLayout;
    private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private boolean interceptUnknownUrl;
    private FrameLayout container;
    private WebView webView;
    private ProgressBar indicator;
    private View errorView;

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(new AgentWeb(activity));
    }

    public AgentWeb ready() {
        // Only JavaScript and DOM storage are switched on here, while the library's default
        // settings also set the cache mode, zoom, file access and other WebSettings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webChromeClient.agentWeb = this;
        webViewClient.agentWeb = this;
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    private AgentWeb create() {
        webView = webLayout != null ? webLayout.getWebView() : new WebView(activity);
        container = new FrameLayout(activity);
        container.addView(webLayout != null ? webLayout.getLayout() : webView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * activity.getResources().getDisplayMetrics().density)));
        }
        parent.addView(container, layoutParams);
        if (webChromeClient == null) {
            webChromeClient = new WebChromeClient();
        }
        if (webViewClient == null) {
            webViewClient = new WebViewClient();
        }
        return this;
    }

    void showProgress(int progress) {
        if (indicator != null) {
            indicator.setProgress(progress);
            indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void showError() {
        // With no error layout set, nothing is shown here, whereas the library shows its own
        // default error page.
        if (errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, container, false);
            container.addView(errorView);
            View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    boolean openOtherPage(Uri uri) {
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用?")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivity(intent);
                        }
                    })
                    .show();
        } else {
            activity.startActivity(intent);
        }
        return true;
    }

    public static class AgentBuilder {
        private final AgentWeb agentWeb;

        AgentBuilder(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            agentWeb.parent = parent;
            agentWeb.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            agentWeb.defaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            agentWeb.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            agentWeb.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            agentWeb.errorLayout = layoutRes;
            agentWeb.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            // no JavaScript interface is ever added, so there is nothing to check
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            agentWeb.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            agentWeb.openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            agentWeb.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return agentWeb.create();
        }
    }
}
