/*
 * Runs the driver's main screen: a bottom bar of three tabs that swap fragments inside one
 * FrameLayout, plus an in-app upgrade banner and profile pop-ups. A tab click builds one fragment
 * transaction that hides every fragment created so far, then adds or shows the chosen one and
 * recolors the tab labels and icons. At startup initThings loads the stored user and selects the
 * centre tab, and initListeners asks the presenter for version data. successBanBen fills the
 * banner, and the update button starts a download whose progress returns through the
 * OnDownloadListener callbacks. Profile results decide whether the settle or authorization pop-up
 * appears.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.KickMessageBean;
import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.MainPresenter;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.fragment.HuoYunZhongXinFragment;
import com.qualetro.driver.ui.fragment.MyFragment;
import com.qualetro.driver.ui.fragment.MyYunDanFragment;
import com.qualetro.driver.ui.view.MainView;
import com.qualetro.driver.utils.HProgressDialogUtils;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.ToolsUtil;
import com.qualetro.driver.widget.AuthorizationPop;
import com.qualetro.driver.widget.DragPointView;
import com.qualetro.driver.widget.SettlePop;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.lxj.xpopup.XPopup;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, OnDownloadListener {
    private static final String TAG = "MainActivity";
    @BindView(R.id.fram_content)
    FrameLayout framContent;
    @BindView(R.id.seal_num)
    DragPointView mUnreadNumView;
    @BindView(R.id.menu_two)
    RelativeLayout menuTwo;
    @BindView(R.id.menu_three)
    LinearLayout menuThree;
    @BindView(R.id.menu_four)
    LinearLayout menuFour;
    @BindView(R.id.menu_two_img)
    ImageView menuTwoImg;
    @BindView(R.id.menu_three_img)
    ImageView menuThreeImg;
    @BindView(R.id.menu_four_img)
    ImageView menuFourImg;
    @BindView(R.id.menu_two_text)
    TextView menuTwoText;
    @BindView(R.id.menu_three_text)
    TextView menuThreeText;
    @BindView(R.id.menu_four_text)
    TextView menuFourText;
    /**
     * Upgrade banner. successBanBen shows it when the server version differs, and it is hidden
     * when the user defers or a download starts. cancel and error show it again.
     */
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;
    @BindView(R.id.tv_dangqian)
    TextView tv_dangqian;
    @BindView(R.id.tv_zuixin)
    TextView tv_zuixin;
    @BindView(R.id.tv_gengxin)
    TextView tv_gengxin;
    @BindView(R.id.tv_shaohou)
    TextView tv_shaohou;
    /**
     * Dot controlled by isvisiblenotice.
     */
    @BindView(R.id.im_yuandian)
    ImageView im_yuandian;
    /**
     * Each tab fragment is created lazily on the first click of its tab, so null means that tab
     * has never been shown; indexFragment belongs to menu_two.
     */
    private MyFragment myFragment;
    private HuoYunZhongXinFragment huoYunZhongXinFragment;
    private MyYunDanFragment indexFragment;
    /**
     * 选中颜色
     */
    private int selectedColor = Color.parseColor("#2C7DF6");
    /**
     * 默认颜色
     */
    private int normalColor = Color.parseColor("#000000");
    /**
     * Each pop-up is kept after it is first built so later checks can re-show the same instance
     * instead of stacking new ones.
     */
    public AuthorizationPop authorizationPop;
    public SettlePop settlePop;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Any count above zero shows the dot, and zero or a negative count hides it: 3 gives VISIBLE,
     * 0 gives GONE.
     */
    public void isvisiblenotice(int num){
        if (num>0){
            im_yuandian.setVisibility(View.VISIBLE);
        }else {
            im_yuandian.setVisibility(View.GONE);
        }
    }

    /**
     * Filled from androidDriverUpdateAddress in successBanBen.
     */
    public String gengxindizhi="";
    @OnClick({ R.id.tv_gengxin})
    public void gengxinclick() {
        // On completion the download jumps straight to the installer and shows a notification but
        // no background toast; every stage is reported to this activity's start, downloading,
        // done, cancel and error methods.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setJumpInstallPage(true)  //设置下载完成后直接跳转到安装页面
                .setShowNotification(true)  //是否显示下载通知
                .setShowBgdToast(false)   //是否弹出下载toast
                .setOnDownloadListener(this);   //下载状态回调

        downloadManager = DownloadManager.getInstance(this);
        // banBenHao is only assigned in successBanBen, so this needs a version response to have
        // arrived first; otherwise the field is still null here.
        downloadManager.setApkUrl(banBenHao.result.androidDriverUpdateAddress)//此处为新的apk下载地址
                .setApkName("ntocc_shipper.apk") //此处下载的apk名称
                .setConfiguration(configuration)  //下载的配置项
                .setSmallIcon(R.mipmap.ic_launcher) //表示notification图标
                .download();  //开始下载
    }
    @OnClick({ R.id.tv_shaohou})
    public void shaohouclick() {
        // Only hides the banner. isFirst is already false once the banner has been shown, so later
        // version responses will not bring it back.
        rl_shengji.setVisibility(View.GONE);
    }
    @Override
    public void initListeners() {
       // Starts the version check; the answer comes back in successBanBen.
       jianchabanben();
    }

    public void jianchabanben(){
        presenter.BanBenHao();
    }
    /**
     * Obtained again on each click of the update button.
     */
    DownloadManager downloadManager;
    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The order matters: the bus registration pairs with the unregister in onDestroy, and the
        // stored user is loaded before the centre tab is clicked, so the first fragment appears
        // with the user already in place.
        Hawk.init(getApplicationContext()).build();
        BusUtils.register(this);
        userUtil=new LssUserUtil(getContext());
        login=userUtil.getUser();
        // performClick goes through the bound click listener into onViewClicked, which creates,
        // adds and highlights the centre fragment at startup.
        menuThree.performClick();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Lets other code jump to a tab by index: 0 is the menu_two tab, which also selects sub-tab
     * tixingzhiding; 1 is the centre tab; 2 is menu_four. Any other index does nothing.
     */
    public void clickEvent(int index,int tixingzhiding){
        switch (index){

            case 0:
                //运单
                onViewClicked(menuTwo);
                // onViewClicked only schedules its commit. Running the pending transactions here
                // attaches a newly created indexFragment before selectTab is called on it.
                getSupportFragmentManager().executePendingTransactions();
                indexFragment.selectTab(tixingzhiding);
                presenter.QueryAuthorizeInfo();
                break;
            case 1:
                onViewClicked(menuThree);
                break;
            case 2:
                onViewClicked(menuFour);
             presenter.QueryAuthorizeInfo();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with BusUtils.register in initThings.
        BusUtils.unregister(this);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    private Fragment curFragment;
    /**
     * Hides each fragment that exists, then adds to if it was never added or shows it otherwise,
     * committing in either branch; to must not be null.
     */
    public void switchContent(Fragment from, Fragment to) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (indexFragment != null) {
            fragmentTransaction.hide(indexFragment);
        }
        if (huoYunZhongXinFragment != null) {
            fragmentTransaction.hide(huoYunZhongXinFragment);
        }
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
        if (!to.isAdded()) {
            //添加to Fragment
            fragmentTransaction.add(R.id.fram_content, to).commit();
        } else {
            //显示to Fragment
            fragmentTransaction.show(to).commit();
        }
    }

    /**
     * 监听Back键按下事件，回到桌面而不关闭本界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starting the HOME intent sends the user to the launcher, and FLAG_ACTIVITY_NEW_TASK is
        // needed because home runs in its own task. Returning true stops the default handling,
        // which would finish this activity. Other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Greys all three tabs and shows the centre fragment without marking it selected.
     * huoYunZhongXinFragment is non-null once initThings has clicked the centre tab.
     */
    public void rebackHome(){
        menuTwoText.setTextColor(normalColor);
        menuThreeText.setTextColor(normalColor);
        menuFourText.setTextColor(normalColor);

        menuTwoImg.setImageResource(R.drawable.menu_order_gray);
        menuThreeImg.setImageResource(R.drawable.menu_center_gray);
        menuFourImg.setImageResource(R.drawable.menu_own_gray);
        switchContent(curFragment, huoYunZhongXinFragment);
    }
    public String fuwuqiversion="";
    public BanBenHao banBenHao;
    /**
     * Stays true until a response reports a version that differs from the installed one. After
     * that, further responses are ignored so the banner is not refilled.
     */
    private boolean isFirst=true;
    @Override
    public void successBanBen(BanBenHao banBenHao) {
        if (isFirst){
            // Any exception, for example a null result or version field, is swallowed. The banner
            // keeps its state and isFirst stays true, so a later response can try again.
            try{
                this.banBenHao = banBenHao;
                fuwuqiversion=banBenHao.result.androidDriverVersion;
                ToolsUtil.getVersionName(getContext());
                gengxindizhi = banBenHao.result.androidDriverUpdateAddress;
                tv_dangqian.setText("当前版本:"+ToolsUtil.getVersionName(getContext())+"  最新版本:"+fuwuqiversion);

                tv_zuixin.setText(banBenHao.result.androidDriverUpdateContent);
                //判断是否需要更新
                if (banBenHao.result.androidDriverVersion.equals(AppUtils.getAppVersionName())) {
                    rl_shengji.setVisibility(View.GONE);
                } else {
                    // androidDriverUpdate == 1 hides the later button, so the banner cannot be
                    // dismissed that way; any other value lets the user defer.
                    if (banBenHao.result.androidDriverUpdate == 1) {
                        tv_shaohou.setVisibility(View.GONE);
                    } else {
                        tv_shaohou.setVisibility(View.VISIBLE);
                    }
                    //有新版本
                    rl_shengji.setVisibility(View.VISIBLE);
                    isFirst=false;
                }
            }catch (Exception e){

            }

        }

    }
    LssUserUtil userUtil;
    LSSLogin login;
    @Override
    public void getDataSuccess(LSSOwn own) {
        if (own.getResult().getIsNeedPerfect() == 1) {
            //需要弹窗审核框弹窗
            if (settlePop == null) {
                settlePop = new SettlePop(MainActivity.this,this);
                new XPopup.Builder(MainActivity.this)
                        .moveUpToKeyboard(true)
                        .autoFocusEditText(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(settlePop)
                        .show();
            } else {
                if (!settlePop.isShow()) {
                    new XPopup.Builder(MainActivity.this)
                            .moveUpToKeyboard(true)
                            .autoFocusEditText(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(settlePop)
                            .show();
                }
            }


        }

        if (own.getResult().getIsNeedAuthorize() == 1) {
            //需要弹窗授权信息
            if (authorizationPop == null) {
                authorizationPop = new AuthorizationPop(MainActivity.this);
                new XPopup.Builder(MainActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(authorizationPop)
                        .show();
            } else {
                if (!authorizationPop.isShow()) {
                    new XPopup.Builder(MainActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(authorizationPop)
                            .show();
                }
            }
        }
    }

    @Override
    public void errorown(String err) {

    }






    @Override
    public void start() {
        // The banner hides while the download runs, and the horizontal progress dialog takes its
        // place.
        rl_shengji.setVisibility(View.GONE);
        HProgressDialogUtils.showHorizontalProgressDialog(MainActivity.this, "下载进度", false);
    }

    @Override
    public void downloading(int max, int progress) {
        // The division is done in double before truncating. For example, progress 512 of max 2048
        // gives 25, whereas integer division would give 0 until the end.
        int percent = (int) (((double)progress / (double)max)*100);
        HProgressDialogUtils.setProgress(percent);
    }

    @Override
    public void done(File apk) {

        // Only closes the dialog; opening the installer follows from setJumpInstallPage(true).
        HProgressDialogUtils.cancel();
    }

    @Override
    public void cancel() {
        // Restores the banner so the user can start the download again or defer.
        HProgressDialogUtils.cancel();
        rl_shengji.setVisibility(View.VISIBLE);
    }

    @Override
    public void error(Exception e) {
        HProgressDialogUtils.cancel();
        rl_shengji.setVisibility(View.VISIBLE);
    }


    private boolean isInit = false;

    /**
     * Same pop-up rules as getDataSuccess, but it reads the profile cached in userUtil instead of
     * a fresh response. It does nothing while userUtil is null, which is before initThings runs.
     */
    private void JudgePop() {
        if (userUtil!=null){
            if (userUtil.getOwn().getResult().getIsNeedPerfect() == 1) {
                //需要弹窗审核框弹窗
                if (settlePop == null) {
                    settlePop = new SettlePop(MainActivity.this,this);
                    new XPopup.Builder(MainActivity.this)
                            .moveUpToKeyboard(true)
                            .autoFocusEditText(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(settlePop)
                            .show();
                } else {
                    if (!settlePop.isShow()) {
                        new XPopup.Builder(MainActivity.this)
                                .moveUpToKeyboard(true)
                                .autoFocusEditText(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(settlePop)
                                .show();
                    }
                }


            }

            if (userUtil.getOwn().getResult().getIsNeedAuthorize() == 1) {
                //需要弹窗授权信息
                if (authorizationPop == null) {
                    authorizationPop = new AuthorizationPop(MainActivity.this);
                    new XPopup.Builder(MainActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(authorizationPop)
                            .show();
                } else {
                    if (!authorizationPop.isShow()) {
                        new XPopup.Builder(MainActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(authorizationPop)
                                .show();
                    }
                }
            }
        }

    }

    /**
     * Hides only the fragments that exist, so before any tab has been chosen the transaction gets
     * no hide operations.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (indexFragment != null) {
            transaction.hide(indexFragment);
        }
        if (huoYunZhongXinFragment != null) {
            transaction.hide(huoYunZhongXinFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * One transaction per click. Each fragment field is assigned before the commit, so the next
     * click on the same tab finds it and calls show instead of adding a second copy.
     */
    @OnClick({R.id.menu_two, R.id.menu_three, R.id.menu_four})
    public void onViewClicked(View view) {
        FragmentManager fm = getSupportFragmentManager();
        /*开启事务，fragment的控制是由事务来实现的*/
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (view.getId()) {
            case R.id.menu_two:
                //运单
                menuTwoText.setTextColor(selectedColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(normalColor);

                menuTwoImg.setImageResource(R.drawable.menu_order);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                if (indexFragment == null) {
                    indexFragment = new MyYunDanFragment();
                    // add also makes the fragment visible, so a first visit needs no show.
                    transaction.add(R.id.fram_content, indexFragment);
                } else {
                    transaction.show(indexFragment);
                }
                // The menu_two and menu_four tabs refresh authorization info on every selection,
                // but the centre tab does not.
                presenter.QueryAuthorizeInfo();
                break;
            case R.id.menu_three:
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(selectedColor);
                menuFourText.setTextColor(normalColor);

                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                if (huoYunZhongXinFragment== null) {
                    huoYunZhongXinFragment = new HuoYunZhongXinFragment();
                    transaction.add(R.id.fram_content, huoYunZhongXinFragment);
                } else {
                    transaction.show(huoYunZhongXinFragment);
                }
                break;
            case R.id.menu_four:
                menuTwoText.setTextColor(normalColor);
                menuThreeText.setTextColor(normalColor);
                menuFourText.setTextColor(selectedColor);

                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_center_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.fram_content, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                presenter.QueryAuthorizeInfo();
                break;
            default:
                break;
        }
        // commit schedules the transaction instead of running it at once; clickEvent flushes it
        // when it needs the fragment immediately.
        transaction.commit();
    }


    /**
     * 重复登录操作
     *
     * @param message 下线消息的json
     */
    public void getData(String message) {
        // Parses the message JSON and compares its content with this device's unique id. On a
        // match nothing happens. Otherwise the stored owner, certification and user data are
        // cleared and the login screen is opened.
        KickMessageBean kickMessageBean = GsonUtils.fromJson(message, KickMessageBean.class);
        String deviceId = DeviceUtils.getUniqueDeviceId();
        //设备不一致则清除登录信息并重新登录
        if (!deviceId.equals(kickMessageBean.content)) {
            toast("您的账号已于其它设备登录，请重新登录");
            userUtil=new LssUserUtil(getContext());
            userUtil.removeOwnInfo();
            userUtil.removeRenZheng();
            userUtil.removeUserInfo();
            startActivity(LssLoginActivity.class);
        }

    }

    @Override
    public void successown(LSSOwn own) {

    }

    @Override
    public void getDataFailed(String message) {

    }


    //接收数据并开始发送数据
    public void receiveLocation(List<ShippingNoteInfo> shippingNoteInfoList) {
        // An empty list sends nothing. Otherwise all notes go out in one send, tagged with the
        // plate number and driver name from the cached profile. Neither result callback acts on
        // the outcome.
        if(shippingNoteInfoList.size()!=0){
            LocationOpenApi.send(this, userUtil.getOwn().getResult().getVehicleLicenseNumber(), "",
                    userUtil.getOwn().getResult().getDriverName(),
                    shippingNoteInfoList.toArray(new ShippingNoteInfo[0]), new OnSendResultListener() {
                        @Override
                        public void onSuccess(List<ShippingNoteInfo> list) {

                        }

                        @Override
                        public void onFailure(String s, String s1, List<ShippingNoteInfo> list) {

                        }
                    });
        }

    }
}
