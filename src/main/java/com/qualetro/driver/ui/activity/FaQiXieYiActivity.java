/*
 * Screen where the user proposes agreement terms for an order. initThings fills read-only order
 * details from the launching intent's "data" bundle and a JSON string inside it, then pre-fills
 * the weight field. A text watcher keeps the freight total equal to weight times unit price as
 * either changes. The button recomputes the amounts from the fields and sends them through the
 * presenter's initiateProtocol; success closes the screen, while error and successzfdj only hide
 * the dialog and show a toast.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.FaQiXieYiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.FaQiXieYiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 发起协议
 */
public class FaQiXieYiActivity extends ToolBarActivity<FaQiXieYiPresenter> implements FaQiXieYiView {
    EditText huowushuliang;//协议重量
    EditText yingfudanjia;//应付单价
    EditText xianjin;//预付现金
    EditText huidan;//回单款
    TextView heji;//运费合计
    private String orderId = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_faqixieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "发起协议";
    }

    @Override
    public FaQiXieYiPresenter createPresenter() {
        return new FaQiXieYiPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        huowushuliang = findViewById(R.id.huowushuliang);
        yingfudanjia = findViewById(R.id.yingfudanjia);
        xianjin = findViewById(R.id.xianjin);
        huidan = findViewById(R.id.huidan);
        heji = findViewById(R.id.heji);
        Bundle b = getIntent().getBundleExtra("data");
        // Gson with a raw Map.class builds a map from the order JSON; keys it lacks read as null,
        // which getPrice turns into 0 in the checks below.
        Map<String, String> map = new Gson().fromJson(b.getString("jsonStr"), Map.class);
        orderId = b.getString("orderId");
        ((TextView) findViewById(R.id.startaddress)).setText(b.getString("addressNameStart"));
        ((TextView) findViewById(R.id.endaddress)).setText(b.getString("addressNameEnd"));
        ((TextView) findViewById(R.id.startstreet)).setText(map.get("loadingAddress"));
        ((TextView) findViewById(R.id.endstreet)).setText(map.get("unloadAddress"));
        ((TextView) findViewById(R.id.time)).setText(b.getString("loadingDate") + " " + b.getString("loadingTime", "")
                + " 至 " + b.getString("unloadingData") + " " + b.getString("unloadingTime", ""));
        String weight;
        // Display weight: a nonzero agreementWeight wins, and Bundle.getDouble yields 0 for a
        // missing key. Otherwise, if both bounds are nonzero, a range is shown: min "10" and max
        // "20" give "10 ~ 20". Otherwise the nonzero bound is shown: min "0" and max "20" give
        // "20".
        if (b.getDouble("agreementWeight") != 0) {
            weight = b.getDouble("agreementWeight") + "";
        } else if (getPrice(map.get("weightMin")) != 0 && getPrice(map.get("weightMax")) != 0) {
            weight = map.get("weightMin") + " ~ " + map.get("weightMax");
        } else {
            weight = getPrice(map.get("weightMin")) != 0 ? map.get("weightMin") : map.get("weightMax");
        }
        ((TextView) findViewById(R.id.type)).setText(b.getString("goodsType") + "  " + b.getString("goodsName") + "  " + weight + b.getString("goodsUntisName"));
        ((TextView) findViewById(R.id.dingjin)).setText(map.get("earnestMoney"));
        ((TextView) findViewById(R.id.dname)).setText(b.getString("appointDriver"));
        ((TextView) findViewById(R.id.dphone)).setText(b.getString("appointDriverPhone"));
        ((TextView) findViewById(R.id.dcarnum)).setText(b.getString("appointDriverLicense"));
        // The default avatar drawable shows while loading, and the image is cropped to a circle.
        Glide.with(this).load(b.getString("avatar")).apply(new RequestOptions().placeholder(R.drawable.mrtouxiang).circleCrop())
                .into((ImageView) findViewById(R.id.dheader));
        // The editable weight prefers the upper bound: with min "10" and max "20" the field starts
        // at "20", not the range shown above; an agreementWeight of 12 appears as "12.0" because a
        // double is concatenated.
        if (b.getDouble("agreementWeight") != 0) {
            huowushuliang.setText(b.getDouble("agreementWeight") + "");
        } else {
            huowushuliang.setText(getPrice(map.get("weightMax")) != 0 ? map.get("weightMax") : map.get("weightMin"));
        }
    }

    @Override
    public void initListeners() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit of weight or unit price; an empty or non-numeric field
                // counts as 0, so the total shows "0.0" until both parse. Cash advance and receipt
                // amount never change it.
                heji.setText(getPrice(huowushuliang.getText().toString()) * getPrice(yingfudanjia.getText().toString()) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        huowushuliang.addTextChangedListener(watcher);
        yingfudanjia.addTextChangedListener(watcher);
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Amounts are recomputed from the fields at click time rather than read from heji,
                // so the sent total follows the current inputs.
                double gross = getPrice(huowushuliang.getText().toString()) * getPrice(yingfudanjia.getText().toString());
                Map<String, String> map = new HashMap<>();
                map.put("id", orderId);
                // radioValue is always "2" from this screen.
                map.put("radioValue", "2");
                map.put("agreementWeight", getPrice(huowushuliang.getText().toString()) + "");
                map.put("univalentShould", getPrice(yingfudanjia.getText().toString()) + "");
                map.put("freightGross", gross + "");
                map.put("cashAdvance", getPrice(xianjin.getText().toString()) + "");
                // Freight amount is the total minus the cash advance only. For example, weight
                // 12.5, price 80 and cash 300 give freightGross "1000.0" and freightAmount
                // "700.0"; the receipt payment is sent on its own and not subtracted.
                map.put("freightAmount", gross - getPrice(xianjin.getText().toString()) + "");
                map.put("receiptPaymentAmount", getPrice(huidan.getText().toString()) + "");
                showDialog();
                // The token comes from the stored user; every value in the map is a string,
                // numbers being Double-to-string results.
                presenter.initiateProtocol(new LssUserUtil(getContext()).getUser().getResult().getToken(), map);
            }
        });
    }

    /**
     * Lenient parse used for every numeric field: null, empty or malformed text returns 0 instead
     * of throwing, so blank inputs act as zero in the totals.
     */
    public double getPrice(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void success(String result) {
        dismissDialog();
        toast(result);
        finish();
    }

    @Override
    public void error(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void successzfdj(String result) {
        dismissDialog();
        toast(result);
    }
}
