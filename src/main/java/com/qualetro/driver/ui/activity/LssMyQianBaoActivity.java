/*
 * Shows the wallet balance and a paged list of billing records, with links to recharge, withdrawal
 * and bank-card screens. Besides the base LssQianBaoPresenter, it creates a ZhangDanListPresenter
 * itself, attaches it in initThings and detaches it in onDestroy. Both the records and the fresh
 * shipper info arrive through that presenter's callbacks. The balance is first shown from the
 * cached LSSOwn, then replaced and re-cached when successown arrives. getData runs on every
 * onResume and pull-to-refresh and restarts at page 1. ZhangDanListSuccess clears the list only
 * for page 1 and otherwise appends.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.presenter.LssQianBaoPresenter;
import com.qualetro.driver.presenter.ZhangDanListPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.ZhangDanListAdapter;
import com.qualetro.driver.ui.view.LssMyQianBaoView;
import com.qualetro.driver.ui.view.ZhangDanListView;
import com.qualetro.driver.utils.LssUserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的钱包：余额、充值、提现、银行卡、账单明细
 */
public class LssMyQianBaoActivity extends ToolBarActivity<LssQianBaoPresenter> implements LssMyQianBaoView, ZhangDanListView {

    TextView tv_yue;
    SmartRefreshLayout refreshLayout;
    ZhangDanListAdapter adapter;
    /**
     * Created, attached and detached by hand in this class.
     */
    ZhangDanListPresenter zhangDanListPresenter;
    LssUserUtil userUtil;
    /**
     * Shared by getData and loadMore; ZhangDanListSuccess reads it to decide whether to replace or
     * append.
     */
    int page = 1;
    int count = 10;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_qianbao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的钱包";
    }

    @Override
    public LssQianBaoPresenter createPresenter() {
        return new LssQianBaoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        userUtil = new LssUserUtil(getContext());
        zhangDanListPresenter = new ZhangDanListPresenter();
        // Attached before any request, so the callbacks have a view to reach.
        zhangDanListPresenter.attachView(this);
        tv_yue = findViewById(R.id.tv_yue);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new ZhangDanListAdapter(getContext(), zhangDanListPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        LSSOwn own = userUtil.getOwn();
        // The cached record may be absent; the balance text then keeps its layout value until
        // successown arrives.
        if (own != null) {
            tv_yue.setText("" + own.getResult().getAccountBalance());
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LssMyChongZhiActivity.class);
            }
        });
        findViewById(R.id.tv_tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LssMyTiXianActivity.class);
            }
        });
        findViewById(R.id.tv_yinhangka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(YinHangKaLieBiaoActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator is closed after 2000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(2000);
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the balance and records update after the user returns
        // from the recharge, withdrawal or bank-card screens.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so its callbacks no longer reach this activity.
        zhangDanListPresenter.detachView();
        super.onDestroy();
    }

    void getData() {
        page = 1;
        zhangDanListPresenter.getData(page, count, "", "", "", "", "", "", "");
        // Needs a logged-in user, because getUser().getResult() is dereferenced without a null
        // check.
        zhangDanListPresenter.QueryShipperInfo(userUtil.getUser().getResult().getToken());
    }

    @Override
    public void ZhangDanListSuccess(XiaoFeiJiLu xiaoFeiJiLu) {
        // For example, page 1 replaces the whole list, while page 2 appends its records after the
        // existing ones.
        if (page == 1) {
            adapter.data.clear();
        }
        adapter.data.addAll(xiaoFeiJiLu.result.records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void successown(LSSOwn lssOwn) {
        // Caching the record lets other screens that read getOwn, such as settings, see the new
        // balance and flags.
        userUtil.putOwn(lssOwn);
        tv_yue.setText("" + lssOwn.getResult().getAccountBalance());
    }

    @Override
    public void error(String str) {
        toast(str);
    }

    @Override
    public void loadMore() {
        page++;
        zhangDanListPresenter.getData(page, count, "", "", "", "", "", "", "");
    }

    @Override
    public void hasMore() {
        // finishLoadMore ends the loading footer; noMore below also marks that no further data
        // exists.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void noMore() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
