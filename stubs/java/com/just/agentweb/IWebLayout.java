package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

// Stand-in for AgentWeb's IWebLayout: the app's own layout around the WebView AgentWeb uses.
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
