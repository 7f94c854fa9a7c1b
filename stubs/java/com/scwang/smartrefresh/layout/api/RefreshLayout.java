package com.scwang.smartrefresh.layout.api;

// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: what onRefresh is handed.
public interface RefreshLayout {
    void finishRefresh(int delayed);
}
