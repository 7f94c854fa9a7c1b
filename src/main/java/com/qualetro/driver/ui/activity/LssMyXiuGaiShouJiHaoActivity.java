/*
 * Changes the phone number tied to the account in two steps. yanzhengmaClick checks the entered
 * number and asks the presenter to send an SMS code. tijiaoClick sends the session token, the
 * typed code and the new number to the presenter. The fasong flag and the time counter gate repeat
 * code requests, and successDuanXin starts a one-second countdown on the main handler that shows
 * the remaining seconds on the code button. changeSuccess opens the login screen and closes this
 * one, while changeFailed keeps the user here.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.LssZhuCePresenter;
import com.qualetro.driver.ui.activity.base.MobileUtil;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssZhuCeView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号
 */

public class LssMyXiuGaiShouJiHaoActivity extends ToolBarActivity<LssZhuCePresenter> implements LssZhuCeView {

    private static final int TIME_INIT = 60;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;//验证码
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;//手机号
    @BindView(R.id.tv_login)
    TextView tv_login;//提交
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;//验证码
    @BindView(R.id.dlimg_backzsf)
    ImageView dlimg_backzsf;

    public String mobile = "";
    public String verify_code = "";
    public String mima = "";
    /**
     * Seconds left in the resend countdown. It starts at 60, so the time < 1 branch in
     * yanzhengmaClick stays closed until a countdown has run out.
     */
    private int time = TIME_INIT;
    /**
     * Set to 1 once a code request has been issued. It is reset to 0 when the number is empty or
     * invalid or the send fails, which reopens the first branch of yanzhengmaClick.
     */
    private int fasong = 0;
    private Handler handler = new Handler();


    private int isgetcode = 0; // 是否获取 验证码

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    public void initListeners() {
    }

    @OnClick({R.id.dlimg_backzsf})
    public void backClick() {
        finish();
    }

    @OnClick({R.id.tv_login})
    public void tijiaoClick() {

        mobile = this.et_shoujihao.getText().toString().trim();
        String str = et_yanzhengma.getText().toString().trim();
        if (StringUtil.isEmpty(mobile.trim())) {
            toast("手机号不能为空");
            return;
        } else if (StringUtil.isEmpty(str)) {
            toast("验证码不能为空");
        } else {
            // The progress dialog is dismissed only by changeSuccess or changeFailed.
            showDialog();
            LSSLogin user = new LssUserUtil(getContext()).getUser();
             presenter.ChangePhone(user.getResult().getToken(), et_yanzhengma.getText().toString(), mobile);
        }


    }

    @OnClick({R.id.tv_yanzhengma})
    public void yanzhengmaClick() {
        if (fasong == 0) {
            fasong = 1;
            FaSong();
        }
        // Allows a resend once the countdown has reached zero. For example, after 60 ticks time is
        // 0 while the button shows 0s, and one more tick drops it to -1 and shows the re-get text.
        if (time < 1) {
            FaSong();
        }


    }


    public void FaSong() {
        mobile = this.et_shoujihao.getText().toString().trim();
        if (isEmpty(mobile)) {
            fasong = 0;
            toast("手机号不能为空!");

        } else {


            if (MobileUtil.checkPhone(mobile)) {
                Map<String, String> addparas = new HashMap();
                addparas.put("captcha", et_yanzhengma.getText().toString());
                addparas.put("smsmode", "4");
                addparas.put("messageSource", "1");
                addparas.put("phone", et_shoujihao.getText().toString());
                presenter.VerifyCode(addparas);

                toast("短信发送中");
            } else {
                fasong = 0;
                toast("请输入正确的手机号");
            }


        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xiugaishoujihao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public LssZhuCePresenter createPresenter() {
        return new LssZhuCePresenter();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }


    @Override
    public void zcsuccess(LSSLogin result) {


    }

    @Override
    public void errorDuanXin(String error) {
        fasong = 0;

    }

    @Override
    public void successDuanXin(int result) {
        // Shows 60 right away. The first tick a second later decrements to 59, so the label counts
        // 59 down to 0 and switches to the re-get text on the 61st tick.
        tv_yanzhengma.setText(String.valueOf(TIME_INIT));
        time = TIME_INIT;
        handler.postDelayed(runnable, 1000L);
    }


    Runnable runnable = new Runnable() {
        public void run() {
            time--;
            if (time >= 0) {
                tv_yanzhengma.setText("   " + time + "s   ");
                handler.postDelayed(this, 1000L);
            } else {
                tv_yanzhengma.setVisibility(View.GONE);
                tv_yanzhengma.setVisibility(View.VISIBLE);
                tv_yanzhengma.setText("  重新获取    ");
            }
        }
    };

    @Override
    public void changeSuccess(String s) {
        dismissDialog();
        toast(s);
        startActivity(LssLoginActivity.class);
        finish();
    }

    @Override
    public void changeFailed(String s) {
        dismissDialog();
        toast(s);
    }
}
