/*
 * Lists bank cards. A pull-down refresh and each onResume request data from the presenter, and the
 * returned records go to bd. The rl_xinzeng row opens LssMyBangKaActivity to add a card. When the
 * activity was started with a "data" bundle whose "jsonStr" is "ksfh", tapping a card returns its
 * id, card number and bank name to the caller with result code 30202 and closes.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.YinHangKaLieBiao;
import com.qualetro.driver.presenter.YinHangKaLieBiaoPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.YinHangKaLieBiaoAdapter;
import com.qualetro.driver.ui.view.YinHangKaLieBiaoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class YinHangKaLieBiaoActivity extends RecyclerViewActivity<YinHangKaLieBiaoPresenter, YinHangKaLieBiaoAdapter, YinHangKaLieBiao.ResultBean.RecordsBean> implements YinHangKaLieBiaoView {


    @BindView(R.id.rl_xinzeng)
    RelativeLayout rl_xinzeng;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @OnClick(R.id.rl_xinzeng)
    public void xzclick() {
        startActivity(LssMyBangKaActivity.class);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.yinhangkaguanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "银行卡管理";
    }

    @BindView(R.id.img_pjbackfbl)
    ImageView img_pjbackfbl;

    @OnClick(R.id.img_pjbackfbl)
    public void backClick() {
        finish();
    }

    /**
     * Sets up the pull-to-refresh header. With a header height of 50 and a max drag rate of 2, the
     * header can be pulled to 100, and a trigger rate of 1 fires the refresh at 50.
     */
    @Override
    public void initListeners() {
        // A drag rate of 0.8 moves the header 0.8 units per unit of finger travel.
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(50);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        refreshLayout.setHeaderMaxDragRate(2f);//最大显示下拉高度/Header标准高度
        refreshLayout.setHeaderTriggerRate(1);//触发刷新距离 与 Header标准高度 的比率
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) ends the refresh animation after 2000 ms on its own, without
                // waiting for the request to come back.
                refreshlayout.finishRefresh(2000);
                // A refresh starts again from page 1.
                page = 1;

                presenter.getData(page, count, "", "", "", "", "", "", "");


            }
        });


    }

    /**
     * Reloads on every resume, including the return from LssMyBangKaActivity, so a newly added
     * card appears. It uses the current page rather than resetting it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getData(page, count, "", "", "", "", "", "", "");
    }

    @Override
    public void getChangyongsijiSuccess(YinHangKaLieBiao json) {
        bd(json.result.records);

    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
    }


    @Override
    protected YinHangKaLieBiaoAdapter provideAdapter() {
        return new YinHangKaLieBiaoAdapter(getContext(), this.presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public YinHangKaLieBiaoPresenter createPresenter() {
        return new YinHangKaLieBiaoPresenter();
    }

    /**
     * A tap only returns a result in pick mode. If the intent has no "data" bundle or no
     * "jsonStr", the exception is caught and the tap does nothing.
     */
    @Override
    public void onItemClick(View view, int position, YinHangKaLieBiao.ResultBean.RecordsBean itemData) {
        Bundle data = null;
        try {
            data = getIntent().getBundleExtra("data");
            String jsonStr = data.getString("jsonStr");

            if (jsonStr.equals("ksfh")) {
                Intent intent = new Intent();
                //把返回数据存入Intent
                intent.putExtra("yhkid", itemData.id);
                intent.putExtra("yhkh", itemData.bankCardNumber);
                intent.putExtra("yhkmc", itemData.bankName);
                //设置返回数据
                setResult(30202, intent);
                finish();
            }

        } catch (Exception e) {
        }


    }


}
