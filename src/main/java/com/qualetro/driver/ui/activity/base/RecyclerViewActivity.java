/*
 * Adds paging to the list base: page starts at 1 with 10 items per request, and each load-more
 * gesture advances page and asks the presenter for that page. bd clears the list only on page 1,
 * so later pages append. hasMore and noMore end the footer's loading state, and noMore also marks
 * that no more data follows.
 */
package com.qualetro.driver.ui.activity.base;

import android.os.Bundle;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.RecyclerViewPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import butterknife.BindView;

/**
 * 列表Activity：分页加载
 */
public abstract class RecyclerViewActivity<P extends RecyclerViewPresenter, A extends BaseAdapter, T> extends RecyclerView2Activity<P, A, T> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected int page = 1;
    protected int count = 10;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    public void bd(List<T> list) {
        // Example: page 2's ten items append to page 1's ten for twenty rows, while page 1 data
        // replaces whatever was shown.
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {
        page++;
        presenter.getData(page, count, "", "", "", "", "", "", "");
    }

    @Override
    public void hasMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void noMore() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
