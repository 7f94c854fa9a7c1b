/*
 * Shows a list of waybill records from a YunDan result cached in Hawk under the key "yundan", and
 * opens OrderInfoActivity for a tapped record. The provide methods give the inherited
 * RecyclerView2Activity its adapter, layout manager, title and layout. initListeners builds the
 * loading dialog, wires the back icon and fills the list from the cache, or shows an empty-state
 * text instead. List results from the presenter arrive through getYunDanListSuccess and are handed
 * to the inherited bd method.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.presenter.YunDanPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerView2Activity;
import com.qualetro.driver.ui.adapter.YunDanItemAdapter;
import com.qualetro.driver.ui.view.YunDanView;
import com.orhanobut.hawk.Hawk;
import com.rey.material.app.Dialog;

public class SelectYunDanActivity extends RecyclerView2Activity<YunDanPresenter, YunDanItemAdapter, YunDan.ResultBean.RecordsBean> implements YunDanView {


    @BindView(R.id.img_xzbackxz)
    ImageView imgXzbackxz;
    /**
     * Loading dialog created in initListeners and hidden when a list result arrives, so it has to
     * exist before getYunDanListSuccess runs.
     */
    Dialog dialog;
    @BindView(R.id.recycler_view)
    androidx.recyclerview.widget.RecyclerView recyclerView;
    @BindView(R.id.tv_null)
    TextView tvNull;

    public SelectYunDanActivity() {
    }

    /**
     * The field initializer for type runs before this constructor body even though it is declared
     * below, so the passed value is kept and is what getType later returns.
     */
    public SelectYunDanActivity(String type) {
        this.type = type;
    }


    private String type = "";


    @Override
    public void getYunDanListSuccess(YunDan yunDan) {
        dialog.hide();

        bd(yunDan.result.records);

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
    protected String provideTitle() {
        return "运单";
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_yundan;
    }

    @Override
    public void initListeners() {
        // The dialog uses the shared loading layout and can't be cancelled by the user, so it
        // closes only when code hides it.
        dialog = new Dialog(getContext());
        dialog.backgroundColor(getResources().getColor(R.color.white));
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);
        imgXzbackxz.setOnClickListener(v -> finish());


        // waybill list cached in Hawk
        YunDan records = Hawk.get("yundan");
        // A total of zero hides the list and shows tvNull; any other total appends the cached
        // records to the adapter and shows the list. Both branches set both views, so the outcome
        // doesn't depend on the layout's starting visibility.
        if (records.result.total == 0) {
            recyclerView.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        } else {
            adapter.addDatas(records.result.records);

            recyclerView.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();

    }







    @Override
    public void cuikuanerror(String msg) {

    }

    @Override
    public void cuikuansuccess(String mag) {

    }


    @Override
    public YunDanPresenter createPresenter() {
        return new YunDanPresenter();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void onItemClick(View view, int position, YunDan.ResultBean.RecordsBean objects) {
        // The tapped record's id is passed to OrderInfoActivity under the key "orderId".
        Bundle bundle = new Bundle();
        bundle.putString("orderId", objects.id);
        startActivity(OrderInfoActivity.class, bundle);


    }


}
