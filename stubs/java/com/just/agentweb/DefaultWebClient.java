package com.just.agentweb;

// Stand-in for AgentWeb's DefaultWebClient: only the choice of how links to other apps are opened.
public final class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }

    private DefaultWebClient() {
    }
}
