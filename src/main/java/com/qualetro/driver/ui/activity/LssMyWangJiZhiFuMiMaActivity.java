/*
 * Screen for setting or resetting the payment password; a wjorsz of 1 in the Message bundle
 * selects the forgotten-password title. initThings reads the phone of the cached account. Tapping
 * tv_yanzhengma calls FaSong, which asks the presenter for an SMS code, and successDuanXin then
 * starts a one-second countdown driven by runnable on handler. queren validates the code and both
 * password fields before calling SetPayPassword, and successZF marks the cached account as having
 * a payment password and closes the screen. The fasong flag is shared by the click handler,
 * FaSong, the countdown and errorDuanXin, and it blocks a second SMS request while one is pending
 * or counting down.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.ZhiFuPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ZhiFuMiMaView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置/忘记支付密码（wjorsz=1 忘记）
 */
public class LssMyWangJiZhiFuMiMaActivity extends ToolBarActivity<ZhiFuPresenter> implements ZhiFuMiMaView {

    private static final int TIME_INIT = 60;
    TextView tv_shoujihao;
    TextView tv_yanzhengma;
    EditText et_yanzhengma;
    EditText et_mima;
    EditText et_zaicimima;
    TextView tv_queren;
    /**
     * Only the value 1 changes anything here, namely the title; 0 is kept when the bundle or the
     * key is absent.
     */
    private int wjorsz = 0;
    /**
     * Stays empty when there is no cached account or result, and FaSong then refuses to send.
     */
    private String phone = "";
    private int time = TIME_INIT;
    /**
     * Set to 1 while an SMS request is in flight or the countdown is running, and to 0 when a new
     * request is allowed.
     */
    private int fasong = 0;
    private Handler handler = new Handler();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle message = getIntent().getBundleExtra("Message");
        if (message != null) {
            wjorsz = message.getInt("wjorsz", 0);
        }
        tvTitle.setText(wjorsz == 1 ? "忘记支付密码" : "设置支付密码");
        tv_shoujihao = findViewById(R.id.tv_shoujihao);
        tv_yanzhengma = findViewById(R.id.tv_yanzhengma);
        et_yanzhengma = findViewById(R.id.et_yanzhengma);
        et_mima = findViewById(R.id.et_mima);
        et_zaicimima = findViewById(R.id.et_zaicimima);
        tv_queren = findViewById(R.id.tv_queren);
        LSSOwn own = new LssUserUtil(getContext()).getOwn();
        if (own != null && own.getResult() != null) {
            phone = own.getResult().getPhone();
        }
        tv_shoujihao.setText(phone);
    }

    @Override
    public void initListeners() {
        tv_yanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a pending request or a running countdown are ignored.
                if (fasong == 0) {
                    FaSong();
                }
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queren();
            }
        });
    }

    private void FaSong() {
        if (StringUtil.isEmpty(phone)) {
            toast("未获取到手机号");
            return;
        }
        // Set before the request so that a second tap cannot send again; errorDuanXin or the end
        // of the countdown resets it.
        fasong = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", "");
        map.put("smsmode", "3");
        map.put("messageSource", "1");
        map.put("phone", phone);
        showDialog();
        presenter.VerifyCode(map);
    }

    private void queren() {
        String yanzhengma = et_yanzhengma.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the format check and toward the
        // match with the second field.
        String mima = et_mima.getText().toString();
        if (StringUtil.isEmpty(yanzhengma)) {
            toast("验证码不能为空");
        } else if (!StringUtil.isPayPassword(mima)) {
            toast("密码必须由6位纯数字组成");
        } else if (!mima.equals(et_zaicimima.getText().toString())) {
            toast("两次输入的密码不一致");
        } else {
            showDialog();
            presenter.SetPayPassword(mima, yanzhengma);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // After successDuanXin resets time to 60, the ticks show 59s down to 0s, and the tick
            // that takes time to -1 unlocks the button instead of rescheduling, about 61 seconds
            // after the send was confirmed.
            time--;
            if (time >= 0) {
                tv_yanzhengma.setText(time + "s");
                handler.postDelayed(this, 1000);
            } else {
                fasong = 0;
                tv_yanzhengma.setText("重新获取");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes a pending tick so that it cannot touch the views after the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_wangjizhifumima;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public ZhiFuPresenter createPresenter() {
        return new ZhiFuPresenter();
    }

    @Override
    public void successDuanXin(int time) {
        dismissDialog();
        toast("短信已成功发送");
        // The time argument is not read; the countdown always restarts from TIME_INIT.
        this.time = TIME_INIT;
        tv_yanzhengma.setText(this.time + "s");
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void errorDuanXin(String error) {
        fasong = 0;
        dismissDialog();
        toast(error);
    }

    @Override
    public void successZF(String result) {
        dismissDialog();
        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSOwn own = userUtil.getOwn();
        if (own != null && own.getResult() != null) {
            // Writes the flag back into the cached account, so code that reads the cached account
            // afterwards sees the payment password as set.
            own.getResult().setIsPayPassword(1);
            userUtil.putOwn(own);
        }
        toast(result);
        finish();
    }

    @Override
    public void errorZF(String error) {
        dismissDialog();
        toast(error);
    }
}
