/*
 * Runs the driver sign-in screen, with two modes chosen by yanzhengmadenglu: SMS code or password.
 * dianjishijian checks that the protocol box is ticked and validates the phone plus code or
 * password. It then shows a dialog and passes a request map to the presenter, which answers
 * through the LssLoginView callbacks; those callbacks dismiss the dialog and either store the user
 * and open MainActivity or show the error. Requesting an SMS code goes through FaSong, and a
 * successful send starts a Handler countdown that controls when yanzhengmaClick may send again. On
 * every resume the platform info is fetched, and its names are used to build the tappable
 * agreement links.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.PlatformInfoBean;
import com.qualetro.driver.presenter.LssLoginPresenter;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.activity.base.MobileUtil;
import com.qualetro.driver.ui.view.LssLoginView;
import com.qualetro.driver.utils.Bun;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.utils.ToolsUtil;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LssLoginActivity extends BaseActivity<LssLoginPresenter> implements LssLoginView {

    /**
     * Countdown length in seconds, and also the value time holds before any code has been sent.
     */
    private static final int TIME_INIT = 60;
    @BindView(R.id.tv_yzmdl)
    TextView tv_yzmdl;
    @BindView(R.id.tv_mmdl)
    TextView tv_mmdl;
    @BindView(R.id.tv_login)
    TextView tv_login;//登录按钮
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;//获取验证码
    @BindView(R.id.tv_wangjimima)
    TextView tv_wangjimima;//忘记密码
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;//注册
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;//手机号
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;//验证码
    @BindView(R.id.et_yanzhengma1)
    EditText et_yanzhengma1;//密码
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.rl_yanzhengma1)
    RelativeLayout rlYanzhengma1;

    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * True while the password field shows plain text; each tap on the eye icon flips it.
     */
    private boolean isCheck;
    private int yanzhengmadenglu = 0;//验证码登录=0  密码登录=1
    public String mobile = "";
    public String verify_code = "";
    public String yanzhengma = "";
    public String yanzhengma1 = "";

    private int isgetcode = 0;
    /**
     * Counts down once per second after a successful send; when it goes below 1, yanzhengmaClick
     * sends again.
     */
    private int time = TIME_INIT;
    /**
     * Set to 1 by the first tap on the get-code button and reset to 0 by errorDuanXin, so a failed
     * send lets the next tap try again.
     */
    private int fasong = 0;
    private Handler handler = new Handler();
    LSSLogin loginmodel;
    PlatformInfoBean platformInfoBean;
    /**
     * Reflects the protocol checkbox; login is refused until iv_select has been tapped an odd
     * number of times.
     */
    boolean agree_type = false;
    @OnClick(R.id.tv_login)
    public void dianjishijian() {
        //再次判断是否可以登录
        mobile = et_shoujihao.getText().toString().trim();
        yanzhengma = et_yanzhengma.getText().toString().trim();
        yanzhengma1 = et_yanzhengma1.getText().toString().trim();

        // The agreement check comes before any field validation, so an unticked box only shows
        // this one message.
        if(!agree_type){
            toast("请先阅读并同意相关协议");
            return;
        }

        //验证码登录
        if (yanzhengmadenglu == 0) {
            if (StringUtil.isEmpty(mobile.trim())) {
                toast("手机号不能为空");
            } else if(mobile.trim().length()!=11){
                toast("请输入正确的11位手机号码");
            } else {
                if (MobileUtil.checkPhone(mobile.trim())) {
                    if (StringUtil.isEmpty(yanzhengma)) {
                        toast("验证码不能为空");
                    } else {
                        if (yanzhengma.length() == 6) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("captcha",yanzhengma);
                            map.put("phone",mobile);
                            map.put("appType",0);
                            // The device id is sent as registrationId in both login modes.
                            map.put("registrationId",DeviceUtils.getUniqueDeviceId());
                            try {
                                // The dialog stays open until successLogin or errorLogin dismisses
                                // it.
                                showDialog();
                                presenter.Login(map);
                            } catch (Exception e) {
                                e.toString();
                            }
                        } else {
                            toast("验证码输入错误，请重新输入");
                        }
                    }
                } else {
                    toast("请输入正确的11位手机号码");
                }
            }
        } else {//密码登录
            if (StringUtil.isEmpty(mobile.trim())) {
                toast("手机号不能为空");
            } else if(mobile.trim().length()!=11){
                toast("请输入正确的11位手机号码");
            } else {
                // Password mode repeats the same phone checks, then tests the password with
                // StringUtil.isPassword before calling MiMaLogin.
                if (MobileUtil.checkPhone(mobile.trim())) {
                    if (StringUtil.isEmpty(yanzhengma1)) {
                        toast("密码不能为空");
                    } else if (StringUtil.isPassword(yanzhengma1) && StringUtil.isPassword(yanzhengma1)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("password",yanzhengma1);
                        map.put("phone",mobile);
                        map.put("appType",0);
                        map.put("registrationId",DeviceUtils.getUniqueDeviceId());
                        try {
                            showDialog();
                            presenter.MiMaLogin(map);
                        } catch (Exception e) {
                            e.toString();
                        }
                    } else {
                        toast("密码8到16位，必须包含大小写字母和数字");
                    }
                } else {

                    toast("请输入正确的11位手机号码");
                }
            }


        }

    }

    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengmaClick() {
        // First tap: fasong becomes 1 and a send starts. time still holds 60, so the second check
        // below does not fire on the same tap. Later taps during the countdown do nothing.
        if(fasong == 0){
            fasong = 1;
            FaSong();
        }
        // After the countdown has run out, time is -1, so every tap sends again.
        if (time < 1)//倒计时结束后可重新发送
            FaSong();
    }

    @OnClick(R.id.tv_wangjimima)
    public void wangjimima() {
        startActivity(LssMyWangJiMiMaActivity.class);
    }

    @OnClick(R.id.tv_zhuce)
    public void zhuce() {
        startActivity(LssMyZhuCeActivity.class);
    }

    //验证码登录
    @OnClick(R.id.tv_yzmdl)
    public void yzmdlclick() {
        // Mode 0 shows the code field and get-code button and hides the password row. mmdlclick
        // does the reverse for mode 1.
        yanzhengmadenglu = 0;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_color));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        view_1.setVisibility(View.INVISIBLE);
        view_2.setVisibility(View.VISIBLE);
        tv_yanzhengma.setVisibility(View.VISIBLE);
        et_yanzhengma.setVisibility(View.VISIBLE);
        rlYanzhengma1.setVisibility(View.GONE);
        et_yanzhengma.setHint("请输入验证码");
        ivPassword.setImageResource(R.drawable.icon_login_message);
    }

    //密码登录
    @OnClick(R.id.tv_mmdl)
    public void mmdlclick() {
        yanzhengmadenglu = 1;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_color));
        view_1.setVisibility(View.VISIBLE);
        view_2.setVisibility(View.INVISIBLE);
        tv_yanzhengma.setVisibility(View.GONE);
        rlYanzhengma1.setVisibility(View.VISIBLE);
        et_yanzhengma1.setVisibility(View.VISIBLE);
        et_yanzhengma1.setHint("请输入密码");
        et_yanzhengma.setVisibility(View.GONE);
        ivPassword.setImageResource(R.drawable.icon_login_password);
    }

    //短信接口
    public void FaSong() {
        mobile = et_shoujihao.getText().toString().trim();
        // Uses the local isEmpty, which tests only null or zero length; the value has already been
        // trimmed above.
        if (!isEmpty(mobile)) {
            if (MobileUtil.checkPhone(mobile)) {
                Map<String, Object> map = new HashMap<>();
                // The request carries the current code-field text as captcha, the phone as typed,
                // and fixed "0" values for smsmode and messageSource.
                map.put("captcha",et_yanzhengma.getText().toString());
                map.put("smsmode","0");
                map.put("messageSource","0");
                map.put("phone",et_shoujihao.getText().toString());
                try {
                    showDialog();
                    presenter.VerifyCode(map);
                } catch (Exception e) {
                    e.toString();
                }
                // This toast shows right after the presenter call, before the send succeeds or
                // fails.
                Toast.makeText(LssLoginActivity.this, "短信发送中", Toast.LENGTH_LONG).show();
            } else {
                toast("请输入正确的手机号");
            }
        } else {
            ToolsUtil.toast(LssLoginActivity.this, "手机号不能为空!");
        }


    }

    /**
     * Returns true for null or "" only; a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
    }

    @Override
    public LssLoginPresenter createPresenter() {
        return new LssLoginPresenter();
    }

    @Override
    public void successLogin(LSSLogin login) {
        loginmodel = login;
        // The user is stored before the alias is set and before MainActivity opens, so later
        // screens can read it.
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        lssUserUtil.putUser(login);
        // Binds the push alias to the logged-in user's id, with 10001 as the call's sequence
        // number.
        JPushInterface.setAlias(getContext(),10001,login.getResult().getSysUserVO().getId());
        toast(login.getMessage());
        dismissDialog();
        // The login token goes to MainActivity as the "token" string extra.
        startActivity(MainActivity.class,new Bun().putString("token",loginmodel.getResult().getToken()).ok());
    }

    @Override
    public void errorLogin(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void successDuanXin(int code) {
        // Resets the countdown to 60 and schedules the first tick one second later. Because fasong
        // is still 1, further taps do nothing until the countdown ends.
        tv_yanzhengma.setText(String.valueOf(TIME_INIT));
        time = TIME_INIT;
        handler.postDelayed(runnable, 1000);
        isgetcode = 1;
        dismissDialog();
        toast("短信已成功发送");
    }

    @Override
    public void errorDuanXin(String message) {
        fasong = 0;
        dismissDialog();toast(message);
    }


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Worked example: after the send, the tick at 1 s shows 59 and the tick at 60 s shows
            // 0. The tick at 61 s makes time -1, which shows the retry label and posts no further
            // tick.
            time--;
            if (time >= 0) {
                // Rescheduling itself keeps the countdown running on the handler's thread until
                // time goes negative.
                tv_yanzhengma.setText("   " + time + "s   ");
                handler.postDelayed(this, 1000);
            } else {
                tv_yanzhengma.setVisibility(View.GONE);
                tv_yanzhengma.setVisibility(View.VISIBLE);
                tv_yanzhengma.setText("  重新获取    ");
            }
        }
    };

    @Override
    public void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on each resume, so the protocol text is rebuilt whenever the screen comes back
        // into view.
        getData();
    }
    private void getData() {
        OkGo.<String>get ("https://platform.example/jeecg-boot/ntocc/tmsInformationPlatform/Information")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                         platformInfoBean = GsonUtils.fromJson(body, PlatformInfoBean.class);
                            // When code is not 200 the protocol text is left unchanged, and the
                            // error callback only defers to the default handling.
                            if (platformInfoBean.code == 200) {
                                tvProtocol.setText(
                                        SpanUtils.with(tvProtocol)
                                                .append("我已阅读并同意")
                                                .append("《"+ platformInfoBean.result.agreementAppName +"》").setForegroundColor(getResources().getColor(R.color.theme_color))
                                                .setClickSpan(new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        Bundle bundle = new Bundle();
                                                        Intent intent = new Intent(LssLoginActivity.this, LssZhuCeXieYiActivity.class);
                                                        // Each link opens the agreement screen with a title
                                                        // and a page address, both packed in one Bundle
                                                        // under the "Message" extra.
                                                        bundle.putString("title", platformInfoBean.result.agreementAppName);
                                                        bundle.putString("urlname", "https://platform.example/jeecg-boot/"+"/big/screen/agreement?agreementCode=privacyPolicy");
                                                        intent.putExtra("Message", bundle);
                                                        startActivity(intent);
                                                    }
                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        // Removes the underline that a ClickableSpan draws
                                                        // by default, so the link shows only in the theme
                                                        // color.
                                                        ds.setUnderlineText(false);
                                                    }
                                                })
                                                .append("《"+ platformInfoBean.result.userAgreementName +"》").setForegroundColor(getResources().getColor(R.color.theme_color))
                                                .setClickSpan(new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        Bundle bundle = new Bundle();
                                                        Intent intent = new Intent(LssLoginActivity.this, LssZhuCeXieYiActivity.class);
                                                        bundle.putString("title", platformInfoBean.result.userAgreementName);
                                                        bundle.putString("urlname", "https://platform.example/jeecg-boot/"+"/big/screen/agreement?agreementCode=driverRegistered");
                                                        intent.putExtra("Message", bundle);
                                                        startActivity(intent);
                                                    }
                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        ds.setUnderlineText(false);
                                                    }
                                                })
                                                .create()
                                );
                            }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    @OnClick({R.id.iv_eye, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // When isCheck is true the text is currently visible, so it is masked again;
                // otherwise it is shown. The flag is flipped afterwards to record the new state.
                if (isCheck) {
                    //设置EditText文本为隐藏的
                    et_yanzhengma1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为可见的
                    et_yanzhengma1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isCheck = !isCheck;
                // Moves the cursor to the end after the display mode changes; this is skipped when
                // the field is empty.
                if (et_yanzhengma1.getText().length() >= 1) {
                    et_yanzhengma1.setSelection(et_yanzhengma1.getText().length());
                }
                break;
            case R.id.iv_select:
                // Toggles agreement consent and swaps the checkbox icon to match; dianjishijian
                // reads agree_type before doing anything else.
                agree_type = !agree_type;
                if (agree_type) {
                    ivSelect.setImageResource(R.drawable.icon_job_select);
                } else {
                    ivSelect.setImageResource(R.drawable.icon_job_unselect);

                }
                break;
        }
    }
}
