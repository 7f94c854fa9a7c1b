/*
 * Same paging as the plain list base, but each page request also carries this instance's type and
 * keyword. page starts at 1 with 10 items per page, load-more advances it before asking the
 * presenter, and bd clears the list only on page 1 so later pages append.
 */
package com.qualetro.driver.ui.activity.base;

import android.os.Bundle;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.RecyclerViewPresenterlss;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import butterknife.BindView;

/**
 * 列表Activity：分页加载（档案、消息），type、keyword为当前的查询条件
 */
public abstract class RecyclerViewActivitylss<P extends RecyclerViewPresenterlss, A extends BaseAdapter, T> extends RecyclerView2Activity<P, A, T> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    protected int page = 1;
    protected int count = 10;
    /**
     * type and keyword are read on every request, so a subclass changes the query by setting them,
     * with page reset to 1 so bd replaces the list.
     */
    protected int type = 0;
    protected String keyword = "";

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
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {
        // Advanced before the call, so the first load-more asks for page 2.
        page++;
        presenter.getData(type, page, count, keyword);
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
