/*
 * Screen of entries that each open another activity. Clicks on bound views reach the @OnClick
 * methods, which pass an activity class to the base fragment's startActivity, and the tv_gsdh text
 * dials a number read from the locally cached profile. It creates no presenter and does nothing in
 * initThings or initListeners, so all of its behaviour is in the click handlers. The fragment_own
 * layout must hold every bound id, since a @BindView without @Nullable is required.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.CheLiangGuanLiActivity;
import com.qualetro.driver.ui.activity.GasActivity;
import com.qualetro.driver.ui.activity.KeFuActivity;
import com.qualetro.driver.ui.activity.LssJiaRuCheDuiActivity;
import com.qualetro.driver.ui.activity.LssMyBaoDanActivity;
import com.qualetro.driver.ui.activity.LssMyDangAnActivity;
import com.qualetro.driver.ui.activity.LssMyGeRenRenZhengActivity;
import com.qualetro.driver.ui.activity.LssMyGongSiXinXiActivity;
import com.qualetro.driver.ui.activity.LssMyNoticeActivity;
import com.qualetro.driver.ui.activity.LssMyQianBaoActivity;
import com.qualetro.driver.ui.activity.LssMySettingActivity;
import com.qualetro.driver.ui.activity.LssMyYiJianFanKuiActivity;
import com.qualetro.driver.ui.activity.LssMyYongHuPingJiaActivity;
import com.qualetro.driver.ui.activity.SiJiGuanLiActivity;
import com.qualetro.driver.ui.activity.YaoQingSiJiActivity;
import com.qualetro.driver.ui.fragment.base.BaseFragment;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.PhoneUtils;

/**
 * 旧版"我的"页：MainActivity不再显示它，只留绑定的视图和各入口
 */
public class OwnFragment extends BaseFragment<BasePresenterImp> {

    /**
     * Fields are package-private, not private, because the view binding assigns them directly from
     * the same package.
     */
    @BindView(R.id.im_xiaoxi)
    ImageView im_xiaoxi;
    @BindView(R.id.tv_xiaoxi)
    TextView tv_xiaoxi;
    @BindView(R.id.tv_shezhi)
    TextView tv_shezhi;
    @BindView(R.id.im_touxiang)
    ImageView im_touxiang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_gerenrenzheng)
    RelativeLayout rl_gerenrenzheng;
    @BindView(R.id.im_grrz)
    ImageView im_grrz;
    @BindView(R.id.im_grsm)
    ImageView im_grsm;
    @BindView(R.id.rl_qiyerenzheng)
    RelativeLayout rl_qiyerenzheng;
    @BindView(R.id.im_qyrz)
    ImageView im_qyrz;
    @BindView(R.id.im_wszj)
    ImageView im_wszj;
    @BindView(R.id.ll_qianbao)
    LinearLayout ll_qianbao;
    @BindView(R.id.ll_dangan)
    LinearLayout ll_dangan;
    @BindView(R.id.ll_jiaruchedui)
    LinearLayout ll_jiaruchedui;
    @BindView(R.id.ll_yonghupingjia)
    LinearLayout ll_yonghupingjia;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.ll_fankui)
    LinearLayout ll_fankui;
    @BindView(R.id.ll_cheliangguanli)
    LinearLayout ll_cheliangguanli;
    @BindView(R.id.ll_sijiguanli)
    LinearLayout ll_sijiguanli;
    @BindView(R.id.ll_yaoqingsiji)
    LinearLayout ll_yaoqingsiji;
    @BindView(R.id.ll_youka)
    LinearLayout ll_youka;
    @BindView(R.id.ll_baodan)
    LinearLayout ll_baodan;
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.tv_gsdh)
    TextView tv_gsdh;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    @Override
    public int provideLayoutId() {
        // Every @BindView and @OnClick id in this class must exist in this layout, or binding
        // fails when the view is created.
        return R.layout.fragment_own;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is created, since no handler here makes a request; the only data read is
        // the cached profile in tv_gsdh.
        return null;
    }

    @Override
    protected void initThings(View view) {
    }

    @Override
    public void initListeners() {
    }

    /**
     * Each handler below maps one view id to one activity class. Adding an entry takes a view with
     * its id in fragment_own plus a handler here.
     */
    @OnClick(R.id.im_xiaoxi)
    public void XiaoXiClick() {
        startActivity(LssMyNoticeActivity.class);
    }

    @OnClick(R.id.tv_shezhi)
    public void SheZhiClick() {
        startActivity(LssMySettingActivity.class);
    }

    @OnClick(R.id.rl_gerenrenzheng)
    public void GeRenRenZhengClick() {
        startActivity(LssMyGeRenRenZhengActivity.class);
    }

    @OnClick(R.id.rl_qiyerenzheng)
    public void QiYeRenZhengClick() {
        // The handler name and the target class do not share a word here, so trace this entry by
        // its id, rl_qiyerenzheng.
        startActivity(LssMyGongSiXinXiActivity.class);
    }

    @OnClick(R.id.ll_qianbao)
    public void ll_qianbaoclick() {
        startActivity(LssMyQianBaoActivity.class);
    }

    @OnClick(R.id.ll_dangan)
    public void danganclick() {
        startActivity(LssMyDangAnActivity.class);
    }

    @OnClick(R.id.ll_jiaruchedui)
    public void jiarucheduiclick() {
        startActivity(LssJiaRuCheDuiActivity.class);
    }

    @OnClick(R.id.ll_yonghupingjia)
    public void yhpjclick() {
        startActivity(LssMyYongHuPingJiaActivity.class);
    }

    @OnClick(R.id.ll_fankui)
    public void fankuiclick() {
        startActivity(LssMyYiJianFanKuiActivity.class);
    }

    @OnClick(R.id.ll_cheliangguanli)
    public void clgl() {
        startActivity(CheLiangGuanLiActivity.class);
    }

    @OnClick(R.id.ll_sijiguanli)
    public void sjgl() {
        startActivity(SiJiGuanLiActivity.class);
    }

    @OnClick(R.id.ll_yaoqingsiji)
    public void yaoqingsijiclick() {
        startActivity(YaoQingSiJiActivity.class);
    }

    @OnClick(R.id.ll_youka)
    public void youkaclick() {
        // The id ll_youka and the class GasActivity do not share a word, so go by this mapping.
        startActivity(GasActivity.class);
    }

    @OnClick(R.id.ll_baodan)
    public void baodanclick() {
        startActivity(LssMyBaoDanActivity.class);
    }

    @OnClick(R.id.ll_kefu)
    public void ll_kefu() {
        startActivity(KeFuActivity.class);
    }

    @OnClick(R.id.ll_yaoqing)
    public void yaoqingclick() {
    }

    @OnClick(R.id.im_touxiang)
    public void txclick(View view) {
    }

    @OnClick(R.id.tv_gsdh)
    public void tv_gsdh() {
        // The number comes from the profile LssUserUtil has cached, not from a fresh request, so
        // it is whatever the last stored profile held. PhoneUtils.dial opens the dialer with the
        // number rather than placing the call.
        PhoneUtils.dial(new LssUserUtil(getContext()).getOwn().getResult().getPlatformPhone());
    }
}
