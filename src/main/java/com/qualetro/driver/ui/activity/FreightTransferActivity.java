/*
 * Shows one waybill's driver, plate, gross freight and the amount still transferable, all read
 * from the "data" bundle extra. The button opens payee selection with the waybill id. No presenter
 * backs the screen. It reuses the transfer layout and hides the transfer-time row, which the
 * record screen fills instead.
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
 * 运费转让：展示运单运费与司机，经选择收款人（appointPayeeAgent）把运单运费转给所选收款人
 */
public class FreightTransferActivity extends ToolBarActivity {
    /**
     * Waybill id from the launching bundle, forwarded to SelectPayeeActivity under the same "id"
     * key.
     */
    private String id = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_freight_transfer;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运费转让";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle b = getIntent().getBundleExtra("data");
        id = b.getString("id");
        // The transferable amount is freightGross minus transferAmount: 1000.0 and 300.0 give
        // "￥700.0". Bundle.getDouble returns 0.0 for a missing key, so an absent transferAmount
        // shows the full gross.
        Glide.with(this).load(b.getString("avatar")).apply(new RequestOptions().placeholder(R.drawable.driver_avatar).circleCrop())
                .into((ImageView) findViewById(R.id.iv_avatar));
        ((TextView) findViewById(R.id.tv_driver)).setText(b.getString("transportationDriver") + "  " + b.getString("transportationPhone"));
        ((TextView) findViewById(R.id.tv_plate)).setText(b.getString("transportationPlate"));
        ((TextView) findViewById(R.id.tv_freight_gross)).setText("￥" + b.getDouble("freightGross"));
        ((TextView) findViewById(R.id.tv_transfer_amount)).setText("￥" + (b.getDouble("freightGross") - b.getDouble("transferAmount")));
        // No transfer has happened yet on this screen, so the time row stays hidden.
        findViewById(R.id.ll_transfer_time).setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The payee screen receives only the waybill id.
                startActivity(SelectPayeeActivity.class, bundle);
            }
        });
    }
}
