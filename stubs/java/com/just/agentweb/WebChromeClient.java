package com.just.agentweb;

import android.webkit.WebView;

// Stand-in for AgentWeb's WebChromeClient: a plain WebChromeClient that also drives AgentWeb's progress bar.
public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }
}
