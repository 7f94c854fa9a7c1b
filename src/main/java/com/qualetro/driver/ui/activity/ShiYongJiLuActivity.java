/*
 * Lists XiaoFeiJiLu records with pull-to-refresh, loading pages through ShiYongJiLuPresenter.
 * initListeners tunes the refresh header and requests the first page. Each pull resets the
 * inherited page counter to 1 and requests it again. The presenter answers through
 * shiYongJiLuSuccess, which hands the records to the inherited bd method, or through
 * shiYongJiLuError, which shows the message as a toast. Both callbacks close the loading dialog
 * built in initThings.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.presenter.ShiYongJiLuPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.ShiYongJiLuAdapter;
import com.qualetro.driver.ui.view.ShiYongJiLuView;
import com.rey.material.app.Dialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShiYongJiLuActivity extends RecyclerViewActivity<ShiYongJiLuPresenter, ShiYongJiLuAdapter, XiaoFeiJiLu.ResultBean.RecordsBean> implements ShiYongJiLuView {
    Dialog dialog;
    @BindView(R.id.img_syjlback)
    ImageView img_syjlback;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.shiyongjilu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @OnClick(R.id.img_syjlback)
    public void backClick() {
        finish();
    }

    @Override
    protected void initThings(Bundle state) {
        // The base setup runs first, then a loading dialog is built from the shared loading layout
        // that the user can't cancel.
        super.initThings(state);

        dialog = new Dialog(getContext());
        dialog.backgroundColor(getResources().getColor(R.color.white));
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);

    }

    @Override
    public void initListeners() {

        // The header follows the finger at 0.8 of the drag distance. It is 50 dp tall and can be
        // pulled to 2 × 50 = 100 dp. A refresh triggers once it reaches 1 × 50 = 50 dp.
        refreshLayout.setDragRate(.8f);
        refreshLayout.setHeaderHeight(50);
        refreshLayout.setHeaderMaxDragRate(2);
        refreshLayout.setHeaderTriggerRate(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This refreshLayout is the callback parameter, which shadows the field.
                // finishRefresh(2000) ends the refresh animation 2000 ms later whenever the data
                // arrives, and the reload starts again from page 1.
                refreshLayout.finishRefresh(2000);
                page = 1;
                // The seven trailing arguments are all empty strings here and in the initial load
                // below.
                presenter.getData(page, count, "", "", "", "", "", "", "");
            }
        });

        // Initial request, using the page and count values the base class holds at this point.
        presenter.getData(page, count, "", "", "", "", "", "", "");

    }


    @Override
    protected ShiYongJiLuAdapter provideAdapter() {
        return new ShiYongJiLuAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public ShiYongJiLuPresenter createPresenter() {
        return new ShiYongJiLuPresenter();
    }

    @Override
    public void shiYongJiLuError(String msg) {
        dialog.hide();
        toast(msg);

    }

    @Override
    public void shiYongJiLuSuccess(XiaoFeiJiLu xiaoFeiJiLu) {
        dialog.hide();
        bd(xiaoFeiJiLu.result.records);
    }

    @Override
    public void onItemClick(View view, int position, XiaoFeiJiLu.ResultBean.RecordsBean objects) {

    }
}
