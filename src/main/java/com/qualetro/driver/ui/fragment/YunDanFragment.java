/*
 * Lists records from YunDanPresenter in a RecyclerView and exposes a type string through
 * getType(). initListeners configures pull-to-refresh and requests the first page. The list
 * reloads from page 1 on pull-to-refresh, on every resume and whenever the fragment is shown
 * again; the refresh and reload paths also ask the parent MyYunDanFragment to reload. Presenter
 * callbacks dismiss the progress dialog, then pass the records to bd or toast a message.
 */
package com.qualetro.driver.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.presenter.YunDanPresenter;
import com.qualetro.driver.ui.activity.OrderInfoActivity;
import com.qualetro.driver.ui.adapter.YunDanItemAdapter;
import com.qualetro.driver.ui.fragment.base.RecyclerViewFragment;
import com.qualetro.driver.ui.view.YunDanView;
import com.qualetro.driver.utils.LssUserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class YunDanFragment extends RecyclerViewFragment<YunDanPresenter, YunDanItemAdapter, YunDan.ResultBean.RecordsBean> implements YunDanView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String type = "";

    public YunDanFragment() {
    }

    /**
     * Stores type both in the field and in the arguments Bundle. When the system recreates the
     * fragment through the empty constructor, only the restored arguments still carry it.
     */
    public YunDanFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_yundan;
    }

    @Override
    protected String provideTitle() {
        return "运单";
    }

    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        dismissDialog();
        bd(yunDan.result.records);
    }

    @Override
    public void cuikuansuccess(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void cuikuanerror(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    protected YunDanItemAdapter provideAdapter() {
        return new YunDanItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initListeners() {
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(2f);
        refreshLayout.setHeaderTriggerRate(1f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after a fixed 2000 ms delay instead of waiting for
                // the response.
                refreshLayout.finishRefresh(2000);
                // Restarts at page 1 with every filter string empty. It then asks the parent to
                // reload; the parent must be a MyYunDanFragment, or the cast throws
                // ClassCastException.
                page = 1;
               presenter.getData(page, count,"", "", "", "", "", "", "");
                ((MyYunDanFragment) getParentFragment()).getData();

            }


        });
      // Initial request for the first page, made once the refresh listener is attached.
      presenter.getData(page, count,"", "", "", "", "", "", "");


    }


    @Override
    public String getType() {
        // The arguments take priority; the field's empty-string default is returned only when the
        // fragment has no arguments.
        return getArguments() == null ? type : getArguments().getString("type");
    }

    @Override
    public YunDanPresenter createPresenter() {
        return new YunDanPresenter();
    }

    @Override
    public void onItemClick(View view, int position, YunDan.ResultBean.RecordsBean t) {
        Bundle b = new Bundle();
        b.putString("orderId", t.id);
        // Only the record id is passed to the detail screen, under the key orderId.
        startActivity(OrderInfoActivity.class, b);
    }

    /*
     * 提供刷新自己个人数据的方法
     * */
    public void refreshOwnData() {
        // The dialog shown here is dismissed in getYunDanListSuccess when the list arrives.
        showDialog();
        LssUserUtil userUtil = new LssUserUtil(getContext());
        userUtil.getUser();
        try {
            page = 1;
           presenter.getData(page, count, "","", "", "", "", "", "");
            ((MyYunDanFragment) getParentFragment()).getData();

        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes.
        refreshOwnData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so this covers the show/hide case.
        if (!hidden) {
            refreshOwnData();
        }
    }
}
