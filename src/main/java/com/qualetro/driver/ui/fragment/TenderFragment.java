/*
 * Shows a paged list of tender records in a RecyclerView, fetched from TenderPresenter in pages of
 * 10, with pull-to-refresh and scroll-triggered load-more. initThings sets the layout manager and
 * requests page 1. success() builds a fresh adapter from the response and attaches the item-click
 * and load-more handlers. loadMore() appends later pages, and failed() rolls back the page counter
 * so a failed page is requested again.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.TenderLineBean;
import com.qualetro.driver.presenter.TenderPresenter;
import com.qualetro.driver.ui.activity.OfferedActivity;
import com.qualetro.driver.ui.adapter.TenderAdapter;
import com.qualetro.driver.ui.fragment.base.BaseFragment;
import com.qualetro.driver.ui.view.ReView;
import com.qualetro.driver.utils.Bun;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TenderFragment extends BaseFragment<TenderPresenter> implements ReView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    TenderAdapter adapter;
    /**
     * 1-based page index: reset to 1 on refresh, incremented before each load-more request, and
     * decremented if that request fails.
     */
    int page = 1;
    /**
     * Refilled from the adapter's data on each item click, so positions index every page appended
     * so far.
     */
    ArrayList<TenderLineBean.ResultBean.RecordsBean> list = new ArrayList<>();
    TenderLineBean bean;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 restarts paging from the first page.
                page = 1;
                presenter.getData(page, 10, 1);
            }
        });

    }

    @Override
    public void refresh(String msg) {

    }


    @Override
    protected void initThings(View v) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        presenter.getData(page, 10, 1);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tender;
    }

    @Override
    public TenderPresenter createPresenter() {
        return new TenderPresenter();
    }

    @Override
    public void success(String msg) {
        refreshLayout.finishRefresh();
        bean = GsonUtils.fromJson(msg, TenderLineBean.class);
        // A new adapter is built on every success, so earlier appended pages are discarded and
        // both listeners below must be attached again.
        adapter = new TenderAdapter(bean.result.records);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<TenderLineBean.ResultBean.RecordsBean>) adapter.getData();
                startActivity(OfferedActivity.class, new Bun().putString("bidingDocumentId", list.get(position).id).putString("deadlineForBidding", list.get(position).deadlineForBidding).ok());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getData(page, 10, 3);
            }
        }, recyclerView);
        // A page with fewer than 10 records is treated as the last one. For example, 7 records
        // stops load-more at once. Exactly 10 allows one more request, which stops it if that page
        // comes back shorter.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String msg) {
        // This local bean shadows the field, which keeps the response handled by success().
        TenderLineBean bean = GsonUtils.fromJson(msg, TenderLineBean.class);
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        // page exceeds 1 only after a load-more, because refresh resets it. Stepping back, for
        // example from 3 to 2, makes the next scroll ask for page 3 again, and loadMoreComplete
        // lets the adapter trigger that retry.
        if (adapter != null && page > 1) {
            page--;
            adapter.loadMoreComplete();
        }

        toast(msg);
    }
}
