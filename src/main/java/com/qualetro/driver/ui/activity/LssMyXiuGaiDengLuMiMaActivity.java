/*
 * Lets a signed-in user change the login password. tijiaoClick reads the old, new and repeated
 * password fields and checks them in order, stopping with a toast at the first failure. When all
 * checks pass, it shows a modal loading dialog and passes the session token with the old and new
 * values to the presenter. The presenter answers through the view callbacks, each of which hides
 * the dialog; successDuanXin also closes the screen. The dialog is built in initListeners, so it
 * has to exist before tijiaoClick runs.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.LssZhuCePresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssZhuCeView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.rey.material.app.Dialog;

/**
 * 登录密码修改界面
 */

public class LssMyXiuGaiDengLuMiMaActivity extends ToolBarActivity<LssZhuCePresenter> implements LssZhuCeView {

    @BindView(R.id.et_mima)
    EditText et_mima;//新密码

    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;//再次使用密码

    @BindView(R.id.tv_login)
    TextView tv_login;//提交

    @BindView(R.id.tv_wangji)
    TextView tv_wangji;//忘记密码

    @BindView(R.id.dlimg_backzf)
    ImageView dlimg_backzf;

    @BindView(R.id.et_yuanmima)
    EditText et_yuanmima;

    /**
     * Loading overlay shown while the change request is pending; zcsuccess, errorDuanXin,
     * successDuanXin and the catch block hide it again.
     */
    Dialog dialog;

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @OnClick({R.id.dlimg_backzf})
    public void backClick() {
        finish();
    }




    @OnClick({R.id.tv_wangji})
    public void wjmmv() {
        startActivity(LssMyWangJiMiMaActivity.class);
    }


    @OnClick({R.id.tv_login})
    public void tijiaoClick() {

        String yuanmm = et_yuanmima.getText().toString();
        String xinmm = et_mima.getText().toString();
        String zcxmm = et_zaicimima.getText().toString();

        if(StringUtil.isEmpty(yuanmm)){
            toast("原登录密码不能为空");
            return;
        }
        // Both new fields must be non-empty before the format check; the old password gets only
        // the empty check above, never a format check.
        if (StringUtil.isEmpty(xinmm) || StringUtil.isEmpty(zcxmm)) {
            toast("新登录密码不能为空");
        }else {
            boolean js = StringUtil.isPassword(xinmm);
            boolean jsak = StringUtil.isPassword(zcxmm);
            // Each copy is checked on its own, so a bad format in either field is reported as a
            // format error before the mismatch check is reached.
            if(js == false  || jsak == false  ){
                toast("密码8到16位，必须包含大小写字母和数字");

                return;

            }
            if(!xinmm.equals(zcxmm)){
                toast("两次输入的密码不一致");


            }else {
                LSSLogin user = new LssUserUtil(getContext()).getUser();
                // An exception while reading the token from the stored user, or while issuing the
                // request, hides the dialog again and asks the user to sign in again, so the
                // screen is not left blocked behind the overlay.
                try {
                    dialog.show();
                    presenter.ChangeLogPassword(user.getResult().getToken(), yuanmm, xinmm);
                } catch (Exception e) {
                    e.toString();
                    dialog.hide();
                    toast("请重新登录");
                }
            }
        }

    }


    @Override
    public void initListeners() {
        // Not cancelable, so back presses and outside touches cannot dismiss the overlay while a
        // request is pending.
        dialog = new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shezhidenglumima;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public LssZhuCePresenter createPresenter() {
        return new LssZhuCePresenter();
    }


    @Override
    public void zcsuccess(LSSLogin result) {
        dialog.hide();

    }

    @Override
    public void errorDuanXin(String error) {
        dialog.hide();
        toast(error);

    }

    @Override
    public void successDuanXin(int result) {
        dialog.hide();
        toast("登录密码设置成功");
        finish();
    }

    @Override
    public void changeSuccess(String s) {

    }

    @Override
    public void changeFailed(String s) {

    }
}
