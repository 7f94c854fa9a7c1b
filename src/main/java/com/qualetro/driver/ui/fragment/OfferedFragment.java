/*
 * Lists records in pages of ten, with pull-to-refresh and load-more. The page field is shared
 * state: refresh resets it to 1, a load-more request raises it, and a failure lowers it again. The
 * presenter reports through the ReView callbacks. success rebuilds the whole list from its data.
 * loadMore appends the next batch, and failed undoes the page step.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OfferedBean;
import com.qualetro.driver.presenter.OfferedPresenter;
import com.qualetro.driver.ui.adapter.OfferedAdapter;
import com.qualetro.driver.ui.fragment.base.BaseFragment;
import com.qualetro.driver.ui.view.ReView;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OfferedFragment extends BaseFragment<OfferedPresenter> implements ReView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    OfferedAdapter adapter;
    OfferedBean bean;
    LinearLayoutManager linearLayoutManager;
    /**
     * The page to request next; it starts at 1 for the first load.
     */
    int page = 1;
    @Override
    public int provideLayoutId() {
        return R.layout.fragment_offered;
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh always starts over from page 1 with ten items.
                presenter.getData(page,10,1);
            }
        });
    }

    @Override
    protected void initThings(View mView) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first request is made once the layout manager is in place.
        presenter.getData(page,10,1);
    }

    @Override
    public OfferedPresenter createPresenter() {
        return new OfferedPresenter();
    }

    @Override
    public void success(String data) {
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(data,OfferedBean.class);
        // Each success builds a fresh adapter and binds it, then registers the load-more listener
        // on that adapter.
        adapter = new OfferedAdapter(bean.result.records,getActivity());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                presenter.getData(page,10,3);
            }
        },recyclerView);
        // Fewer than ten records means the last page; with 7 records loadMoreEnd runs and no more
        // requests follow.
        if(bean.result.records.size()<10){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String data) {
        OfferedBean beanLoadMore = GsonUtils.fromJson(data,OfferedBean.class);
        // New records go after the existing ones, and loadMoreComplete lets the next scroll
        // trigger another request.
        adapter.addData(beanLoadMore.result.records);
        adapter.loadMoreComplete();
        if(beanLoadMore.result.records.size()<10){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String errorMsg) {
        refreshLayout.finishRefresh();
        // Undoing the increment makes the next load-more retry the same page. If loading page 3
        // fails, page drops back to 2, and the next request asks for 3 again.
        if (adapter != null && page > 1) {
            page -= 1;
            adapter.loadMoreComplete();
        }
        toast(errorMsg);
    }


    @Override
    public void refresh(String msg) {

    }
}
