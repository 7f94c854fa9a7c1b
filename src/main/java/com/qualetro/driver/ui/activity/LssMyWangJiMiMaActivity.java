/*
 * Resets a forgotten login password in two steps: a tap on tv_yanzhengma checks the phone number
 * and asks the presenter to send an SMS code, and a tap on tv_queren checks the phone, the code
 * and the new password typed twice before asking the presenter to reset it. The fasong flag, the
 * time counter and runnable together gate code requests. A request sets fasong to 1, and only
 * errorDuanXin or the end of the countdown sets it back to 0. Each presenter callback closes the
 * progress dialog that its request opened.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.LssWangJiMiMaPresenter;
import com.qualetro.driver.ui.activity.base.MobileUtil;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssWangJiMiMaView;
import com.qualetro.driver.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记登录密码
 */
public class LssMyWangJiMiMaActivity extends ToolBarActivity<LssWangJiMiMaPresenter> implements LssWangJiMiMaView {

    /**
     * Length of the resend countdown, in one-second ticks.
     */
    private static final int TIME_INIT = 60;
    EditText et_shoujihao;
    EditText et_yanzhengma;
    EditText et_mima;
    EditText et_zaicimima;
    TextView tv_yanzhengma;
    TextView tv_queren;
    private int time = TIME_INIT;
    /**
     * 0 lets a code request go out; 1 blocks it while a request is pending or the countdown is
     * running.
     */
    private int fasong = 0;
    private Handler handler = new Handler();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        et_shoujihao = findViewById(R.id.et_shoujihao);
        et_yanzhengma = findViewById(R.id.et_yanzhengma);
        et_mima = findViewById(R.id.et_mima);
        et_zaicimima = findViewById(R.id.et_zaicimima);
        tv_yanzhengma = findViewById(R.id.tv_yanzhengma);
        tv_queren = findViewById(R.id.tv_queren);
    }

    @Override
    public void initListeners() {
        tv_yanzhengma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        String mobile = et_shoujihao.getText().toString().trim();
        if (!MobileUtil.checkPhone(mobile)) {
            toast("请输入正确的11位手机号码");
            return;
        }
        // Set before the call so repeated taps during the network round trip are dropped by the
        // listener's check.
        fasong = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", "");
        map.put("smsmode", "2");
        map.put("messageSource", "0");
        map.put("phone", mobile);
        showDialog();
        presenter.VerifyCode(map);
    }

    private void queren() {
        String mobile = et_shoujihao.getText().toString().trim();
        String yanzhengma = et_yanzhengma.getText().toString().trim();
        // The password is not trimmed, so surrounding spaces count toward the length rule and must
        // match the confirmation exactly.
        String mima = et_mima.getText().toString();
        if (!MobileUtil.checkPhone(mobile)) {
            toast("请输入正确的11位手机号码");
        } else if (StringUtil.isEmpty(yanzhengma)) {
            toast("验证码不能为空");
        } else if (!StringUtil.isPassword(mima)) {
            toast("密码8到16位，必须包含大小写字母和数字");
        } else if (!mima.equals(et_zaicimima.getText().toString())) {
            toast("两次输入的密码不一致");
        } else {
            showDialog();
            presenter.ForgetLogPassword(mobile, mima, yanzhengma);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before testing: starting from 60 the label shows 59s down to 0s, one per
            // second, and the tick that reaches -1 reopens requests instead of rescheduling.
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
        // Drops a pending tick so the countdown cannot touch views after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_wangjimima;
    }

    @Override
    protected CharSequence provideTitle() {
        return "忘记密码";
    }

    @Override
    public LssWangJiMiMaPresenter createPresenter() {
        return new LssWangJiMiMaPresenter();
    }

    @Override
    public void zcsuccess(LSSLogin result) {
        dismissDialog();
        toast("密码重置成功，请重新登录");
        finish();
    }

    @Override
    public void successDuanXin(int result) {
        dismissDialog();
        toast("短信已成功发送");
        // Resetting here makes each successful send restart the countdown from 60, even after an
        // earlier countdown ran out.
        time = TIME_INIT;
        tv_yanzhengma.setText(time + "s");
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void errorDuanXin(String error) {
        fasong = 0;
        dismissDialog();
        toast(error);
    }
}
