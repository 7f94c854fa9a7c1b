/*
 * Shows the oil card screen: profile labels read from LssUserUtil, a QR code image fetched through
 * ShiYongYouKaPresenter, and a countdown that reloads the code when it runs out. ShuaXin restarts
 * the 180-second countdown, shows the loading dialog and requests a new code with the stored
 * token. ewmSuccess loads the returned link into the image with Glide, and ewmError shows a toast.
 * One Handler and the time field are shared by the Runnable, onResume, which starts the countdown,
 * onPause, which stops it, and the refresh label, which restarts it.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.ErWeiMa;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.ShiYongYouKaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ShiYongYouKaView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.rey.material.app.Dialog;

public class ShiYongYouKaActivity extends ToolBarActivity<ShiYongYouKaPresenter> implements ShiYongYouKaView {
    @BindView(R.id.tv_zhuanrang)
    TextView tv_zhuanrang;
    @BindView(R.id.img_backzf)
    ImageView img_backzf;
    @BindView(R.id.tv_namephone)
    TextView tv_namephone;
    @BindView(R.id.tv_chepai)
    TextView tv_chepai;
    @BindView(R.id.tv_jiage)
    TextView tv_jiage;
    @BindView(R.id.tv_kahao)
    TextView tv_kahao;

    @BindView(R.id.im_erweima)
    ImageView im_erweima;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_shuaxin)
    TextView tv_shuaxin;
    Dialog dialog;
    /**
     * Countdown length in seconds, used both as the start value and as the text shown on every
     * reset.
     */
    private static final int TIME_INIT = 180;
    private int time = TIME_INIT;
    private Handler handler = new Handler();

    // Counts down once per second; reloads the QR code when the time runs out
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time >= 0) {
                tv_time.setText("   " + time + "s   ");
                handler.postDelayed(this, 1000);
            } else {
                // Clearing every pending callback before ShuaXin posts a new one leaves exactly
                // one countdown running.
                handler.removeCallbacksAndMessages(null);
                time = TIME_INIT;
                tv_time.setText(String.valueOf(TIME_INIT));
                ShuaXin();

            }
        }
    };


    @Override
    protected int provideContentViewId() {
        return R.layout.youkafukuan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }


    @OnClick(R.id.tv_zhuanrang)
    public void dianjishijian() {
        startActivity(YouFeiZhuanRangActivity.class);

    }

    @OnClick(R.id.img_backzf)
    public void backClick() {
        finish();
        
    }

    @OnClick(R.id.tv_shuaxin)
    public void shuaxinClick() {
        // Pending ticks are removed first; otherwise the tick ShuaXin posts would run next to the
        // old one and the count would drop twice per second.
        handler.removeCallbacksAndMessages(null);
        time = TIME_INIT;
        tv_time.setText(String.valueOf(TIME_INIT));
        ShuaXin();

    }

    @Override
    public void initListeners() {

        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        String name = lssUserUtil.getOwn().getResult().getDriverName();
        // StringUtils.isEmpty is true for null as well as an empty string, so a missing name adds
        // nothing rather than the text "null". The phone is appended without such a check.
        if (StringUtils.isEmpty(name)) { name=""; }
        String phone = lssUserUtil.getOwn().getResult().getPhone();
        tv_namephone.setText(name + phone);

        String licenseNumber = lssUserUtil.getOwn().getResult().getVehicleLicenseNumber();
        if (StringUtils.isEmpty(licenseNumber)) {
            // Fixed placeholder text shown when no plate is stored.
            licenseNumber = "暂无车牌";
        }
        tv_chepai.setText(licenseNumber);
        tv_jiage.setText("¥" + lssUserUtil.getOwn().getResult().getOilCardBalance());

        // The card number shown is the id from the logged-in user's SysUserVO, read through
        // getUser rather than getOwn.
        tv_kahao.setText("油卡编号:" + lssUserUtil.getUser().getResult().getSysUserVO().getId());

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Repeats the label filling from initListeners after every resume, so values stored while
        // another screen was in front, such as the transfer screen opened by dianjishijian, show
        // up on return.
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        String name = lssUserUtil.getOwn().getResult().getDriverName();
        if (StringUtils.isEmpty(name)) { name=""; }
        String phone = lssUserUtil.getOwn().getResult().getPhone();
        tv_namephone.setText(name + phone);

        String licenseNumber = lssUserUtil.getOwn().getResult().getVehicleLicenseNumber();
        if (StringUtils.isEmpty(licenseNumber)) {
            licenseNumber = "暂无车牌";
        }
        tv_chepai.setText(licenseNumber);
        tv_jiage.setText("¥" + lssUserUtil.getOwn().getResult().getOilCardBalance());

        tv_kahao.setText("油卡编号:" + lssUserUtil.getUser().getResult().getSysUserVO().getId());


    }

    @Override
    protected void initThings(Bundle state) {
        // Loading dialog shown by ShuaXin and hidden by either presenter callback; the user can't
        // cancel it.
        dialog = new Dialog(getContext());
        dialog.backgroundColor(getResources().getColor(R.color.white));
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);
    }

    public void ShuaXin() {
        tv_time.setText(String.valueOf(TIME_INIT));
        time = TIME_INIT;
        // The first tick is posted before the request is made, so the countdown runs whether or
        // not the request succeeds.
        handler.postDelayed(runnable, 1000);
        LSSLogin lssLogin = new LssUserUtil(getContext()).getUser();

        // Any exception from showing the dialog or starting the request is caught and dropped, so
        // the screen stays open and the countdown keeps going.
        try {
            dialog.show();
            presenter.OilErWeiMa(lssLogin.getResult().getToken());

        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume requests a fresh code and starts the countdown. onPause removes the pending
        // tick so the count doesn't advance while the screen is hidden.
        ShuaXin();

    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    public ShiYongYouKaPresenter createPresenter() {
        return new ShiYongYouKaPresenter();
    }

    @Override
    public void ewmError(String msg) {
        dialog.hide();
        toast(msg);

    }

    @Override
    public void ewmSuccess(ErWeiMa erWeiMa) {
        dialog.hide();
        Glide.with(getContext()).load(erWeiMa.result.qrcodeLink).centerCrop().into(im_erweima);


    }


    @Override
    public void zhuanRangSuccess(String str) {

    }
}
