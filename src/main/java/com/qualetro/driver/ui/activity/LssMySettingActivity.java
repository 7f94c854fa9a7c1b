/*
 * Runs the settings screen. Fields and most clicks are wired through @BindView and @OnClick, and
 * ll_yinsi is wired in initListeners. Pay-password routing and labels depend on the isPayPassword
 * flag of the cached LSSOwn, and onResume re-reads that flag, the version and the cache size on
 * each resume. The version check shows a dialog, calls presenter.BanBenHao, and then handles
 * successBanBen or errorBanBen, both of which dismiss the dialog. Logout clears stored user, own
 * and certification data and starts LssLoginActivity in a fresh task.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qualetro.driver.R;
import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.LssSettingPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssSettingView;
import com.qualetro.driver.utils.CacheUtils;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.ToolsUtil;
import com.azhon.appupdate.manager.DownloadManager;

/**
 * 设置
 */
public class LssMySettingActivity extends ToolBarActivity<LssSettingPresenter> implements LssSettingView {

    @BindView(R.id.img_backs)
    ImageView img_backs;
    @BindView(R.id.ll_setzhifumima)
    LinearLayout ll_setzhifumima;
    @BindView(R.id.ll_setloginpassword)
    LinearLayout ll_setloginpassword;
    @BindView(R.id.ll_xiugaishoujihao)
    LinearLayout ll_xiugaishoujihao;
    @BindView(R.id.ll_guanyuwomen)
    LinearLayout ll_guanyuwomen;
    @BindView(R.id.ll_lianxiwomen)
    LinearLayout ll_lianxiwomen;
    @BindView(R.id.clear_ll)
    LinearLayout clear_ll;
    @BindView(R.id.cache_size)
    TextView cache_size;
    @BindView(R.id.tv_tuichu)
    TextView tv_tuichu;
    @BindView(R.id.tv_zhifumima)
    TextView tv_zhifumima;
    @BindView(R.id.tv_denglumima)
    TextView tv_denglumima;
    @BindView(R.id.ll_banbengengxin)
    LinearLayout ll_banbengengxin;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @OnClick(R.id.img_backs)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.ll_setzhifumima)
    public void szzfClick() {
        // With a pay password already set, this opens LssMyXiuGaiZhiFuMiMaActivity; otherwise it
        // opens LssMyWangJiZhiFuMiMaActivity.
        if (isPayPassword()) {
            startActivity(LssMyXiuGaiZhiFuMiMaActivity.class);
        } else {
            startActivity(LssMyWangJiZhiFuMiMaActivity.class);
        }
    }

    @OnClick(R.id.ll_setloginpassword)
    public void dzdlClick() {
        startActivity(LssMyXiuGaiDengLuMiMaActivity.class);
    }

    @OnClick(R.id.ll_xiugaishoujihao)
    public void xgsjhClick() {
        startActivity(LssMyXiuGaiShouJiHaoActivity.class);
    }

    @OnClick(R.id.ll_guanyuwomen)
    public void gywmclick() {
        // The listener is null, so the dialog only shows the app name and version.
        new XPopup.Builder(this)
                .asConfirm("关于我们", getString(R.string.app_name) + "  版本" + ToolsUtil.getVersionName(getContext()), null)
                .show();
    }

    @OnClick(R.id.ll_lianxiwomen)
    public void lxwmclick() {
        // Uses the cached platform phone; if no record or result is cached, tapping does nothing.
        LSSOwn own = new LssUserUtil(getContext()).getOwn();
        if (own != null && own.getResult() != null) {
            PhoneUtils.dial(own.getResult().getPlatformPhone());
        }
    }

    @OnClick(R.id.clear_ll)
    public void clearClick() {
        CacheUtils.clearAll();
        // The size is read again after clearing, so the label shows what remains.
        cache_size.setText(CacheUtils.getCacheSize());
        toast("缓存已清除");
    }

    @OnClick(R.id.tv_tuichu)
    public void tuichuclick() {
        new XPopup.Builder(this).asConfirm("提示", "确定退出登录吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                LssUserUtil userUtil = new LssUserUtil(getContext());
                // All three stored records are removed before navigating, so the login screen
                // starts without a saved session.
                userUtil.removeUserInfo();
                userUtil.removeOwnInfo();
                userUtil.removeRenZheng();
                Intent intent = new Intent(getContext(), LssLoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to
                // signed-in screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }).show();
    }

    @OnClick(R.id.ll_banbengengxin)
    public void bbgxclick() {
        // The progress dialog opened here is closed by whichever of successBanBen or errorBanBen
        // runs.
        showDialog();
        presenter.BanBenHao();
    }

    @Override
    public void successBanBen(final BanBenHao banBenHao) {
        dismissDialog();
        // Any difference in the version strings counts as an update. For example, server 1.2.0
        // against installed 1.1.9 prompts, and so would a lower server version.
        if (banBenHao.result.androidDriverVersion.equals(ToolsUtil.getVersionName(getContext()))) {
            toast("已是最新版本");
        } else {
            new XPopup.Builder(getContext()).asConfirm("发现新版本" + banBenHao.result.androidDriverVersion,
                    banBenHao.result.androidDriverUpdateContent, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Downloads the APK from androidDriverUpdateAddress under the fixed
                            // file name set below, using the launcher icon for the notification.
                            DownloadManager.getInstance(getContext())
                                    .setApkUrl(banBenHao.result.androidDriverUpdateAddress)
                                    .setApkName("ntocc_driver.apk")
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .download();
                        }
                    }).show();
        }
    }

    @Override
    public void errorBanBen(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ll_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LssMyYinSiActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read again on each resume, so the label follows any cache update made on the
        // password screens.
        tv_zhifumima.setText(isPayPassword() ? "修改支付密码" : "设置支付密码");
        tv_denglumima.setText("修改登录密码");
        tvVersion.setText("当前版本" + ToolsUtil.getVersionName(getContext()));
        cache_size.setText(CacheUtils.getCacheSize());
    }

    /**
     * Returns true only when the record and its result exist and the flag equals 1; missing data
     * or any other value counts as no password.
     */
    private boolean isPayPassword() {
        LSSOwn own = new LssUserUtil(getContext()).getOwn();
        return own != null && own.getResult() != null && own.getResult().getIsPayPassword() == 1;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_setting;
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    public LssSettingPresenter createPresenter() {
        return new LssSettingPresenter();
    }
}
