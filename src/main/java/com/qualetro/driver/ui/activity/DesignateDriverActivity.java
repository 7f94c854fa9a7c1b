/*
 * Lists drivers in pages of ten, lets the user tick any number of them, and returns the ticked
 * drivers' ids to the caller as one comma-separated extra. The adapter holds the data: refresh
 * results replace it, load-more results are appended, and a reply with fewer than ten records ends
 * paging. page and keyword carry paging and search state, and a failed request steps page back so
 * the same page is asked for again.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.presenter.DesinateDriverPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.DesignateDriverAdapter;
import com.qualetro.driver.ui.view.ReView;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 车队接单：选择承运司机，带回 transportationDriverIds
 */
public class DesignateDriverActivity extends ToolBarActivity<DesinateDriverPresenter> implements ReView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.im_sousuo)
    ImageView imSousuo;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;
    DesignateDriverAdapter adapter;
    int page = 1;
    String keyword = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_changyongsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "指派司机";
    }

    @Override
    public DesinateDriverPresenter createPresenter() {
        return new DesinateDriverPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tv_newsiji.setText("确定");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DesignateDriverAdapter(new ArrayList<ChangYongSiJi.ResultBean.RecordsBean>(), this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Toggles rather than sets, so a second tap unticks; only this row is redrawn.
                ChangYongSiJi.ResultBean.RecordsBean item = adapter.getData().get(position);
                item.isChecked = !item.isChecked;
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // keyword is reused so paging continues within the last search; the last argument
                // is 3 here, versus 1 for the first load and 2 for refresh and search.
                presenter.getData(page, 10, keyword, 3);
            }
        }, recyclerView);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getData(page, 10, keyword, 2);
            }
        });
        // Sends the first page with the empty keyword once the refresh listener is set.
        presenter.getData(page, 10, keyword, 1);
    }

    @Override
    public void success(String data) {
        // Handled the same as a refresh, so the first load also replaces the adapter data.
        refresh(data);
    }

    @Override
    public void refresh(String data) {
        refreshLayout.finishRefresh();
        ChangYongSiJi bean = GsonUtils.fromJson(data, ChangYongSiJi.class);
        // setNewData swaps in new record objects, so ticks made on earlier rows are not carried
        // over. Example: a reply of 7 records calls loadMoreEnd; exactly 10 leaves paging open,
        // and a following empty page then ends it.
        adapter.setNewData(bean.result.records);
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String data) {
        ChangYongSiJi bean = GsonUtils.fromJson(data, ChangYongSiJi.class);
        adapter.addData(bean.result.records);
        // Completes the pending load-more first, then ends paging when this page came back short.
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        // Example: if page 3 fails, page returns to 2 and the next load-more requests 3 again;
        // page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        toast(msg);
    }

    public void tv_newsiji() {
    }

    @OnClick({R.id.im_sousuo, R.id.tv_newsiji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_sousuo:
                keyword = etSousuo.getText().toString().trim();
                page = 1;
                presenter.getData(page, 10, keyword, 2);
                break;
            case R.id.tv_newsiji:
                // Joins the driverId of every ticked row among the rows loaded so far, e.g. ticked
                // ids A and C give "A,C", with no leading comma.
                StringBuilder ids = new StringBuilder();
                for (ChangYongSiJi.ResultBean.RecordsBean item : adapter.getData()) {
                    if (item.isChecked) {
                        ids.append(ids.length() == 0 ? "" : ",").append(item.driverId);
                    }
                }
                if (ids.length() == 0) {
                    toast("请先选择司机");
                    return;
                }
                // Result code 2000 and the extra name transportationDriverIds are what the calling
                // screen must match; finish returns there at once.
                setResult(2000, new Intent().putExtra("transportationDriverIds", ids.toString()));
                finish();
                break;
        }
    }
}
