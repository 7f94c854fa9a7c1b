/*
 * Transfers oil-card balance to another phone number. The screen shows the balance from the stored
 * own data, checks the phone and a positive amount when tv_queding is tapped, and sends the
 * request through the presenter. On success it subtracts the amount from the stored balance and
 * closes.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.ErWeiMa;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.ShiYongYouKaPresenter;
import com.qualetro.driver.ui.activity.base.MobileUtil;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ShiYongYouKaView;
import com.qualetro.driver.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 油费转让
 */
public class YouFeiZhuanRangActivity extends ToolBarActivity<ShiYongYouKaPresenter> implements ShiYongYouKaView {

    TextView tv_youkayue;
    EditText et_shoujihao;
    EditText et_jine;
    LssUserUtil userUtil;
    /**
     * Amount parsed on the last confirm tap; zhuanRangSuccess subtracts this value, so it must
     * still match the request in flight.
     */
    double jine;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_youfeizhuanrang;
    }

    @Override
    protected CharSequence provideTitle() {
        return "油费转让";
    }

    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tv_youkayue = findViewById(R.id.tv_youkayue);
        et_shoujihao = findViewById(R.id.et_shoujihao);
        et_jine = findViewById(R.id.et_jine);
        userUtil = new LssUserUtil(getContext());
        tv_youkayue.setText("¥" + userUtil.getOwn().getResult().getOilCardBalance());
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_shoujihao.getText().toString().trim();
                String amount = et_jine.getText().toString().trim();
                if (!MobileUtil.checkPhone(phone)) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Text that is empty or not a number becomes 0 and is rejected by the check below.
                try {
                    jine = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    jine = 0;
                }
                if (jine <= 0) {
                    toast("请输入转让金额");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                // The trimmed text is sent as typed, while the parsed jine is kept for the local
                // update; for "50.5" both mean 50.5.
                map.put("amount", amount);
                showDialog();
                presenter.OilZhuanRang(map);
            }
        });
    }

    @Override
    public void ewmSuccess(ErWeiMa result) {
    }

    @Override
    public void ewmError(String error) {
        // This error callback only closes the dialog and shows the message; the stored balance is
        // left untouched.
        dismissDialog();
        toast(error);
    }

    @Override
    public void zhuanRangSuccess(String result) {
        dismissDialog();
        LSSOwn own = userUtil.getOwn();
        // Example: a stored balance of 200 and a transfer of 50.5 leave 149.5, which putOwn stores
        // back so the next read of getOwn shows the reduced balance.
        own.getResult().setOilCardBalance(own.getResult().getOilCardBalance() - jine);
        userUtil.putOwn(own);
        toast(result);
        finish();
    }
}
