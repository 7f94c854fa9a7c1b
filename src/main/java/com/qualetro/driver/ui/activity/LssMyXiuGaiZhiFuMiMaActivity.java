/*
 * Changes the payment password. tijiaoClick requires the old, new and repeated values to be
 * non-empty and to pass the pay-password format check, and the two new values to match. It then
 * shows a non-cancelable loading dialog and sends the old and new values to the presenter.
 * successZF and errorZF hide the dialog and show the presenter's message; only successZF closes
 * the screen. The forgot link opens a separate screen with a flag inside an extras bundle.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.ZhiFuPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ZhiFuMiMaView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.rey.material.app.Dialog;

/**
 * 修改支付密码界面
 */

public class LssMyXiuGaiZhiFuMiMaActivity extends ToolBarActivity<ZhiFuPresenter> implements ZhiFuMiMaView {

    @BindView(R.id.et_mima)
    EditText et_mima;//新密码

    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;//再次使用密码

    @BindView(R.id.tv_login)
    TextView tv_login;//提交

    @BindView(R.id.tv_wangji)
    TextView tv_wangji;//忘记密码

    @BindView(R.id.img_backzf)
    ImageView img_backzf;

    @BindView(R.id.et_yuanmima)
    EditText et_yuanmima;

    Dialog dialog;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Not cancelable, so the user cannot dismiss it while the request is pending; every result
        // callback hides it.
        dialog = new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);
    }

    @OnClick({R.id.img_backzf})
    public void backClick() {
        finish();
    }

    @OnClick({R.id.tv_wangji})
    public void wjmmv() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, LssMyWangJiZhiFuMiMaActivity.class);
        // The target screen receives wjorsz = 1 inside a bundle stored under the "Message" extra,
        // not as a top-level extra.
        bundle.putInt("wjorsz", 1);
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    @OnClick({R.id.tv_login})
    public void tijiaoClick() {

        String yuanmm = et_yuanmima.getText().toString();
        String xinmm = et_mima.getText().toString();
        String zcxmm = et_zaicimima.getText().toString();

        if (StringUtil.isEmpty(yuanmm)) {
            toast("原支付密码不能为空");
            return;
        }
        if (StringUtil.isEmpty(xinmm) || StringUtil.isEmpty(zcxmm)) {
            toast("支付密码不能为空");
        } else {
            boolean js = StringUtil.isPayPassword(xinmm);
            boolean jsak = StringUtil.isPayPassword(zcxmm);
            // Unlike the login-password screen, the old value must also pass the format check, so
            // an old password in another format is rejected before any request is made.
            boolean jso = StringUtil.isPayPassword(yuanmm);
            if (js == false || jsak == false || jso == false) {
                toast("密码必须由6位纯数字组成");

                return;

            }
            if (!xinmm.equals(zcxmm)) {
                toast("两次输入的密码不一致");

            } else {
                new LssUserUtil(getContext()).getUser();
                try {
                    dialog.show();
                    // Only the two password values are passed; no session token is read here.
                    presenter.ChangePayPassword( yuanmm, xinmm);
                } catch (Exception e) {
                    e.toString();
                }
            }
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xiugaizhifumima;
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
    public void initListeners() {

    }

    @Override
    public void successZF(String s) {
        dialog.hide();
        toast(s);
        finish();
    }

    @Override
    public void errorZF(String s) {
        dialog.hide();
        toast(s);
    }

    @Override
    public void successDuanXin(int time) {
        // Hides the dialog and reports that an SMS was sent.
        dialog.hide();

        toast("短信已成功发送");

    }

    @Override
    public void errorDuanXin(String error) {
        dialog.hide();
        toast(error);
    }
}
