/*
 * Shows the receiver's contact details for one order and lets the driver confirm that the paper
 * receipt was signed. initListeners reads orderId from the intent's "data" bundle and asks the
 * presenter for the details with the stored user's token. getInfoSuccess fills in the name, phone
 * and address. The button sends the order id to tmsSignForReceiptDTO; success shows a toast and
 * closes the screen, and an error shows a toast only.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.ZhiHuiDan;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.ZhiHuiDanPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ZhiHuiDanView;
import com.qualetro.driver.utils.LssUserUtil;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * 纸质回单签收
 */
public class ZhiHuiDanActivity extends ToolBarActivity<ZhiHuiDanPresenter> implements ZhiHuiDanView {
    @BindView(R.id.useraddress)
    TextView useraddress;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userphone)
    TextView userphone;
    @BindView(R.id.btn)
    Button btn;

    @OnClick(R.id.btn)
    public void btnClick() {
        // Relies on initListeners having set orderId; before that, "" would be sent as the id.
        Map map = new HashMap<>();
        map.put("id", orderId);
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        presenter.tmsSignForReceiptDTO(user.getResult().getToken(), map);
    }

    @Override
    public ZhiHuiDanPresenter createPresenter() {
        return new ZhiHuiDanPresenter();
    }

    @Override
    protected CharSequence provideTitle() {
        return "纸质回单签收";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhizhihuidan;
    }


    String orderId = "";

    @Override
    public void initListeners() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        // Requires the launching intent to carry a "data" bundle.
        orderId = bundle.getString("orderId");
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        presenter.getInfo(user.getResult().getToken(), orderId);

    }

    @Override
    public void getInfoSuccess(ZhiHuiDan zhiHuiDan) {
        username.setText(zhiHuiDan.result.receivingName);
        userphone.setText(zhiHuiDan.result.phone);
        // Location and street address are joined with no separator between them.
        useraddress.setText(zhiHuiDan.result.location + zhiHuiDan.result.streetAddress);
    }

    @Override
    public void success() {
        toast("回单签收成功");
        finish();
    }

    /**
     * The screen stays open after an error, so the button can be tapped again.
     */
    @Override
    public void error(String s) {
        toast(s);
    }
}
