/*
 * Read-only view of a completed freight transfer. It fills the shared transfer layout from the
 * "data" bundle extra with driver, plate, gross freight, transferred amount and transfer time. It
 * then hides the action button so no new transfer can start from here.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 运费转让记录：展示运单带来的转让金额、时间与司机
 */
public class FreightTransferRecordActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        // Same layout as FreightTransferActivity; initThings decides which rows show.
        return R.layout.activity_freight_transfer;
    }

    @Override
    protected CharSequence provideTitle() {
        return "转让记录";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle b = getIntent().getBundleExtra("data");
        // Unlike the transfer screen, the amount shown is the stored transferAmount as is, not
        // gross minus transferred.
        Glide.with(this).load(b.getString("avatar")).apply(new RequestOptions().placeholder(R.drawable.driver_avatar).circleCrop())
                .into((ImageView) findViewById(R.id.iv_avatar));
        ((TextView) findViewById(R.id.tv_driver)).setText(b.getString("transportationDriver") + "  " + b.getString("transportationPhone"));
        ((TextView) findViewById(R.id.tv_plate)).setText(b.getString("transportationPlate"));
        ((TextView) findViewById(R.id.tv_freight_gross)).setText("￥" + b.getDouble("freightGross"));
        ((TextView) findViewById(R.id.tv_transfer_amount)).setText("￥" + b.getDouble("transferAmount"));
        ((TextView) findViewById(R.id.tv_transfer_time)).setText(b.getString("transferTime"));
        // With the button gone, initListeners has nothing to wire.
        findViewById(R.id.btn).setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
    }
}
