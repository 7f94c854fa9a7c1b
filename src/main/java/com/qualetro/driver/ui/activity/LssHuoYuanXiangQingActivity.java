/*
 * Shows the details of one cargo listing passed in the "data" intent bundle and lets the driver
 * take it or pay its deposit. initListeners fills the views from that bundle and from the cached
 * account in LssUserUtil, and builds the confirmation popup. onResume asks the presenter to
 * re-query the account, and the answer arrives in successown or errorown. The two take-order
 * buttons run one decision tree over the account's pay-password, type, fleet and deposit flags,
 * which ends in the deposit screen, a driver picker or the popup. The buttons differ only in the
 * isAgent flag, which the popup's confirm reads to either pay through two chained PUT requests
 * built in the shared mMap or hand the order to the agent picker.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderBean;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.myInterface.MyOnClickListener;
import com.qualetro.driver.presenter.HuoYuanXiangQingPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.HuoYuanXiangQingView;
import com.qualetro.driver.utils.Bun;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.widget.JieDanPop;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LssHuoYuanXiangQingActivity extends ToolBarActivity<HuoYuanXiangQingPresenter> implements HuoYuanXiangQingView {

    /**
     * Static handle to the live screen, set in initListeners. onDestroy clears it only while it
     * still points to this object, so destroying an older copy never wipes the reference held by a
     * newer one.
     */
    public static LssHuoYuanXiangQingActivity instance;


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.im_dianhua)
    ImageView im_dianhua;

    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_agent_get_order)
    TextView tvAgentGetOrder;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.tv_jiaoyijipingjialiang)
    TextView tv_jiaoyijipingjialiang;
    @BindView(R.id.tv_zhuanghuoshijian)
    TextView tv_zhuanghuoshijian;
    @BindView(R.id.tv_xiehuoshijian)
    TextView tv_xiehuoshijian;
    @BindView(R.id.tv_huowuxinxi)
    TextView tv_huowuxinxi;
    @BindView(R.id.tv_qiwangyunfei)
    TextView tv_qiwangyunfei;
    @BindView(R.id.tv_fudingjin)
    TextView tvFudingjin;
    @BindView(R.id.tv_xuqiucheliang)
    TextView tv_xuqiucheliang;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.im_tou)
    ImageView im_tou;
    @BindView(R.id.ll_qiwangyunfei)
    LinearLayout llQiwangyunfei;

    @BindView(R.id.rl_bangzhu)
    RelativeLayout rl_bangzhu;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;

    /**
     * Agent variant of taking the order. It sets isAgent so that confirming the popup opens the
     * agent picker instead of paying. Pay-password flag 0 sends the user to set one. Type 2
     * accounts with fleet-receiving flag 0 only get a toast. Deposit flag 1 goes to
     * JieDanActivity. Type 1 accounts with waybillType 1 pick drivers first. Everyone else sees
     * the popup. A pay-password flag other than 0 or 1 does nothing.
     */
    @OnClick(R.id.tv_agent_get_order)
    public void agentGetOrderClick() {
        isAgent = true;
        // Re-reads the account and login on every click instead of relying on the copies taken in
        // initListeners.
        userUtil = new LssUserUtil(LssHuoYuanXiangQingActivity.this);
        own = userUtil.getOwn();
        lssLogin = userUtil.getUser();
        // getResult() is dereferenced without a check, so a cached account record must exist
        // before either button is tapped.
        int isPayPassword = own.getResult().getIsPayPassword();
        if (isPayPassword == 0) {
            toast("您还未设置支付密码,请设置后再来支付定金");
            startActivity(LssMyWangJiZhiFuMiMaActivity.class);
        } else if (isPayPassword == 1) {
            // Only type 2 accounts are checked for the fleet-receiving flag, and 0 there blocks
            // taking the order with a toast.
            if (userUtil.getOwn().getResult().getType() == 2) {
                if (userUtil.getOwn().getResult().getIsMotorcadeDriverReceiving() == 0) {
                    toast("您已加入车队，请等待车队派单");
                } else if (userUtil.getOwn().getResult().getIsPayDeposit() == 1) {
                    // Builds the JieDanActivity extras by copying listing fields from huoyuan
                    // under the same keys. The account balance is added under "yue"; concatenating
                    // with an empty string turns it into its text form.
                    Bundle bundle = new Bundle();
                    bundle.putString("loadingName", huoyuan.getString("loadingName"));
                    bundle.putString("unloadName", huoyuan.getString("unloadName"));
                    bundle.putString("goodsName", huoyuan.getString("goodsName"));
                    bundle.putString("loadingDate", huoyuan.getString("loadingDate"));
                    bundle.putString("unloadingData", huoyuan.getString("unloadingData"));
                    bundle.putString("dingdanid", huoyuan.getString("dingdanid"));
                    bundle.putString("shif", huoyuan.getString("shif"));
                    bundle.putString("mud", huoyuan.getString("mud"));
                    bundle.putString("dfj", huoyuan.getString("dfj"));
                    bundle.putString("yue", own.getResult().getAccountBalance() + "");
                    bundle.putInt("isLongOrder", huoyuan.getInt("isLongOrder"));
                    startActivity(new Intent(LssHuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", bundle));
                } else {
                    // jieDanPop is built in initListeners. The isShow check keeps a second tap
                    // from stacking another copy of the popup.
                    if (jieDanPop != null && !jieDanPop.isShow()) {
                        new XPopup.Builder(this).asCustom(jieDanPop).show();
                    }
                }
            } else {
                if (userUtil.getOwn().getResult().getType() == 1) {
                    // waybillType comes from the listing bundle and defaults to 0. Value 1 means
                    // drivers are chosen first, and the picked ids return through onActivityResult
                    // under request code 2000.
                    if (waybillType == 1) {
                        Intent intent = new Intent();
                        intent.setClass(LssHuoYuanXiangQingActivity.this, DesignateDriverActivity.class);
                        startActivityForResult(intent, 2000);
                    } else if (userUtil.getOwn().getResult().getIsPayDeposit() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loadingName", huoyuan.getString("loadingName"));
                        bundle.putString("unloadName", huoyuan.getString("unloadName"));
                        bundle.putString("goodsName", huoyuan.getString("goodsName"));
                        bundle.putString("loadingDate", huoyuan.getString("loadingDate"));
                        bundle.putString("unloadingData", huoyuan.getString("unloadingData"));
                        bundle.putString("dingdanid", huoyuan.getString("dingdanid"));
                        bundle.putString("shif", huoyuan.getString("shif"));
                        bundle.putString("mud", huoyuan.getString("mud"));
                        bundle.putString("dfj", huoyuan.getString("dfj"));
                        bundle.putString("yue", own.getResult().getAccountBalance() + "");
                        bundle.putInt("isLongOrder", huoyuan.getInt("isLongOrder"));
                        startActivity(new Intent(LssHuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", bundle));
                    } else {
                        if (jieDanPop != null && !jieDanPop.isShow()) {
                            new XPopup.Builder(this).asCustom(jieDanPop).show();
                        }
                    }
                } else {
                    // Accounts of any type other than 1 or 2 skip both the fleet check and driver
                    // designation and go straight to the deposit flag.
                    if (userUtil.getOwn().getResult().getIsPayDeposit() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loadingName", huoyuan.getString("loadingName"));
                        bundle.putString("unloadName", huoyuan.getString("unloadName"));
                        bundle.putString("goodsName", huoyuan.getString("goodsName"));
                        bundle.putString("loadingDate", huoyuan.getString("loadingDate"));
                        bundle.putString("unloadingData", huoyuan.getString("unloadingData"));
                        bundle.putString("dingdanid", huoyuan.getString("dingdanid"));
                        bundle.putString("shif", huoyuan.getString("shif"));
                        bundle.putString("mud", huoyuan.getString("mud"));
                        bundle.putString("dfj", huoyuan.getString("dfj"));
                        bundle.putString("yue", own.getResult().getAccountBalance() + "");
                        bundle.putInt("isLongOrder", huoyuan.getInt("isLongOrder"));
                        startActivity(new Intent(LssHuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", bundle));
                    } else {
                        if (jieDanPop != null && !jieDanPop.isShow()) {
                            new XPopup.Builder(this).asCustom(jieDanPop).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Direct take-order button, identical to agentGetOrderClick except that it clears isAgent. A
     * confirmed popup then pays the deposit order through the two PUT requests instead of opening
     * the agent picker.
     */
    @OnClick(R.id.tj)
    public void tjclick() {
        isAgent = false;
        userUtil = new LssUserUtil(LssHuoYuanXiangQingActivity.this);
        own = userUtil.getOwn();
        lssLogin = userUtil.getUser();
        int isPayPassword = own.getResult().getIsPayPassword();
        if (isPayPassword == 0) {
            toast("您还未设置支付密码,请设置后再来支付定金");
            startActivity(LssMyWangJiZhiFuMiMaActivity.class);
        } else if (isPayPassword == 1) {
            if (userUtil.getOwn().getResult().getType() == 2) {
                if (userUtil.getOwn().getResult().getIsMotorcadeDriverReceiving() == 0) {
                    toast("您已加入车队，请等待车队派单");
                } else if (userUtil.getOwn().getResult().getIsPayDeposit() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("loadingName", huoyuan.getString("loadingName"));
                    bundle.putString("unloadName", huoyuan.getString("unloadName"));
                    bundle.putString("goodsName", huoyuan.getString("goodsName"));
                    bundle.putString("loadingDate", huoyuan.getString("loadingDate"));
                    bundle.putString("unloadingData", huoyuan.getString("unloadingData"));
                    bundle.putString("dingdanid", huoyuan.getString("dingdanid"));
                    bundle.putString("shif", huoyuan.getString("shif"));
                    bundle.putString("mud", huoyuan.getString("mud"));
                    bundle.putString("dfj", huoyuan.getString("dfj"));
                    bundle.putString("yue", own.getResult().getAccountBalance() + "");
                    bundle.putInt("isLongOrder", huoyuan.getInt("isLongOrder"));
                    startActivity(new Intent(LssHuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", bundle));
                } else {
                    if (jieDanPop != null && !jieDanPop.isShow()) {
                        new XPopup.Builder(this).asCustom(jieDanPop).show();
                    }
                }
            } else {
                if (userUtil.getOwn().getResult().getType() == 1) {
                    if (waybillType == 1) {
                        Intent intent = new Intent();
                        intent.setClass(LssHuoYuanXiangQingActivity.this, DesignateDriverActivity.class);
                        startActivityForResult(intent, 2000);
                    } else if (userUtil.getOwn().getResult().getIsPayDeposit() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loadingName", huoyuan.getString("loadingName"));
                        bundle.putString("unloadName", huoyuan.getString("unloadName"));
                        bundle.putString("goodsName", huoyuan.getString("goodsName"));
                        bundle.putString("loadingDate", huoyuan.getString("loadingDate"));
                        bundle.putString("unloadingData", huoyuan.getString("unloadingData"));
                        bundle.putString("dingdanid", huoyuan.getString("dingdanid"));
                        bundle.putString("shif", huoyuan.getString("shif"));
                        bundle.putString("mud", huoyuan.getString("mud"));
                        bundle.putString("dfj", huoyuan.getString("dfj"));
                        bundle.putString("yue", own.getResult().getAccountBalance() + "");
                        bundle.putInt("isLongOrder", huoyuan.getInt("isLongOrder"));
                        startActivity(new Intent(LssHuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", bundle));
                    } else {
                        if (jieDanPop != null && !jieDanPop.isShow()) {
                            new XPopup.Builder(this).asCustom(jieDanPop).show();
                        }
                    }
                } else {
                    if (userUtil.getOwn().getResult().getIsPayDeposit() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("loadingName", huoyuan.getString("loadingName"));
                        bundle.putString("unloadName", huoyuan.getString("unloadName"));
                        bundle.putString("goodsName", huoyuan.getString("goodsName"));
                        bundle.putString("loadingDate", huoyuan.getString("loadingDate"));
                        bundle.putString("unloadingData", huoyuan.getString("unloadingData"));
                        bundle.putString("dingdanid", huoyuan.getString("dingdanid"));
                        bundle.putString("shif", huoyuan.getString("shif"));
                        bundle.putString("mud", huoyuan.getString("mud"));
                        bundle.putString("dfj", huoyuan.getString("dfj"));
                        bundle.putString("yue", own.getResult().getAccountBalance() + "");
                        bundle.putInt("isLongOrder", huoyuan.getInt("isLongOrder"));
                        startActivity(new Intent(LssHuoYuanXiangQingActivity.this, JieDanActivity.class).putExtra("data", bundle));
                    } else {
                        if (jieDanPop != null && !jieDanPop.isShow()) {
                            new XPopup.Builder(this).asCustom(jieDanPop).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirmation popup for taking the order, created once in initListeners. It is null until
     * then, which the click handlers check before showing it.
     */
    JieDanPop jieDanPop;

    /**
     * Cached account (own) and login (lssLogin). The login's token authorises every popup request.
     */
    LssUserUtil userUtil;
    LSSOwn own;
    LSSLogin lssLogin;

    /**
     * Phone number for the dial button, filled from the listing's "phone" extra in initListeners.
     * It keeps this empty default only if that read throws.
     */
    String dianhua = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_huoyuanxiangqing;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    /**
     * Listing extras from the launching intent, assigned in initListeners. The click handlers and
     * the popup built in onActivityResult read order fields from it, so they assume initListeners
     * has already run.
     */
    Bundle huoyuan;

    /**
     * Each time the screen comes back to the foreground, opens the loading dialog and re-queries
     * the account with the stored login token. Both successown and errorown close that dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        showDialog();
        userUtil = new LssUserUtil(getContext());
        LSSLogin user = userUtil.getUser();
        presenter.QueryShipperInfo(user.getResult().getToken());
    }

    /**
     * Opens the dialer prefilled with the listing's phone number. ACTION_DIAL only fills in the
     * number, so no call permission is involved.
     */
    @OnClick(R.id.im_dianhua)
    public void csdclick() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + dianhua);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.img_back)
    public void imgclick() {
        finish();
    }

    /**
     * Opens the shared agreement screen with a title and the address of the usage-help page,
     * packed in a bundle under the "Message" extra.
     */
    @OnClick(R.id.rl_bangzhu)
    public void bangzhuclick() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(LssHuoYuanXiangQingActivity.this, LssZhuCeXieYiActivity.class);
        bundle.putString("title", "使用帮助");
        bundle.putString("urlname", "https://api.example/jeecg-boot//big/screen/agreement?agreementCode=useHelp");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    /**
     * Same as bangzhuclick, but with the transport-agreement title and page.
     */
    @OnClick(R.id.rl_xieyi)
    public void rl_xieyi() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(LssHuoYuanXiangQingActivity.this, LssZhuCeXieYiActivity.class);
        bundle.putString("title", "运输协议");
        bundle.putString("urlname", "https://api.example/jeecg-boot//big/screen/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    /**
     * Waybill type of the listing, read in initListeners. Value 1 sends type 1 accounts to the
     * driver picker before any popup.
     */
    int waybillType = 0;

    /**
     * Restores isAgent from a non-null bundle using the key written in onSaveInstanceState, so the
     * popup's confirm branch survives the activity being recreated. With a null bundle the field
     * keeps its false default.
     */
    @Override
    protected void initThings(Bundle bundle) {
        if (bundle != null) {
            isAgent = bundle.getBoolean("isAgent");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isAgent", isAgent);
    }

    /**
     * Wires the screen from the launching intent. It records instance, loads the cached account,
     * sets button labels and visibility from its flags, fills the listing views and builds
     * jieDanPop.
     */
    @Override
    public void initListeners() {
        instance = this;

        userUtil = new LssUserUtil(LssHuoYuanXiangQingActivity.this);
        own = userUtil.getOwn();
        lssLogin = userUtil.getUser();

        // Field copy of the listing bundle used by the click handlers. The local of the same name
        // below reads the same extra, and that local is the one the popup's confirm code captures.
        huoyuan = getIntent().getBundleExtra("data");

        // Agreement flag 1 hides the expected-freight row; any other value shows it.
        if (userUtil.getOwn().getResult().getIsAgreement() == 1) {
            llQiwangyunfei.setVisibility(View.GONE);
        } else {
            llQiwangyunfei.setVisibility(View.VISIBLE);
        }

        // Deposit flag 0 labels the submit button for plain taking, and any other value for paying
        // the deposit. successown later relabels the button from the refreshed account, checking
        // for 1 instead.
        if (userUtil.getOwn().getResult().getIsPayDeposit() == 0) {
            tv_tijiaorenzheng.setText("接单");
        } else {
            tv_tijiaorenzheng.setText("支付定金");
        }

        // Agent flag 0 hides the agent take-order button; any other value shows it.
        if (userUtil.getOwn().getResult().getIsPayeeAgent() == 0) {
            tvAgentGetOrder.setVisibility(View.GONE);
        } else {
            tvAgentGetOrder.setVisibility(View.VISIBLE);
        }


        Bundle huoyuan = getIntent().getBundleExtra("data");
        try {
            // Only the phone read is wrapped, so a failure there leaves dianhua at its empty
            // default. The reads after it are unguarded.
            dianhua = huoyuan.getString("phone");
        } catch (Exception e) {
        }
        loadingName = huoyuan.getString("loadingName");
        unloadName = huoyuan.getString("unloadName");
        loadingAddress = huoyuan.getString("loadingAddress");
        unloadAddress = huoyuan.getString("unloadAddress");
        tv_shifadi.setText(huoyuan.getString("loadingName"));
        tv_mudidi.setText(huoyuan.getString("unloadName"));
        tv_huowu.setText(huoyuan.getString("shipperName"));
        tv_chexing.setText(huoyuan.getString("companyName"));
        tv_jiaoyijipingjialiang.setText(huoyuan.getString("jiaoyiliang"));
        // isLongOrder 1 marks a standing listing. Both date fields then show the long-term text
        // instead of the loading and unloading dates.
        if (huoyuan.getInt("isLongOrder") == 1) {
            tv_zhuanghuoshijian.setText("长期货源");
            tv_xiehuoshijian.setText("长期货源");
        } else {
            tv_zhuanghuoshijian.setText(huoyuan.getString("loadingDate"));
            tv_xiehuoshijian.setText(huoyuan.getString("unloadingData"));
        }
        tv_huowuxinxi.setText(huoyuan.getString("dfj"));
        tv_qiwangyunfei.setText(huoyuan.getString("freightHope") + "元");
        // Each address line puts the region text from shif or mud in front of the detailed
        // address, separated by a space.
        tvStartAddress.setText(huoyuan.getString("shif") + " " + loadingAddress);
        tvEndAddress.setText(huoyuan.getString("mud") + " " + unloadAddress);
        waybillType = huoyuan.getInt("waybillType");
        //预期运费
        if (Double.parseDouble(huoyuan.getString("deliveryFreight")) == 0) {
            tv_qiwangyunfei.setText("暂无");
        } else {
            tv_qiwangyunfei.setText(huoyuan.getString("deliveryFreight") + "元");
        }
        tv_xuqiucheliang.setText(huoyuan.getString("carTypeName"));
        // Joins service requirements and free remarks with a space. A missing value appears as the
        // text null.
        tv_beizhu.setText(huoyuan.getString("serviceRequire") + " " + huoyuan.getString("remarks"));
        // Loads the shipper's avatar cropped to a circle, showing the default driver avatar until
        // the image arrives.
        Glide.with(getContext()).load(huoyuan.getString("avatar")).placeholder(R.drawable.driver_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_tou);

        // Confirm handler shared by both take buttons. isAgent, set by whichever button opened the
        // popup, chooses between paying now and choosing an agent.
        jieDanPop = new JieDanPop(LssHuoYuanXiangQingActivity.this, new MyOnClickListener() {
            @Override
            public void onConfirm() {
                if (!isAgent) {
                    showDialog();
                    // mMap is a shared field, so it is cleared before each request to drop keys
                    // left from an earlier one.
                    mMap.clear();
                    // The first step creates the deposit payment order with earnestMoney 0, the
                    // chosen driver ids and the listing's order id. The driver ids are empty
                    // unless onActivityResult has set them.
                    mMap.put("earnestMoney", 0);
                    mMap.put("transportationDriverIds", transportationDriverIds);
                    mMap.put("id", huoyuan.getString("dingdanid"));
                    // The login token goes in the X-Access-Token header, and mMap is sent as the
                    // JSON body of a PUT.
                    OkGo.<String>put("https://api.example/jeecg-boot/ntocc/tmsTransportNote/depositBalancePayCreate")
                            .headers("X-Access-Token", lssLogin.getResult().getToken())
                            .upJson(GsonUtils.toJson(mMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    OrderBean orderBean = GsonUtils.fromJson(response.body(), OrderBean.class);
                                    // Only code 200 continues. The second request reuses the order
                                    // id and driver ids and adds the orderNo and outTradeNo
                                    // returned by the first.
                                    if (orderBean.code == 200) {
                                        mMap.clear();
                                        mMap.put("earnestMoney", 0);
                                        mMap.put("id", huoyuan.getString("dingdanid"));
                                        mMap.put("orderNo", orderBean.result.orderNo);
                                        mMap.put("outTradeNo", orderBean.result.outTradeNo);
                                        mMap.put("transportationDriverIds", transportationDriverIds);
                                        OkGo.<String>put("https://api.example/jeecg-boot/ntocc/tmsTransportNote/payDeposit")
                                                .headers("X-Access-Token", lssLogin.getResult().getToken())
                                                .upJson(GsonUtils.toJson(mMap))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        // Every terminal branch of the two-request chain
                                                        // dismisses the dialog opened at the start of
                                                        // onConfirm.
                                                        dismissDialog();
                                                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                        // On success the server message is shown and this
                                                        // screen closes. On failure the message is shown and
                                                        // the screen stays open for another try.
                                                        if (res.code == 200) {
                                                            toast(res.message);
                                                            finish();
                                                        } else {
                                                            toast(res.message);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Response<String> response) {
                                                        dismissDialog();
                                                        toast("服务器繁忙");
                                                    }
                                                });
                                    } else {
                                        // A non-200 create response stops the chain before
                                        // payDeposit and shows the server's message.
                                        dismissDialog();
                                        toast(orderBean.message);
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // A transport-level failure shows a generic server-busy toast.
                                    dismissDialog();
                                    toast("服务器繁忙");
                                }
                            });
                } else {
                    // The agent path sends no payment here. It passes the driver ids and order id
                    // to SelectOrderAgentUserActivity.
                    startActivity(SelectOrderAgentUserActivity.class,
                            new Bun().putString("transportationDriverIds", transportationDriverIds).putString("id", huoyuan.getString("dingdanid")).ok());
                }
            }
        });

    }

    /**
     * Supplies the presenter whose QueryShipperInfo is called in onResume.
     */
    @Override
    public HuoYuanXiangQingPresenter createPresenter() {
        return new HuoYuanXiangQingPresenter();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * Receives the refreshed account from the query started in onResume and stores it. Deposit
     * flag 1 relabels the screen for deposit-or-freight and pay-deposit. Any other value shows the
     * freight-only and take-order texts.
     */
    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        userUtil = new LssUserUtil(getContext());
        userUtil.putOwn(own);
        if (own.getResult().getIsPayDeposit() == 1) {
            tvFudingjin.setText("付定金/付运费");
            tv_tijiaorenzheng.setText("支付定金");
        } else {
            tvFudingjin.setText("付运费");
            tv_tijiaorenzheng.setText("接单");
        }
    }

    /**
     * A failed account query closes the loading dialog and shows the error text.
     */
    @Override
    public void errorown(String error) {
        dismissDialog();
        toast(error);
    }

    /**
     * Request body reused by both chained PUT requests of each popup, and cleared between them.
     */
    Map<String, Object> mMap = new HashMap<>();

    /**
     * Driver ids picked in DesignateDriverActivity. It stays empty until onActivityResult fills it
     * and is sent with every payment request or agent hand-off.
     */
    String transportationDriverIds = "";
    String loadingAddress = "";
    String unloadAddress = "";
    String loadingName = "";
    String unloadName = "";

    /**
     * Records which take button was pressed last. The popups' confirm reads it, and it is saved
     * across recreation.
     */
    boolean isAgent = false;

    /**
     * Handles the driver picker started with request code 2000, which must also answer with result
     * code 2000. A new popup with the same confirm logic as jieDanPop then opens right away, using
     * the picked ids.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == 2000) {
            // data is read without a null check, so the picker must return an intent carrying this
            // extra.
            transportationDriverIds = data.getStringExtra("transportationDriverIds");
            new XPopup.Builder(this).asCustom(new JieDanPop(LssHuoYuanXiangQingActivity.this, new MyOnClickListener() {
                @Override
                public void onConfirm() {
                    if (!isAgent) {
                        showDialog();
                        mMap.clear();
                        mMap.put("earnestMoney", 0);
                        mMap.put("transportationDriverIds", transportationDriverIds);
                        // Inside this popup, huoyuan is the field set in initListeners, so the
                        // order id comes from the same listing extras.
                        mMap.put("id", huoyuan.getString("dingdanid"));
                        OkGo.<String>put("https://api.example/jeecg-boot/ntocc/tmsTransportNote/depositBalancePayCreate")
                                .headers("X-Access-Token", lssLogin.getResult().getToken())
                                .upJson(GsonUtils.toJson(mMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // Same create-then-pay chain as in initListeners. The
                                        // payDeposit request only runs when the create step
                                        // returns code 200.
                                        OrderBean orderBean = GsonUtils.fromJson(response.body().toString(), OrderBean.class);
                                        if (orderBean.code == 200) {
                                            mMap.clear();
                                            mMap.put("earnestMoney", 0);
                                            mMap.put("id", huoyuan.getString("dingdanid"));
                                            mMap.put("orderNo", orderBean.result.orderNo);
                                            mMap.put("outTradeNo", orderBean.result.outTradeNo);
                                            mMap.put("transportationDriverIds", transportationDriverIds);
                                            OkGo.<String>put("https://api.example/jeecg-boot/ntocc/tmsTransportNote/payDeposit")
                                                    .headers("X-Access-Token", lssLogin.getResult().getToken())
                                                    .upJson(GsonUtils.toJson(mMap))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            dismissDialog();
                                                            Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                                            if (res.code == 200) {
                                                                toast(res.message);
                                                                finish();
                                                            } else {
                                                                toast(res.message);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<String> response) {
                                                            dismissDialog();
                                                            toast("服务器繁忙");
                                                        }
                                                    });
                                        } else {
                                            dismissDialog();
                                            toast(orderBean.message);
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        dismissDialog();
                                        toast("服务器繁忙");
                                    }
                                });
                    } else {
                        startActivity(SelectOrderAgentUserActivity.class,
                                new Bun().putString("transportationDriverIds", transportationDriverIds).putString("id", huoyuan.getString("dingdanid")).ok());
                    }
                }
            })).show();
        }
    }


}
