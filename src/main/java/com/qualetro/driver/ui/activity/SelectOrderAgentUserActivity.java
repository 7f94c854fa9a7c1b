/*
 * Lists agent users in pages of ten, lets the driver pick one after accepting an agreement popup,
 * and sends a pay request naming that user as payee. initThings reads the order id and driver ids
 * from the launching intent and requests page 1. Results come back through success, refresh or
 * loadMore, and failures through failed. Payment results arrive in paySuccess or payFailed, while
 * prePaySuccess sends a second pay request built from the returned order numbers. Request bodies
 * are filled into the shared mMap and serialized with GsonUtils.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderAgentUserBean;
import com.qualetro.driver.bean.OrderBean;
import com.qualetro.driver.myInterface.MyOnClickListener;
import com.qualetro.driver.presenter.SelectOrderAgentUserPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.SelectOrderAgentUserAdapter;
import com.qualetro.driver.ui.view.SelectOrderAgentUserView;
import com.qualetro.driver.widget.CommonProtocolPop;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectOrderAgentUserActivity extends ToolBarActivity<SelectOrderAgentUserPresenter> implements SelectOrderAgentUserView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the last page requested; load-more raises it before requesting, and
     * failed lowers it again if that request fails.
     */
    int page = 1;
    SelectOrderAgentUserAdapter adapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_order_agent_user;
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 with the current search text; the last
                // argument is 2 here, 1 for the first load and 3 for load-more.
                page = 1;
                presenter.getData(page, 10, etSearch.getText().toString(), 2);
            }
        });
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择代收款人";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The launching intent must carry a Bundle extra under "data", or getBundleExtra returns
        // null and this line throws.
        id = getIntent().getBundleExtra("data").getString("id");
        transportationDriverIds = getIntent().getBundleExtra("data").getString("transportationDriverIds", "");
        presenter.getData(page, 10, etSearch.getText().toString(), 1);

    }

    @Override
    public SelectOrderAgentUserPresenter createPresenter() {
        return new SelectOrderAgentUserPresenter();
    }

    ArrayList<OrderAgentUserBean.ResultBean.RecordsBean> list = new ArrayList<>();

    @Override
    public void success(OrderAgentUserBean data) {
        // Each call builds a new adapter around the given page and binds it to the list; refresh
        // also lands here while no adapter exists yet.
        adapter = new SelectOrderAgentUserAdapter(data.result.records);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's list at tap time, so rows appended by load-more are included
                // and position indexes the data that was tapped.
                list = (ArrayList<OrderAgentUserBean.ResultBean.RecordsBean>) adapter.getData();
                new XPopup.Builder(SelectOrderAgentUserActivity.this).asCustom(new CommonProtocolPop(SelectOrderAgentUserActivity.this, new MyOnClickListener() {
                    @Override
                    public void onConfirm() {
                        showDialog();
                        // Clearing first keeps keys from an earlier body, such as orderNo from
                        // prePaySuccess, out of this request.
                        mMap.clear();

                        mMap.put("earnestMoney", 0);
                        mMap.put("transportationDriverIds", transportationDriverIds);
                        mMap.put("id", id);
                        mMap.put("payeeAgentUserId", list.get(position).id);
                        presenter.pay(GsonUtils.toJson(mMap));
                    }
                }, SelectOrderAgentUserActivity.this, "代收款协议", "big/screen/agreement?agreementCode=othermoneyAgreement")).show();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                presenter.getData(page, 10, etSearch.getText().toString(), 3);
            }
        }, recyclerView);
        // A page shorter than ten ends load-more; for example, 7 records on page 1 stop it at
        // once, while exactly 10 leave it on.
        if (data.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void loadMore(OrderAgentUserBean data) {
        // Appends the page and ends the loading state; a short page, such as 4 records on page 3,
        // then stops further loads.
        adapter.addData(data.result.records);
        adapter.loadMoreComplete();
        if (data.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    String id = "";
    String transportationDriverIds = "";

    @Override
    public void failed(String msg) {
        refreshLayout.finishRefresh();
        // Only load-more raises page above 1, so stepping back, for example from 3 to 2, makes the
        // next scroll retry page 3.
        if (adapter != null && page > 1) {
            page--;
            adapter.loadMoreComplete();
        }
        toast(msg);
    }

    @Override
    public void refresh(OrderAgentUserBean data) {
        refreshLayout.finishRefresh();
        // A refresh can arrive before any first load has succeeded, so the adapter is then built
        // through success.
        if (adapter == null) {
            success(data);
            return;
        }
        adapter.setNewData(data.result.records);
        // Load-more is switched off when the new list doesn't fill the RecyclerView, so a short
        // result doesn't trigger an immediate page request.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * One request body shared by the confirm callback and prePaySuccess; each clears it before
     * filling.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    public void prePaySuccess(OrderBean data) {
        mMap.clear();

        mMap.put("earnestMoney", 0);
        mMap.put("id", id);
        mMap.put("orderNo", data.result.orderNo);
        mMap.put("outTradeNo", data.result.outTradeNo);
        mMap.put("transportationDriverIds", transportationDriverIds);


        presenter.pay(GsonUtils.toJson(mMap));

    }

    @Override
    public void prePayFailed(String msg) {
        dismissDialog();
        toast(msg);
    }


    @Override
    public void paySuccess(String data) {
        dismissDialog();
        toast(data);
        // Finishes the activities above MainActivity but keeps MainActivity, so the user lands
        // back on it.
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }

    @Override
    public void payFailed(String msg) {
        dismissDialog();
        toast(msg);
    }


    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Triggers the refresh listener, which reloads page 1 with the search box text.
        refreshLayout.autoRefresh();
    }
}
