/*
 * Gives AgentWeb a FrameLayout holding one WebView that fills it. Both are built once in the
 * constructor, and each getter returns those same instances.
 */
package com.qualetro.driver.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.IWebLayout;

/**
 * AgentWeb使用的网页布局
 */
public class WebLayout implements IWebLayout {

    private FrameLayout mLayout;
    private WebView mWebView;

    public WebLayout(Activity activity) {
        mLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        // MATCH_PARENT in both directions makes the WebView take up the whole frame.
        mLayout.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public ViewGroup getLayout() {
        return mLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
