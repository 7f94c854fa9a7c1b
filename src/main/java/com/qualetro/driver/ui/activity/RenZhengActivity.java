/*
 * Shows the result of an identity check. initThings opens a blocking loading dialog and asks the
 * presenter for details, using a value from the stored user data. The presenter's callbacks hide
 * the dialog, then either show an error toast or set the image and text from the returned status.
 * Tapping the status text, or releasing the back key, closes this screen and any open H5Activity.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.RenZheng;
import com.qualetro.driver.presenter.RenZhengPresenter;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.view.RenZhengView;
import com.qualetro.driver.utils.LssUserUtil;
import com.rey.material.app.Dialog;

public class RenZhengActivity extends BaseActivity<RenZhengPresenter> implements RenZhengView {
    @BindView(R.id.tv_rzzt)
    TextView tv_rzzt;
    @BindView(R.id.im_renzheng)
    ImageView im_renzheng;
    @Override
    protected int provideContentViewId() {
        return R.layout.renlianshibie;
    }
    /**
     * Created in initThings. Both presenter callbacks call hide on it, so they must not arrive
     * before initThings has run.
     */
    Dialog dialog;
    @OnClick(R.id.tv_rzzt)
    public void dianjishijian(){
        // H5Activity.instance is a static reference. Any exception thrown while finishing it is
        // swallowed, so this screen still closes.
        try {
            if (H5Activity.instance!=null){
                H5Activity.instance.finish();
            }
        }catch (Exception e){
        }
         finish();
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the release of the back key is handled. Returning true stops the default back
        // handling, and this path closes the screens the same way as the tap.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            try {
                if (H5Activity.instance!=null){
                    H5Activity.instance.finish();
                }
            }catch (Exception e){
            }
           finish();
            return true;
        }
        return super.onKeyUp(keyCode,event);

    }
    /**
     * Returns true for null or zero-length input: "" gives true, while " " gives false.
     */
    public static boolean isEmpty(CharSequence charSequence){
        return charSequence== null || charSequence.length()==0;
    }
    @Override
    protected void initThings(Bundle savedInstanceState) {
// 初始化试 全局loading
        dialog = new Dialog(this.getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        // cancelable(false) stops the user from dismissing the loading dialog, so it stays until a
        // callback hides it.
        dialog.cancelable(false);
        dialog.show();
        // If reading the stored value or sending the request throws, the exception is caught and
        // the dialog stays shown.
        try {
            LssUserUtil lssUserUtil = new LssUserUtil(this.getContext());
            String renZheng = lssUserUtil.getRenZheng();
            presenter.EsignDetail(renZheng);
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public RenZhengPresenter createPresenter() {
        return new RenZhengPresenter();
    }

    @Override
    public void errorrenzheng(String s) {
        dialog.hide();
        toast(s);
    }


    @Override
    public void successrenzheng(RenZheng renZheng) {
        dialog.hide();
        // Only the exact status "SUCCESS" counts as passed; any other string shows the failure
        // image and text. A null status would throw here.
        if (renZheng.getResult().getStatus().equals("SUCCESS")){
            im_renzheng.setImageResource(R.drawable.heshenchenggong);
        tv_rzzt.setText("认证成功");
        }else {
            im_renzheng.setImageResource(R.drawable.heshenshibai);
            tv_rzzt.setText("认证失败");
        }
    }
}
