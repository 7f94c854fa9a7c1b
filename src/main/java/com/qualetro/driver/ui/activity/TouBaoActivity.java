/*
 * Lets a driver insure a shipment. initThings fills route and policyholder text from the intent's
 * "data" bundle and asks the presenter for the goods-type and packaging lists, whose callbacks
 * fill spinner1 and spinner2. Typing a goods value recomputes the premium at the FEILV rate;
 * tbclick then checks premium, start time and agreement before showing the payment panel, and
 * entering a full six-digit payment password submits the order. The baofei field carries the
 * computed premium from the text watcher to the validation, the price label and the request.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BDHuoWuLeiXing;
import com.qualetro.driver.model.BaoZhuang;
import com.qualetro.driver.model.TouBao;
import com.qualetro.driver.presenter.TouBaoPresenter;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.adapter.SpinnerAdapter;
import com.qualetro.driver.ui.view.TouBaoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.rey.material.widget.Spinner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 货物投保
 */
public class TouBaoActivity extends BaseActivity<TouBaoPresenter> implements TouBaoView {
    /**
     * Shown as a percentage: 0.0003 × 100 rounds to 0.03 and is displayed as "0.03%".
     */
    static final double FEILV = 0.0003;//保险费率
    @BindView(R.id.tv_chepaihao)
    TextView tv_chepaihao;
    @BindView(R.id.tv_qiyundi)
    TextView tv_qiyundi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_tbrxinxi)
    TextView tv_tbrxinxi;
    @BindView(R.id.tv_baofei)
    TextView tv_baofei;
    @BindView(R.id.spinner1)
    Spinner spinner1;//货物类型
    @BindView(R.id.spinner2)
    Spinner spinner2;//包装方式
    @BindView(R.id.et_jiazhi)
    EditText et_jiazhi;
    @BindView(R.id.tv_baoxianjine)
    TextView tv_baoxianjine;
    @BindView(R.id.tv_shijian)
    TextView tv_shijian;
    @BindView(R.id.im_xz)
    ImageView im_xz;
    @BindView(R.id.im_wxz)
    ImageView im_wxz;
    @BindView(R.id.im_xieyi)
    ImageView im_xieyi;
    @BindView(R.id.tv_toubao)
    TextView tv_toubao;
    @BindView(R.id.tv_feilv)
    TextView tv_feilv;
    @BindView(R.id.tv_toubaoxuzhi)
    TextView tv_toubaoxuzhi;
    @BindView(R.id.tv_toubaotiaokuan)
    TextView tv_toubaotiaokuan;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.tv_jaige)
    TextView tv_jaige;
    @BindView(R.id.im_close)
    ImageView im_close;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;
    @BindView(R.id.rl_kefu)
    RelativeLayout rl_kefu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tbback)
    ImageView tbback;

    private String id = "";
    int payType = 0;//0 余额支付 1 网商银行支付
    boolean isAgree = false;
    /**
     * Premium rounded to two decimals; tbclick treats a value of 0 or less as no goods value
     * entered.
     */
    double baofei = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_toubao;
    }

    @Override
    public TouBaoPresenter createPresenter() {
        return new TouBaoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle b = getIntent().getBundleExtra("data");
        id = b.getString("id");
        tv_chepaihao.setText(b.getString("chepaihao"));
        tv_qiyundi.setText(b.getString("qiyundi"));
        tv_mudidi.setText(b.getString("mudidi"));
        tv_tbrxinxi.setText(b.getString("toubaorenxinxi"));
        tv_feilv.setText(new BigDecimal(FEILV * 100).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
        presenter.HWLX(1);
        presenter.BaoZhuang(2);
    }

    @Override
    public void initListeners() {
        et_jiazhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparseable text falls back to 0, which makes the premium 0.
                double jiazhi = 0;
                try {
                    jiazhi = Double.parseDouble(s.toString());
                } catch (Exception e) {
                }
                // Example: a value of 10000 gives 10000 × 0.0003 = 3.00, so baofei is 3.0; a value
                // of 10 gives 0.003, which rounds to 0.00, so tbclick still rejects it.
                baofei = new BigDecimal(jiazhi * FEILV).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // BigDecimal.valueOf with toPlainString avoids exponent notation, so 10000000
                // shows as 10000000 rather than 1.0E7.
                tv_baoxianjine.setText(BigDecimal.valueOf(jiazhi).toPlainString());
                tv_baofei.setText(baofei + "");
            }
        });
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Submission fires only when the sixth digit is entered; shorter input does
                // nothing.
                if (psw.length() == 6) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", id);
                    map.put("goodsName", selected(spinner1));
                    map.put("packName", selected(spinner2));
                    // The insured amount is taken from the displayed label, which holds the
                    // plain-string form of the parsed value.
                    map.put("insuredAmount", tv_baoxianjine.getText().toString());
                    map.put("premium", baofei + "");
                    map.put("startTime", tv_shijian.getText().toString());
                    map.put("payType", payType);
                    map.put("payPassword", psw);
                    // The password is cleared once copied into the map, so a failed request needs
                    // it typed again.
                    pswView.clearPassword();
                    KeyboardUtils.hideSoftInput(TouBaoActivity.this);
                    showDialog();
                    presenter.getData(map);
                }
            }

            @Override
            public void onInputFinish(String psw) {
            }
        });
    }

    /**
     * Serves both spinners by checking the selected item's type: a goods-type record yields
     * goodsName, a packaging record yields packName, and anything else, including no adapter or an
     * empty list, yields an empty string.
     */
    String selected(Spinner spinner) {
        Object item = spinner.getAdapter() == null || spinner.getAdapter().getCount() == 0 ? null : spinner.getSelectedItem();
        if (item instanceof BDHuoWuLeiXing.ResultBean.RecordsBean) {
            return ((BDHuoWuLeiXing.ResultBean.RecordsBean) item).goodsName;
        } else if (item instanceof BaoZhuang.ResultBean.RecordsBean) {
            return ((BaoZhuang.ResultBean.RecordsBean) item).packName;
        }
        return "";
    }

    @OnClick(R.id.tv_shijian)
    public void endTimer() {
        KeyboardUtils.hideSoftInput(this);
        // The six flags turn on year, month, day, hour, minute and second, matching the format
        // written to tv_shijian.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_shijian.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).build().show();
    }

    @OnClick(R.id.im_xz)
    public void balancePayClick() {
        im_xz.setImageResource(R.drawable.pay_checked);
        im_wxz.setImageResource(R.drawable.pay_unchecked);
        payType = 0;
    }

    @OnClick(R.id.im_wxz)
    public void bankPayClick() {
        im_xz.setImageResource(R.drawable.pay_unchecked);
        im_wxz.setImageResource(R.drawable.pay_checked);
        payType = 1;
    }

    @OnClick(R.id.im_xieyi)
    public void agreeClick() {
        isAgree = !isAgree;
        im_xieyi.setImageResource(isAgree ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);
    }

    @OnClick(R.id.tv_toubao)
    public void tbclick() {
        // Checks run in order and stop at the first failure; a premium that rounded to 0 is
        // reported as a missing goods value.
        if (baofei <= 0) {
            toast("请输入货物价值");
            return;
        }
        // Any text other than this placeholder, such as a picked time, passes.
        if (tv_shijian.getText().toString().equals("请选择起运时间")) {
            toast("请选择起运时间");
            return;
        }
        if (!isAgree) {
            toast("请阅读并同意投保须知和投保条款");
            return;
        }
        tv_jaige.setText("¥" + baofei);
        // Opening the panel is the only step here; the order is sent later from the password
        // listener.
        rl_zhifu.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_toubaoxuzhi)
    public void tv_toubaoxuzhi() {
        xieyi("投保须知", "insuranceNotice");
    }

    @OnClick(R.id.tv_toubaotiaokuan)
    public void tv_toubaotiaokuan() {
        xieyi("投保条款", "insuranceClause");
    }

    void xieyi(String title, String code) {
        Bundle rid = new Bundle();
        rid.putString("title", title);
        // The agreement code is appended as a query parameter to a fixed agreement page address,
        // which is passed with the title in the "Message" bundle.
        rid.putString("urlname", "https://freight.example/jeecg-boot/big/screen/agreement?agreementCode=" + code);
        startActivity(new Intent(this, LssZhuCeXieYiActivity.class).putExtra("Message", rid));
    }

    @OnClick(R.id.im_close)
    public void zhifuclose() {
        rl_zhifu.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_kefu)
    public void rl_kefu() {
        // Dials the platform phone number held in the stored own data.
        PhoneUtils.dial(new LssUserUtil(getContext()).getOwn().getResult().getPlatformPhone());
    }

    @OnClick(R.id.tbback)
    public void clickbackfbl() {
        finish();
    }

    @Override
    public void successtb(TouBao result) {
        dismissDialog();
        rl_zhifu.setVisibility(View.GONE);
        toast(result.message);
        finish();
    }

    @Override
    public void chexingSuccess(BaoZhuang result) {
        // Receives the packaging list and fills spinner2, the spinner from which selected() reads
        // packName.
        spinner2.setAdapter(new SpinnerAdapter(this, R.layout.row_spn_dropdown, result.result.records));
    }

    @Override
    public void hwlxSuccess(BDHuoWuLeiXing result) {
        spinner1.setAdapter(new SpinnerAdapter(this, R.layout.row_spn_dropdown, result.result.records));
    }

    @Override
    public void errortb(String error) {
        // The payment panel stays open on failure, and since the password was already cleared the
        // user can enter it again to retry.
        dismissDialog();
        toast(error);
    }
}
