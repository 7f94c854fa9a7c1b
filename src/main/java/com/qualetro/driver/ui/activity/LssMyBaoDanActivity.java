/*
 * Insurance policy list with keyword search and pull-to-refresh. It is built on
 * RecyclerViewActivitylss, which supplies page, count and keyword. Every list request here passes
 * 0 as its first argument, and results bind through bd. Tapping a policy opens its document in
 * LssPDFActivity when it has an insurance URL; otherwise the presenter is asked for one, and only
 * the reply's message is shown.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BaoDan;
import com.qualetro.driver.model.GetTouBaoUrl;
import com.qualetro.driver.presenter.LssBaoDanPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivitylss;
import com.qualetro.driver.ui.adapter.BaoDanAdapter;
import com.qualetro.driver.ui.view.LssBaoDanView;
import com.qualetro.driver.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的保单
 */
public class LssMyBaoDanActivity extends RecyclerViewActivitylss<LssBaoDanPresenter, BaoDanAdapter, BaoDan.ResultBean.RecordsBean> implements LssBaoDanView {

    EditText et_sousuo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_dangan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的保单";
    }

    @Override
    public void initListeners() {
        et_sousuo = findViewById(R.id.et_sousuo);
        // The hint lists what the search field matches on.
        et_sousuo.setHint("请输入保单号、运单号或货物名称");
        findViewById(R.id.im_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is taken only on the search click; refresh reuses the last submitted
                // one.
                keyword = et_sousuo.getText().toString().trim();
                page = 1;
                presenter.getData(0, page, count, keyword);
            }
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after 2000 ms, independent of the reply.
                refreshLayout.finishRefresh(2000);
                page = 1;
                presenter.getData(0, page, count, keyword);
            }
        });
        // The first load uses the page and keyword the base class starts with.
        presenter.getData(0, page, count, keyword);
    }

    @Override
    protected BaoDanAdapter provideAdapter() {
        return new BaoDanAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public LssBaoDanPresenter createPresenter() {
        return new LssBaoDanPresenter();
    }

    @Override
    public void successBaoDan(BaoDan result) {
        bd(result.result.records);
    }

    @Override
    public void errorBaoDan(String error) {
        toast(error);
    }

    @Override
    public void successbdurl(GetTouBaoUrl result) {
        // Only the reply's message is shown; nothing is opened from it here.
        toast(result.message);
    }

    @Override
    public void onItemClick(View view, int position, BaoDan.ResultBean.RecordsBean record) {
        // An empty URL asks the server for a policy link instead of opening a viewer.
        if (StringUtil.isEmpty(record.insuranceUrl)) {
            presenter.GetTouBaoUrl(record.id);
        } else {
            Bundle b = new Bundle();
            // The viewer receives the URL under "jsonStr" along with a fixed title.
            b.putString("jsonStr", record.insuranceUrl);
            b.putString("title", "查看保单");
            startActivity(LssPDFActivity.class, b);
        }
    }
}
