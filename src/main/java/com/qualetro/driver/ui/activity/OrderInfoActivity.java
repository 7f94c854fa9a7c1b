/*
 * Shows one waybill to the driver and sends its actions on to other screens. initThings reads the
 * order id from the launching intent, and onResume asks the presenter for that order using the
 * stored login token. The result comes back in getOrderInfoSuccess, which keeps it in oi and fills
 * the page: fee payment states, route, parties, agreement state, deposit, fee rows, which
 * agreement links show, the action button row and the insurance label. The click handlers and
 * setBtnClick all read oi, so they depend on a load having succeeded. Every resume fetches the
 * order again, so the page catches up with changes made on the screens it opens.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.OrderInfoPresenter;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.adapter.OrderInfoItemAdapter;
import com.qualetro.driver.ui.view.OrderInfoView;
import com.qualetro.driver.utils.Bun;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OrderInfoView, so the presenter can hand back a loaded order, report a failed load,
 * or pass an operation label to setBtnClick; createPresenter supplies the presenter instance the
 * base class works with.
 */
public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter> implements OrderInfoView {


    /**
     * ButterKnife bindings: each field from here on receives the view with the matching id in
     * activity_order_info, and every handler below assumes they are bound.
     */
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_action)
    ImageView img_action;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.time)
    TextView time;
    /**
     * Loading and unloading contact rows; getOrderInfoSuccess hides each container when its
     * contact name is empty, so the text views inside are only filled when shown.
     */
    @BindView(R.id.zhuanghuoll)
    LinearLayout zhuanghuoll;
    @BindView(R.id.xiehuoll)
    LinearLayout xiehuoll;
    @BindView(R.id.zhuanghuoren)
    TextView zhuanghuoren;
    @BindView(R.id.xiehuoren)
    TextView xiehuoren;
    /**
     * Assigned driver block; it is shown only when the waybill carries a driver avatar, and then
     * filled with avatar, name, phone and plate.
     */
    @BindView(R.id.selectdriver)
    LinearLayout selectdriver;
    @BindView(R.id.dheader)
    ImageView dheader;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dphone)
    TextView dphone;
    @BindView(R.id.dcarnum)
    TextView dcarnum;
    /**
     * Shipper block, always filled on a successful load, with a default image when the avatar is
     * missing or fails to load.
     */
    @BindView(R.id.iv_shipper_header)
    ImageView ivShipperHeader;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.tv_shipper_phone)
    TextView tvShipperPhone;
    @BindView(R.id.iv_shipper_call)
    ImageView ivShipperCall;
    @BindView(R.id.ll_shipper_info)
    LinearLayout llShipperInfo;
    @BindView(R.id.yundanhao)
    TextView yundanhao;
    @BindView(R.id.xieyizhuangtai)
    TextView xieyizhuangtai;
    @BindView(R.id.qidaiyunfei)
    TextView qidaiyunfei;
    @BindView(R.id.huowuxinxi)
    TextView huowuxinxi;
    @BindView(R.id.chexingchechang)
    TextView chexingchechang;
    @BindView(R.id.tv_payee)
    TextView tvPayee;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.zhizhihuidan)
    TextView zhizhihuidan;
    @BindView(R.id.dingjin)
    TextView dingjin;
    @BindView(R.id.dingjinmsg)
    TextView dingjinmsg;
    /**
     * An EditText rather than a TextView, but here it is only written with freightGross after each
     * load.
     */
    @BindView(R.id.zongyunfei)
    EditText zongyunfei;
    /**
     * Fee amount views; each sits in a row container that is hidden when its amount is zero.
     */
    @BindView(R.id.youkanum)
    TextView youkanum;
    @BindView(R.id.youkajiage)
    TextView youkajiage;
    @BindView(R.id.pingtaijiage)
    TextView pingtaijiage;
    @BindView(R.id.xianxiajiage)
    TextView xianxiajiage;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.yufuxianjin)
    TextView yufuxianjin;
    @BindView(R.id.huidan)
    TextView huidan;
    @BindView(R.id.qitafeiyong)
    TextView qitafeiyong;
    /**
     * Horizontal row of action buttons built from the order's operation list, with the cancel
     * operation taken out of it.
     */
    @BindView(R.id.rvbtn)
    RecyclerView rvbtn;
    @BindView(R.id.tv_huidanstate)
    TextView tvHuidanstate;
    @BindView(R.id.dingjinll)
    RelativeLayout dingjinll;
    /**
     * Payment state labels, one per fee title matched in the feeStatus loop.
     */
    @BindView(R.id.tv_ptykstate)
    TextView tv_ptykstate;
    @BindView(R.id.ll_pingtaiyouka)
    LinearLayout ll_pingtaiyouka;
    @BindView(R.id.ll_xianxiayouka)
    LinearLayout ll_xianxiayouka;
    @BindView(R.id.ll_xianxiajiayou)
    LinearLayout ll_xianxiajiayou;
    @BindView(R.id.ll_yufuxianjin)
    LinearLayout ll_yufuxianjin;
    @BindView(R.id.ll_yunfei)
    LinearLayout ll_yunfei;
    @BindView(R.id.tv_xxjystate)
    TextView tv_xxjystate;
    @BindView(R.id.tv_yfxjstate)
    TextView tv_yfxjstate;
    @BindView(R.id.tv_xxykstate)
    TextView tv_xxykstate;
    /**
     * Agreement entries whose visibility depends on the driver profile, the payee and the
     * agreement state; see the rules in getOrderInfoSuccess.
     */
    @BindView(R.id.buchongxieyi)
    LinearLayout buchongxieyi;
    @BindView(R.id.yunshuxieyi)
    LinearLayout yunshuxieyi;
    @BindView(R.id.huowubaoxian)
    LinearLayout huowubaoxian;
    @BindView(R.id.tv_yfstate)
    TextView tv_yfstate;
    @BindView(R.id.guijiyunshu)
    LinearLayout guijiyunshu;
    /**
     * Cancel entry inside canclecardview; that card is toggled by img_more, which is only made
     * visible when the order offers a cancel operation.
     */
    @BindView(R.id.cancle_ll)
    LinearLayout cancle_ll;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    /**
     * Pop-up menu holding feedback, another-order and share entries; img_action toggles it and any
     * tap on its entries hides it again.
     */
    @BindView(R.id.morecardview)
    CardView morecardview;
    @BindView(R.id.ll_anotherorder)
    LinearLayout llAnotherorder;
    @BindView(R.id.ll_huidan)
    LinearLayout llHuidan;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.canclecardview)
    CardView canclecardview;
    @BindView(R.id.tv_hwbx)
    TextView tv_hwbx;
    @BindView(R.id.feiyongll)
    LinearLayout feiyongll;
    @BindView(R.id.ll_qitafeiyong)
    LinearLayout ll_qitafeiyong;
    /**
     * Empty until initThings copies the id from the intent; it is sent with every fetch in
     * onResume and handed to the cancel screen.
     */
    private String orderId = "";
    /**
     * Recreated on each onResume; getOrderInfoSuccess reads the driver's own profile through it,
     * so it must exist before a load result arrives.
     */
    LssUserUtil userUtil;

    /**
     * The last loaded order; null until the first successful load and replaced on each one, and
     * dereferenced without checks by the click handlers.
     */
    OrderInfo oi;
    LSSLogin loginInfo;

    /**
     * Layout resource this screen supplies to BaseActivity.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_info;
    }

    /**
     * Hides the cancel card and opens the cancel screen with the deposit amount as a double and
     * the order id; needs a loaded order because it reads the deposit from oi.
     */
    @OnClick(R.id.cancle_ll)
    public void canclell() {
        canclecardview.setVisibility(View.GONE);
        Bundle b = new Bundle();
        b.putDouble("dingjin",oi.result.tmsTransportNoteDetailVO.earnestMoney);
        b.putString("orderId", orderId);
        startActivity(QuXiaoActivity.class, b);
    }

    /**
     * Closes this screen and returns to whatever started it.
     */
    @OnClick(R.id.img_back)
    public void img_back() {
        finish();
    }

    /**
     * Opens the shared web page activity on the vehicle trace page for this waybill; the page
     * address is built by appending the waybill id, and title and address travel in a bundle under
     * the extra key Message.
     */
    @OnClick(R.id.guijiyunshu)
    public void guijiyunshu() {
        Bundle rid = new Bundle();
        Intent it = new Intent(OrderInfoActivity.this, LssZhuCeXieYiActivity.class);
        rid.putString("title", "运输轨迹");
        rid.putString("urlname", "https://freight.example/jeecg-boot/big/screen/vehicleTrace?id=" + oi.result.tmsTransportNoteDetailVO.id);
        it.putExtra("Message", rid);
        startActivity(it);
    }


    /**
     * Which agreement opens depends first on the waybill type: types 0, 1 and 3 honour the
     * agreement state, every other type opens the general agreement web page whatever the state.
     */
    @OnClick(R.id.yunshuxieyi)
    public void yunshuxieyi() {
        //第一种运输
        if (oi.result.tmsOrderDetailVO.waybillType == 0 || oi.result.tmsOrderDetailVO.waybillType == 1 || oi.result.tmsOrderDetailVO.waybillType == 3)
        {
            // States 0, 1 and 3 mean no agreement has been signed yet, so only a toast appears;
            // state 4 or any other value matches neither check and the tap does nothing.
            if (oi.result.tmsTransportNoteDetailVO.protocolState == 0 || oi.result.tmsTransportNoteDetailVO.protocolState == 1 || oi.result.tmsTransportNoteDetailVO.protocolState == 3) {
                toast("双方签订协议后可查看");
            }

            // Signed agreement: prefer the driver's own agreement document, shown in the PDF
            // activity with its address under jsonStr.
            if (oi.result.tmsTransportNoteDetailVO.protocolState == 2) {
                Bundle b = new Bundle();
                b.putString("jsonStr", oi.result.tmsTransportNoteDetailVO.driverElectronicAgreementUrl);
                b.putString("title", "运输协议");
                // With no document address, fall back to the general agreement page in the web
                // page activity, using the same Message bundle layout as the trace page.
                if (oi.result.tmsTransportNoteDetailVO.driverElectronicAgreementUrl == null) {
                    Bundle rid = new Bundle();
                    Intent it = new Intent(OrderInfoActivity.this, LssZhuCeXieYiActivity.class);
                    rid.putString("title", "运输协议");
                    rid.putString("urlname", "https://freight.example/jeecg-boot/big/screen/agreement?agreementCode=ordinaryAgreement");
                    it.putExtra("Message", rid);
                    startActivity(it);
                } else {
                    startActivity(new Intent(OrderInfoActivity.this, LssPDFActivity.class).putExtra("data", b));
                }
            }
        }
        //第二种运输
        else
        {
            // Same general agreement page as the fallback above, reached here for waybill types
            // other than 0, 1 and 3.
            Bundle rid = new Bundle();
            Intent it = new Intent(OrderInfoActivity.this, LssZhuCeXieYiActivity.class);
            rid.putString("title", "运输协议");
            rid.putString("urlname", "https://freight.example/jeecg-boot/big/screen/agreement?agreementCode=ordinaryAgreement");
            it.putExtra("Message", rid);
            startActivity(it);
        }

    }

    /**
     * Opens the supplementary agreement screen only while the agreement state is 1 or 3, the same
     * states in which the entry is made visible; other states ignore the tap.
     */
    @OnClick(R.id.buchongxieyi)
    public void buchongxieyi() {
        if (oi.result.tmsTransportNoteDetailVO.protocolState == 1 || oi.result.tmsTransportNoteDetailVO.protocolState == 3) {
            Bundle data = new Bundle();
            // Numeric terms are turned into strings and packed as one JSON object under jsonStr,
            // with Gson serialising the raw map; for example earnestMoney 200.0 becomes the entry
            // "earnestMoney":"200.0".
            Map map = new HashMap();
            map.put("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            map.put("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            map.put("weightMin", oi.result.tmsOrderDetailVO.weightMin + "");
            map.put("weightMax", oi.result.tmsOrderDetailVO.weightMax + "");
            map.put("earnestMoney", oi.result.tmsTransportNoteDetailVO.earnestMoney + "");
            map.put("cashAdvance", oi.result.tmsTransportNoteDetailVO.cashAdvance + "");
            map.put("solidOilCardId", oi.result.tmsTransportNoteDetailVO.solidOilCardId + "");//卡号
            map.put("oilCardPlatform", oi.result.tmsTransportNoteDetailVO.oilCardPlatform + "");//油卡价格
            map.put("prepaymentOil", oi.result.tmsTransportNoteDetailVO.prepaymentOil + "");//现下加油
            map.put("oilCardOnline", oi.result.tmsTransportNoteDetailVO.oilCardOnline + "");//平台油卡价格
            map.put("latestPayment", oi.result.tmsTransportNoteDetailVO.latestPayment + "");//预付尾款
            map.put("freightGross", oi.result.tmsTransportNoteDetailVO.freightGross + "");//总运费
            map.put("univalentShould", oi.result.tmsTransportNoteDetailVO.univalentShould + "");//运价
            map.put("freightAmount", oi.result.tmsTransportNoteDetailVO.freightAmount + "");//运费
            map.put("agreementWeight", oi.result.tmsTransportNoteDetailVO.agreementWeight + "");//协议重量
            map.put("receiptPaymentAmount", oi.result.tmsTransportNoteDetailVO.receiptPaymentAmount + "");//回单款
            data.putString("jsonStr", new Gson().toJson(map));
            data.putString("addressNameStart", oi.result.tmsOrderDetailVO.loadingName);
            data.putString("addressNameEnd", oi.result.tmsOrderDetailVO.unloadName);

            data.putString("loadingDate", oi.result.tmsOrderDetailVO.loadingDate);
            data.putString("unloadingData", oi.result.tmsOrderDetailVO.unloadingData);

            data.putString("loadingTime", oi.result.tmsOrderDetailVO.loadingTime);
            data.putString("unloadingTime", oi.result.tmsOrderDetailVO.unloadingTime);

            // agreementWeight is sent twice, as a string inside the JSON and as a double extra, so
            // the receiving screen can read either form.
            data.putDouble("agreementWeight", oi.result.tmsTransportNoteDetailVO.agreementWeight);

            data.putString("goodsType", oi.result.tmsOrderDetailVO.goodsType);
            data.putString("goodsName", oi.result.tmsOrderDetailVO.goodsName);
            data.putString("goodsUntisName", oi.result.tmsOrderDetailVO.goodsUntis);

            data.putString("appointDriver", oi.result.tmsTransportNoteDetailVO.appointDriver);
            data.putString("appointDriverPhone", oi.result.tmsTransportNoteDetailVO.appointDriverPhone);
            // An empty licence string is swapped for a fixed no-plate text before sending; a
            // non-empty one is passed as it is.
            data.putString("appointDriverLicense", oi.result.tmsTransportNoteDetailVO.appointDriverLicense.equals("") ? "暂无车牌" : oi.result.tmsTransportNoteDetailVO.appointDriverLicense);
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("radioValue", oi.result.tmsTransportNoteDetailVO.radioValue + "");
            data.putString("solidOilCardId", oi.result.tmsTransportNoteDetailVO.solidOilCardId + "");
            data.putString("transportationPlate", oi.result.tmsTransportNoteDetailVO.transportationPlate + "");
            data.putString("avatar", oi.result.tmsOrderDetailVO.createrAvatar);
            data.putString("lineTitleLeft", oi.result.tmsOrderDetailVO.lineTitleLeft);
            data.putString("lineTitleRight", oi.result.tmsOrderDetailVO.lineTitleRight);
            data.putInt("isLongOrder", oi.result.tmsOrderDetailVO.isLongOrder);
            data.putString("shipperName", oi.result.tmsOrderDetailVO.shipperName);
            data.putString("shipperPhone", oi.result.tmsOrderDetailVO.shipperPhone);
            data.putString("companyName", oi.result.tmsOrderDetailVO.companyName);
            data.putDouble("receiptPaymentAmount",oi.result.tmsTransportNoteDetailVO.receiptPaymentAmount);
            // This payload matches the one built for the same label in setBtnClick, except that
            // there the avatar key is written twice and the second value wins.
            startActivity(new Intent(getContext(), BuChongXieYiActivity.class).putExtra("data", data));
        }

    }

    /**
     * Dials the transporting driver's phone; any exception, for example a missing order or phone,
     * is caught and the tap does nothing.
     */
    @OnClick(R.id.phone_back)
    public void phone_back() {
        try
        {
            // A number shorter than five characters is treated as absent, so "1234" shows the
            // no-phone toast while "13800" opens the dialer.
            if(oi.result.tmsTransportNoteDetailVO.transportationPhone.length()<5)
            {
                toast("暂无手机号");
            }
            else
            {
                // ACTION_DIAL with a tel URI only opens the dialer with the number filled in; the
                // user still has to place the call.
                Intent intent=new Intent(Intent.ACTION_DIAL);
                Uri data=Uri.parse("tel:"+oi.result.tmsTransportNoteDetailVO.transportationPhone);
                intent.setData(data);
                startActivity(intent);
            }
        }catch (Exception e){}
    }

    /**
     * Shared handler for the three menu entries; only feedback has an action, opening the feedback
     * screen with this waybill's transport number.
     */
    @OnClick({R.id.ll_feedback, R.id.ll_anotherorder, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_feedback:
                // Bun builds the bundle passed to the base class's startActivity overload,
                // carrying the transport number under transportationNumber.
                startActivity(LssMyYiJianFanKuiActivity.class,new Bun().putString("transportationNumber",oi.result.tmsTransportNoteDetailVO.transportationNumber).ok());
                break;
        }
        // Runs after any of the three entries, so the menu closes even for the entries that do
        // nothing.
        morecardview.setVisibility(View.GONE);
    }

    /**
     * Reloads on every resume, including returns from the loading, unloading, receipt and
     * agreement screens, so states changed there appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The progress dialog opened here is closed in both getOrderInfoSuccess and
        // getOrderInfoError.
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        // The token comes from the stored login; orderId must already have been set by initThings.
        presenter.getOrderInfo(loginInfo.getResult().getToken(), orderId);
    }

    /**
     * Dials the shipper's phone through the utility library, which opens the dialer with the
     * number rather than calling directly.
     */
    @OnClick(R.id.bh_phone)
    public void onViewClicked() {
        PhoneUtils.dial(oi.result.tmsOrderDetailVO.shipperPhone);
    }

    /**
     * Mirrors the insurance label set at the end of getOrderInfoSuccess: an existing policy opens
     * the PDF view, otherwise the waybill status decides between the insure screen and a toast.
     */
    @OnClick(R.id.huowubaoxian)
    public void baoxianclick(){


            // A null or empty policy address becomes "", so the length test below selects the
            // view-policy branch only when a real address exists.
            String insuranceUrl = StringUtil.isEmpty(oi.result.tmsTransportNoteDetailVO.insuranceUrl) ? "" : oi.result.tmsTransportNoteDetailVO.insuranceUrl;
            if (insuranceUrl.length() > 0) {
                Bundle b = new Bundle();
                b.putString("jsonStr", oi.result.tmsTransportNoteDetailVO.insuranceUrl);
                b.putString("title", "查看保单");
                startActivity(new Intent(OrderInfoActivity.this, LssPDFActivity.class).putExtra("data", b));
            } else if (oi.result.tmsTransportNoteDetailVO.waybillStatus == 0 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 1 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 2) {
                // Both flags must be 0; plate, origin, destination, the order id and the driver's
                // own name and phone from the stored profile are passed to the insure screen.
                if (oi.result.tmsTransportNoteDetailVO.isUnload == 0 && oi.result.tmsTransportNoteDetailVO.isUpReceipt == 0) {
                    LssUserUtil user = new LssUserUtil(getContext());
                    LSSOwn userinfo = user.getOwn();
                    Bundle b = new Bundle();
                    b.putString("chepaihao", oi.result.tmsTransportNoteDetailVO.appointDriverLicense);
                    b.putString("qiyundi", oi.result.tmsOrderDetailVO.loadingName + oi.result.tmsOrderDetailVO.loadingAddress);
                    b.putString("mudidi", oi.result.tmsOrderDetailVO.unloadName + oi.result.tmsOrderDetailVO.unloadAddress);
                    b.putString("toubaorenxinxi", userinfo.getResult().getDriverName() + "  " + userinfo.getResult().getPhone());
                    b.putString("id", oi.result.tmsTransportNoteDetailVO.id);

                    startActivity(new Intent(getContext(), TouBaoActivity.class).putExtra("data", b));
                } else if ((oi.result.tmsTransportNoteDetailVO.waybillStatus == 2 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 1) && (oi.result.tmsTransportNoteDetailVO.isUpReceipt == 1 || oi.result.tmsTransportNoteDetailVO.isUnload == 1)) {
                    toast("运输已完成,超出投保时间");
                }
            } else if (oi.result.tmsTransportNoteDetailVO.waybillStatus == 3 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 4 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 5) {
                toast("运输已完成,超出投保时间");
            } else if (oi.result.tmsTransportNoteDetailVO.waybillStatus == 6 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 7) {
                toast("运单已取消或已关闭");
            }

    }

    /**
     * Each lambda toggles its card by adding GONE to the current visibility.
     */
    @Override
    public void initListeners() {
        img_action.setOnClickListener(view -> {
            // GONE is 8 and VISIBLE is 0, and View keeps only the visibility bits of the value,
            // mask 0x0C: shown gives 0+8=8, hidden; hidden gives 8+8=16, which masks to 0, shown
            // again.
            morecardview.setVisibility(morecardview.getVisibility() + View.GONE);


        });
        img_more.setOnClickListener(view -> {
            // Same toggle for the cancel card.
            canclecardview.setVisibility(canclecardview.getVisibility() + View.GONE);
        });
    }

    /**
     * Runs the steps in a fixed order: close the dialog, store the order, fill the fee states,
     * fill the rest of the page, then set the insurance label. Each step has its own try, so a
     * failure in one step leaves the page partly filled while later steps still run.
     */
    @Override
    public void getOrderInfoSuccess(OrderInfo oi) {
        dismissDialog();
        // Stored before any view work so the click handlers see this result even when binding
        // below throws part way.
        this.oi = oi;

        try {
            // Walks indices 0 to 5 of feeStatus; with fewer than six entries the first missing
            // index throws, the catch ends the loop, and labels for entries not reached keep their
            // earlier text.
            for (int i = 0; i < 6; i++) {
                // Entries are matched by title; the first five titles must match exactly, while
                // the receipt entry matches any title containing the receipt word.
                if (oi.result.feeStatus.get(i).title.equals("运费")) {
                    // isPay 0 to 3 all show the unpaid text and differ only in colour: 0 black, 1
                    // and 2 blue, 3 red; 4 shows paid in green. Any other value leaves the label
                    // as it was.
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_yfstate.setText(" 未付款");
                        tv_yfstate.setTextColor(Color.parseColor("#000000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_yfstate.setText(" 未付款");
                        tv_yfstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_yfstate.setText(" 未付款");
                        tv_yfstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_yfstate.setText(" 未付款");
                        tv_yfstate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_yfstate.setText(" 已付款");
                        tv_yfstate.setTextColor(Color.parseColor("#06D400"));
                    }

                } else if (oi.result.feeStatus.get(i).title.equals("加油宝")) {
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_ptykstate.setText(" 未付款");
                        tv_ptykstate.setTextColor(Color.parseColor("#000000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_ptykstate.setText(" 未付款");
                        tv_ptykstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_ptykstate.setText(" 未付款");
                        tv_ptykstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_ptykstate.setText(" 未付款");
                        tv_ptykstate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_ptykstate.setText(" 已付款");
                        tv_ptykstate.setTextColor(Color.parseColor("#06D400"));
                    }
                } else if (oi.result.feeStatus.get(i).title.equals("线下油卡")) {
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_xxykstate.setText(" 未付款");
                        tv_xxykstate.setTextColor(Color.parseColor("#000000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_xxykstate.setText(" 未付款");
                        tv_xxykstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_xxykstate.setText(" 未付款");
                        tv_xxykstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_xxykstate.setText(" 未付款");
                        tv_xxykstate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_xxykstate.setText(" 已付款");
                        tv_xxykstate.setTextColor(Color.parseColor("#06D400"));
                    }
                } else if (oi.result.feeStatus.get(i).title.equals("预付现金")) {
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_yfxjstate.setText(" 未付款");
                        tv_yfxjstate.setTextColor(Color.parseColor("#000000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_yfxjstate.setText(" 未付款");
                        tv_yfxjstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_yfxjstate.setText(" 未付款");
                        tv_yfxjstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_yfxjstate.setText(" 未付款");
                        tv_yfxjstate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_yfxjstate.setText(" 已付款");
                        tv_yfxjstate.setTextColor(Color.parseColor("#06D400"));
                    }
                } else if (oi.result.feeStatus.get(i).title.equals("线下加油")) {
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_xxjystate.setText(" 未付款");
                        tv_xxjystate.setTextColor(Color.parseColor("#000000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_xxjystate.setText(" 未付款");
                        tv_xxjystate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_xxjystate.setText(" 未付款");
                        tv_xxjystate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_xxjystate.setText(" 未付款");
                        tv_xxjystate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_xxjystate.setText(" 已付款");
                        tv_xxjystate.setTextColor(Color.parseColor("#06D400"));
                    }
                }else if (oi.result.feeStatus.get(i).title.contains("回单")) {
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tvHuidanstate.setText(" 未申请"+"  "+oi.result.feeStatus.get(i).remark);
                        tvHuidanstate.setTextColor(Color.parseColor("#000000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tvHuidanstate.setText(" 未审核"+"  "+oi.result.feeStatus.get(i).remark);
                        tvHuidanstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tvHuidanstate.setText(" 待支付"+"  "+oi.result.feeStatus.get(i).remark);
                        tvHuidanstate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tvHuidanstate.setText(" 已拒绝"+"  "+oi.result.feeStatus.get(i).remark);
                        tvHuidanstate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tvHuidanstate.setText(" 已付款"+"  "+oi.result.feeStatus.get(i).remark);
                        tvHuidanstate.setTextColor(Color.parseColor("#06D400"));
                    }
                }
            }
        } catch (Exception e) {

        }

        // Any exception escaping this block stops the rest of the binding, including the agreement
        // links and the button row; the smaller try blocks inside keep their own failures local.
        try {


            tv_title.setText(oi.result.tmsTransportNoteDetailVO.waybillStatusName);
            startaddress.setText(oi.result.tmsOrderDetailVO.lineTitleLeft);//线路题目
            endaddress.setText(oi.result.tmsOrderDetailVO.lineTitleRight);//线路题目
            startstreet.setText(oi.result.tmsOrderDetailVO.loadingName + oi.result.tmsOrderDetailVO.loadingAddress);
            endstreet.setText(oi.result.tmsOrderDetailVO.unloadName + oi.result.tmsOrderDetailVO.unloadAddress);
            // StringUtils.isEmpty treats null and "" alike, so a missing contact name hides the
            // whole row instead of printing null.
            if (StringUtils.isEmpty(oi.result.tmsOrderDetailVO.freighterName)) {
                zhuanghuoll.setVisibility(View.GONE);
            } else {
                zhuanghuoll.setVisibility(View.VISIBLE);
                zhuanghuoren.setText("装货人：" + oi.result.tmsOrderDetailVO.freighterName + "        电话：" + oi.result.tmsOrderDetailVO.loadingPhone);
            }
            if (StringUtils.isEmpty(oi.result.tmsOrderDetailVO.dischargerName)) {
                xiehuoll.setVisibility(View.GONE);
            } else {
                xiehuoll.setVisibility(View.VISIBLE);
                xiehuoren.setText("卸货人：" + oi.result.tmsOrderDetailVO.dischargerName + "        电话：" + oi.result.tmsOrderDetailVO.unloadPhone);
            }
            // Long-term orders show a fixed text instead of a date range; otherwise the text is
            // loading date and time, then the word for "to", then unloading date and time.
            if(oi.result.tmsOrderDetailVO.isLongOrder==1)
            {
                time.setText("长期货源");
            }
            else
            {
                time.setText(oi.result.tmsOrderDetailVO.loadingDate + oi.result.tmsOrderDetailVO.loadingTime + " 至 " + oi.result.tmsOrderDetailVO.unloadingData + oi.result.tmsOrderDetailVO.unloadingTime);
            }
            // The driver block depends only on the avatar: a driver with a name but no avatar is
            // not shown.
            if (oi.result.tmsTransportNoteDetailVO.transportationAvatar == null || oi.result.tmsTransportNoteDetailVO.transportationAvatar.isEmpty() ) {
                selectdriver.setVisibility(View.GONE);
            } else {
                selectdriver.setVisibility(View.VISIBLE);
                // Glide loads the avatar into dheader, shows the bundled driver image until it
                // arrives, and crops it to a circle.
                Glide.with(getContext()).load(oi.result.tmsTransportNoteDetailVO.transportationAvatar).placeholder(R.drawable.driver_avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dheader);
                dname.setText(oi.result.tmsTransportNoteDetailVO.transportationDriver);//司机姓名
                dphone.setText(oi.result.tmsTransportNoteDetailVO.transportationPhone);//司机电话
                dcarnum.setText(StringUtils.isEmpty(oi.result.tmsTransportNoteDetailVO.transportationPlate) ? "暂无车牌" : oi.result.tmsTransportNoteDetailVO.transportationPlate);//司机车牌号
            }
//        货主信息
            Glide.with(getContext())
                    .load(oi.result.tmsOrderDetailVO.createrAvatar)
                    .placeholder(R.drawable.mrtouxiang)
                    .error(R.drawable.mrtouxiang)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivShipperHeader);
            // Shipper name, with the company name placed in the view bound as the shipper phone.
            tvShipperName.setText(oi.result.tmsOrderDetailVO.shipperName);
            tvShipperPhone.setText(oi.result.tmsOrderDetailVO.companyName);

            yundanhao.setText("运单号：" + oi.result.tmsTransportNoteDetailVO.transportationNumber);
            // Agreement state mapping: 0 waiting, 2 signed in green, 4 refused in red with the
            // refusal reason, 1 and 3 waiting for driver confirmation; other values keep the
            // previous text.
            try{
                if (oi.result.tmsTransportNoteDetailVO.protocolState == 0) {
                    xieyizhuangtai.setTextColor(Color.parseColor("#2C7DF6"));
                    // In state 0 a unit price of zero means the shipper has not started the
                    // agreement; any non-zero price shows waiting to load instead.
                    if (oi.result.tmsOrderDetailVO.transportationUnitPrice == 0) {
                        xieyizhuangtai.setText("协议状态：等待货主发起");
                    } else {
                        xieyizhuangtai.setText("协议状态：等待装货");
                    }
                } else if (oi.result.tmsTransportNoteDetailVO.protocolState == 2) {
                    xieyizhuangtai.setTextColor(Color.parseColor("#42A142"));
                    xieyizhuangtai.setText("协议状态：已签订协议");
                } else if (oi.result.tmsTransportNoteDetailVO.protocolState == 4) {
                    xieyizhuangtai.setTextColor(Color.parseColor("#FF0000"));
                    xieyizhuangtai.setText("协议状态：司机已拒绝" + "(" + oi.result.tmsTransportNoteDetailVO.reasonsRefusal + ")");
                } else if (oi.result.tmsTransportNoteDetailVO.protocolState == 1 || oi.result.tmsTransportNoteDetailVO.protocolState == 3) {
                    xieyizhuangtai.setTextColor(Color.parseColor("#2B78F1"));
                    xieyizhuangtai.setText("协议状态：等待司机确认");
                }
            }catch (Exception e){}


            try{
                // A zero expected freight shows a no-data text instead of "0.0元".
                if (oi.result.tmsOrderDetailVO.freightHope == 0) {
                    qidaiyunfei.setText("期望运费：暂无");
                } else {
                    qidaiyunfei.setText("期望运费：" + oi.result.tmsOrderDetailVO.freightHope + "元");
                }
            }catch (Exception e){}

            // Builds the weight shown in the goods line: the agreed weight when non-zero,
            // otherwise a range or single value from the order's minimum and maximum.
            String agreementWeight="";
            try {
                if (oi.result.tmsTransportNoteDetailVO.agreementWeight != 0) {
                    agreementWeight = oi.result.tmsTransportNoteDetailVO.agreementWeight + "";
                } else {
                    String weightMin = "";
                    String weightMax = "";
                    weightMin = oi.result.tmsOrderDetailVO.weightMin + "";
                    weightMax = oi.result.tmsOrderDetailVO.weightMax + "";
                    // Zero bounds are blanked so they drop out of the range; for example min 10
                    // and max 0 leave min "10.0" (as a double) and max "".
                    if (Double.parseDouble(weightMin) == 0) {
                        weightMin = "";
                    }
                    if (Double.parseDouble(weightMax) == 0) {
                        weightMax = "";
                    }

                    // Both bounds present gives a range: min 10 and max 20 show "10.0 ~ 20.0".
                    if (!(StringUtil.isEmpty(weightMax) || StringUtil.isEmpty(weightMin))) {
                        agreementWeight = weightMin + " ~ " + weightMax;
                    } else if (!StringUtil.isEmpty(weightMin)) {
                        if (!StringUtil.isEmpty(weightMax)) {
                            agreementWeight = "";
                        } else {
                            agreementWeight = weightMin;
                        }
                    } else {
                        agreementWeight = weightMax;
                    }
                }
            } catch (Exception e) {
                agreementWeight = "";
            }

            // Goods line: type, name, weight followed directly by the unit, then the waybill type
            // name.
            huowuxinxi.setText("货物信息：" + oi.result.tmsOrderDetailVO.goodsType + "  " + oi.result.tmsOrderDetailVO.goodsName + "  " + agreementWeight + oi.result.tmsOrderDetailVO.goodsUntis
                    + "   " + oi.result.tmsOrderDetailVO.waybillTypeName);

            // A null car type name is replaced by a no-data text.
            chexingchechang.setText("车型车长：" + (oi.result.tmsOrderDetailVO.carTypeName==null?"无数据":oi.result.tmsOrderDetailVO.carTypeName));
            tvPayee.setText("收款人：" + oi.result.tmsTransportNoteDetailVO.payeeAgentUserName + "  " + oi.result.tmsTransportNoteDetailVO.payeeAgentUserPhone);//收款人
            // Service requirement is always shown; remarks are appended after a comma only when
            // non-empty.
            if (StringUtils.isEmpty(this.oi.result.tmsOrderDetailVO.remarks)) {
                beizhu.setText("备注：" + this.oi.result.tmsOrderDetailVO.serviceRequire);
            } else {
                beizhu.setText("备注：" + this.oi.result.tmsOrderDetailVO.serviceRequire + "," + this.oi.result.tmsOrderDetailVO.remarks);
            }

            // isPaper 0 reads as not signed, any other value as signed; the signing time follows
            // when it is present and non-empty.
            zhizhihuidan.setText("纸质回单：" + (oi.result.tmsTransportNoteDetailVO.isPaper == 0 ? "未签收" : "已签收") + "      "
                    + (oi.result.tmsTransportNoteDetailVO.paperReceiptTime == null ? "" : oi.result.tmsTransportNoteDetailVO.paperReceiptTime.isEmpty() ? "" : oi.result.tmsTransportNoteDetailVO.paperReceiptTime));//纸质回单签收

            //定金信息
            dingjin.setText(oi.result.tmsTransportNoteDetailVO.earnestMoney + "");
            // Deposit message: zero deposit means none collected; otherwise depositProcessingType
            // 0 refunded in full, 2 deducted in full, 1 split. Other types keep the previous
            // message.
            try {
                if (oi.result.tmsTransportNoteDetailVO.earnestMoney == 0) {
                    dingjinmsg.setText("未收定金");
                } else if (oi.result.tmsTransportNoteDetailVO.depositProcessingType == 0) {
                    dingjinmsg.setText("已处理,全部退还");
                } else if (oi.result.tmsTransportNoteDetailVO.depositProcessingType == 2) {
                    dingjinmsg.setText("已处理,全部扣除");
                } else if (oi.result.tmsTransportNoteDetailVO.depositProcessingType == 1) {
                    if (oi.result.tmsTransportNoteDetailVO.surrenderValue != 0) {
                        dingjinmsg.setText("已处理  退" + oi.result.tmsTransportNoteDetailVO.surrenderValue + "    ");
                    }
                    // The deduction part is appended to the view's current text, so when the
                    // refund is zero it follows whatever message was already showing.
                    if (oi.result.tmsTransportNoteDetailVO.amountDeducted != 0) {
                        dingjinmsg.setText(dingjinmsg.getText().toString() + "扣" + oi.result.tmsTransportNoteDetailVO.amountDeducted);
                    }
                }
            } catch (Exception e) {
            }
            // Total freight is written as the plain number with no currency sign, unlike the fee
            // rows below.
            zongyunfei.setText("" + oi.result.tmsTransportNoteDetailVO.freightGross);
            youkanum.setText("卡号：" + oi.result.tmsTransportNoteDetailVO.solidOilCardId);
            // Each fee row shows its amount with a yuan sign and hides its container when the
            // amount is zero; oilCardPlatform drives the ll_xianxiayouka row.
            try{
                youkajiage.setText("￥" + oi.result.tmsTransportNoteDetailVO.oilCardPlatform);
                if(oi.result.tmsTransportNoteDetailVO.oilCardPlatform==0){
                    ll_xianxiayouka.setVisibility(View.GONE);
                }else{
                    ll_xianxiayouka.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            // oilCardOnline drives the ll_pingtaiyouka row.
            try{
                pingtaijiage.setText("￥" + oi.result.tmsTransportNoteDetailVO.oilCardOnline);
                if(oi.result.tmsTransportNoteDetailVO.oilCardOnline==0.0){
                    ll_pingtaiyouka.setVisibility(View.GONE);
                }else{
                    ll_pingtaiyouka.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            // prepaymentOil drives the ll_xianxiajiayou row.
            try{
                xianxiajiage.setText("￥" + oi.result.tmsTransportNoteDetailVO.prepaymentOil);
                if(oi.result.tmsTransportNoteDetailVO.prepaymentOil==0){
                    ll_xianxiajiayou.setVisibility(View.GONE);
                }else{
                    ll_xianxiajiayou.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            try{
                yunfei.setText("￥" + oi.result.tmsTransportNoteDetailVO.freightAmount);
                if(oi.result.tmsTransportNoteDetailVO.freightAmount==0){
                    ll_yunfei.setVisibility(View.GONE);
                }else{
                    ll_yunfei.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            try{
                yufuxianjin.setText("￥" + oi.result.tmsTransportNoteDetailVO.cashAdvance);
                if(oi.result.tmsTransportNoteDetailVO.cashAdvance==0){
                    ll_yufuxianjin.setVisibility(View.GONE);
                }else{
                    ll_yufuxianjin.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            // The receipt payment row has no try of its own, so an exception here ends the outer
            // block.
            huidan.setText("￥" + oi.result.tmsTransportNoteDetailVO.receiptPaymentAmount);
            if(oi.result.tmsTransportNoteDetailVO.receiptPaymentAmount==0){
                llHuidan.setVisibility(View.GONE);
            }else{
                llHuidan.setVisibility(View.VISIBLE);
            }
            // The other-fee row is always reset to zero and hidden, whatever the order holds.
            try{
                qitafeiyong.setText("￥0.00");
                ll_qitafeiyong.setVisibility(View.GONE);
            }catch (Exception e){}



            // Agreement link rules. In every path the transport agreement and fee section show
            // only when isOrder is non-zero and the agreement state is non-zero, and the
            // supplementary link shows only in states 1 and 3.
            if (userUtil.getOwn().getResult().getIsDeiverAgreement() == 0) {
                // For profile types 0 and 2 without the driver-agreement flag, the links also
                // require the payee to be the transporting driver.
                if (userUtil.getOwn().getResult().getType() == 2 || userUtil.getOwn().getResult().getType() == 0) {
                    // A payee other than the transporting driver hides all three entries, whatever
                    // the agreement state.
                    if (oi.result.tmsTransportNoteDetailVO.payeeId.equals(oi.result.tmsTransportNoteDetailVO.transportationDriverId)) {
                        if (oi.result.tmsTransportNoteDetailVO.isOrder==0||oi.result.tmsTransportNoteDetailVO.protocolState==0 ) {
                            yunshuxieyi.setVisibility(View.GONE);
                            feiyongll.setVisibility(View.GONE);
                        } else {
                            yunshuxieyi.setVisibility(View.VISIBLE);
                            feiyongll.setVisibility(View.VISIBLE);
                        }

                        if (this.oi.result.tmsTransportNoteDetailVO.protocolState == 1 || this.oi.result.tmsTransportNoteDetailVO.protocolState == 3) {
                            buchongxieyi.setVisibility(View.VISIBLE);
                        } else {
                            buchongxieyi.setVisibility(View.GONE);
                        }
                    } else {
                        yunshuxieyi.setVisibility(View.GONE);
                        buchongxieyi.setVisibility(View.GONE);
                        feiyongll.setVisibility(View.GONE);
                    }
                } else {
                    if (oi.result.tmsTransportNoteDetailVO.isOrder==0||oi.result.tmsTransportNoteDetailVO.protocolState==0 ) {
                        yunshuxieyi.setVisibility(View.GONE);
                        feiyongll.setVisibility(View.GONE);
                    } else {
                        yunshuxieyi.setVisibility(View.VISIBLE);
                        feiyongll.setVisibility(View.VISIBLE);
                    }

                    if (this.oi.result.tmsTransportNoteDetailVO.protocolState == 1 || this.oi.result.tmsTransportNoteDetailVO.protocolState == 3) {
                        buchongxieyi.setVisibility(View.VISIBLE);
                    } else {
                        buchongxieyi.setVisibility(View.GONE);
                    }
                }
            } else {
                if (oi.result.tmsTransportNoteDetailVO.isOrder==0||oi.result.tmsTransportNoteDetailVO.protocolState==0 ) {
                    yunshuxieyi.setVisibility(View.GONE);
                    feiyongll.setVisibility(View.GONE);
                } else {
                    yunshuxieyi.setVisibility(View.VISIBLE);
                    feiyongll.setVisibility(View.VISIBLE);
                }

                if (this.oi.result.tmsTransportNoteDetailVO.protocolState == 1 || this.oi.result.tmsTransportNoteDetailVO.protocolState == 3) {
                    buchongxieyi.setVisibility(View.VISIBLE);
                } else {
                    buchongxieyi.setVisibility(View.GONE);
                }
            }

            // With no operations, the button row is left as it was and img_more keeps its previous
            // visibility.
            if(this.oi.result.operations==null||this.oi.result.operations.size()==0){




            }
            else
            {
                // the cancel operation is offered through the more menu instead of the button row
                OrderInfo.ResultBean.OperationsBean op=new OrderInfo.ResultBean.OperationsBean();
                // Finds the cancel operation by name and reveals img_more; with several matches
                // the last one is kept, and with none op stays the placeholder built above.
                for (OrderInfo.ResultBean.OperationsBean operation : this.oi.result.operations) {
                    if (operation.name.equals("取消运单")) {
                        op = operation;
                        img_more.setVisibility(View.VISIBLE);
                    }
                }
                // The cancel operation comes out of the stored order's own list, so the button row
                // below never includes it.
                this.oi.result.operations.remove(op);
                OrderInfoItemAdapter btnAdapter = new OrderInfoItemAdapter(getContext(), presenter);
                // reverseLayout is true, so the first operation sits at the right end of the
                // horizontal row.
                rvbtn.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true));
                rvbtn.setAdapter(btnAdapter);
                // Buttons come from the operations left after removing cancel; the adapter was
                // given the presenter, through which a tapped label comes back to setBtnClick.
                btnAdapter.data.addAll(this.oi.result.operations);

            }


        } catch (Exception e) {
                e.toString();
        }

        // Insurance label, using the same branches as baoxianclick: existing policy shows view
        // policy, statuses 0 to 2 before unloading and receipt show tap to insure, everything else
        // shows not insured.
        try {
            String insuranceUrl = StringUtil.isEmpty(oi.result.tmsTransportNoteDetailVO.insuranceUrl) ? "" : oi.result.tmsTransportNoteDetailVO.insuranceUrl;
            if (insuranceUrl.length() > 0) {
                tv_hwbx.setText("查看保单");
            } else if (oi.result.tmsTransportNoteDetailVO.waybillStatus == 0 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 1 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 2) {
                if (oi.result.tmsTransportNoteDetailVO.isUnload == 0 && oi.result.tmsTransportNoteDetailVO.isUpReceipt == 0) {
                        tv_hwbx.setText("点击投保");
                } else {
                    tv_hwbx.setText("未投保");
                }
            } else if (oi.result.tmsTransportNoteDetailVO.waybillStatus == 3 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 4 || oi.result.tmsTransportNoteDetailVO.waybillStatus == 5) {
                tv_hwbx.setText("未投保");
            } else {
                tv_hwbx.setText("未投保");
            }
        }catch (Exception e){}
    }

    /**
     * Closes the progress dialog and shows an error toast; oi keeps its previous value, which is
     * null if no load has succeeded yet.
     */
    @Override
    public void getOrderInfoError() {
        dismissDialog();
        toast("运单信息有误，无法打开运单详情");
    }


    /**
     * The launching intent must carry a bundle under "data" with "orderId"; without the bundle
     * getString is called on null.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle b = getIntent().getBundleExtra("data");
        orderId = b.getString("orderId");
    }


    /**
     * Presenter that performs the order fetch and delivers its result to this view.
     */
    @Override
    public OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    /**
     * Dispatches an operation label to the screen for that action, passing the needed waybill data
     * in a bundle under "data"; labels with no match do nothing.
     */
    @Override
    public void setBtnClick(String s) {
        // Starting an agreement sends only address, weight bounds and deposit in the JSON, plus
        // route, time, goods and appointed driver extras; the avatar is the transporting driver's.
        if (s.equals("发起协议")) {
            Bundle data = new Bundle();

            Map map = new HashMap();
            map.put("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            map.put("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            map.put("weightMin", oi.result.tmsOrderDetailVO.weightMin + "");
            map.put("weightMax", oi.result.tmsOrderDetailVO.weightMax + "");
            map.put("earnestMoney", oi.result.tmsTransportNoteDetailVO.earnestMoney + "");
            data.putString("jsonStr", new Gson().toJson(map));
            data.putString("addressNameStart", oi.result.tmsOrderDetailVO.loadingName);
            data.putString("addressNameEnd", oi.result.tmsOrderDetailVO.unloadName);

            data.putString("loadingDate", oi.result.tmsOrderDetailVO.loadingDate);
            data.putString("unloadingData", oi.result.tmsOrderDetailVO.unloadingData);

            data.putString("loadingTime", oi.result.tmsOrderDetailVO.loadingTime);
            data.putString("unloadingTime", oi.result.tmsOrderDetailVO.unloadingTime);

            data.putDouble("agreementWeight", oi.result.tmsTransportNoteDetailVO.agreementWeight);

            data.putString("goodsType", oi.result.tmsOrderDetailVO.goodsType);
            data.putString("goodsName", oi.result.tmsOrderDetailVO.goodsName);
            data.putString("goodsUntisName", oi.result.tmsOrderDetailVO.goodsUntis);

            data.putString("appointDriver", oi.result.tmsTransportNoteDetailVO.appointDriver);
            data.putString("appointDriverPhone", oi.result.tmsTransportNoteDetailVO.appointDriverPhone);
            // Same no-plate substitution as in buchongxieyi.
            data.putString("appointDriverLicense", oi.result.tmsTransportNoteDetailVO.appointDriverLicense.equals("") ? "暂无车牌" : oi.result.tmsTransportNoteDetailVO.appointDriverLicense);
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("avatar", oi.result.tmsTransportNoteDetailVO.transportationAvatar);

            startActivity(new Intent(getContext(), FaQiXieYiActivity.class).putExtra("data", data));
        } else if (s.equals("补充协议")) {

            // Supplementary agreement from the button row; the payload matches the one sent from
            // the supplementary link.
            Bundle data = new Bundle();
            Map map = new HashMap();

            map.put("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            map.put("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            map.put("weightMin", oi.result.tmsOrderDetailVO.weightMin + "");
            map.put("weightMax", oi.result.tmsOrderDetailVO.weightMax + "");
            map.put("earnestMoney", oi.result.tmsTransportNoteDetailVO.earnestMoney + "");

            map.put("cashAdvance", oi.result.tmsTransportNoteDetailVO.cashAdvance + "");
            map.put("solidOilCardId", oi.result.tmsTransportNoteDetailVO.solidOilCardId + "");//卡号
            map.put("oilCardPlatform", oi.result.tmsTransportNoteDetailVO.oilCardPlatform + "");//油卡价格
            map.put("prepaymentOil", oi.result.tmsTransportNoteDetailVO.prepaymentOil + "");//现下加油
            map.put("oilCardOnline", oi.result.tmsTransportNoteDetailVO.oilCardOnline + "");//平台油卡价格
            map.put("latestPayment", oi.result.tmsTransportNoteDetailVO.latestPayment + "");//预付尾款
            map.put("freightGross", oi.result.tmsTransportNoteDetailVO.freightGross + "");//总运费
            map.put("univalentShould", oi.result.tmsTransportNoteDetailVO.univalentShould + "");//运价
            map.put("freightAmount", oi.result.tmsTransportNoteDetailVO.freightAmount + "");//运费
            map.put("agreementWeight", oi.result.tmsTransportNoteDetailVO.agreementWeight + "");//协议重量
            map.put("receiptPaymentAmount", oi.result.tmsTransportNoteDetailVO.receiptPaymentAmount + "");//回单款


            data.putString("jsonStr", new Gson().toJson(map));
            data.putString("addressNameStart", oi.result.tmsOrderDetailVO.loadingName);
            data.putString("addressNameEnd", oi.result.tmsOrderDetailVO.unloadName);

            data.putString("loadingDate", oi.result.tmsOrderDetailVO.loadingDate);
            data.putString("unloadingData", oi.result.tmsOrderDetailVO.unloadingData);

            data.putString("loadingTime", oi.result.tmsOrderDetailVO.loadingTime);
            data.putString("unloadingTime", oi.result.tmsOrderDetailVO.unloadingTime);

            data.putDouble("agreementWeight", oi.result.tmsTransportNoteDetailVO.agreementWeight);

            data.putString("goodsType", oi.result.tmsOrderDetailVO.goodsType);
            data.putString("goodsName", oi.result.tmsOrderDetailVO.goodsName);
            data.putString("goodsUntisName", oi.result.tmsOrderDetailVO.goodsUntis);

            data.putString("appointDriver", oi.result.tmsTransportNoteDetailVO.appointDriver);
            data.putString("appointDriverPhone", oi.result.tmsTransportNoteDetailVO.appointDriverPhone);
            data.putString("appointDriverLicense", oi.result.tmsTransportNoteDetailVO.appointDriverLicense.equals("") ? "暂无车牌" : oi.result.tmsTransportNoteDetailVO.appointDriverLicense);
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("radioValue", oi.result.tmsTransportNoteDetailVO.radioValue + "");
            data.putString("solidOilCardId", oi.result.tmsTransportNoteDetailVO.solidOilCardId + "");
            data.putString("transportationPlate", oi.result.tmsTransportNoteDetailVO.transportationPlate + "");
            data.putString("avatar", oi.result.tmsTransportNoteDetailVO.transportationAvatar);
            //shipperName shipperPhone companyName
            data.putString("shipperName",  oi.result.tmsOrderDetailVO.shipperName);
            data.putString("shipperPhone",  oi.result.tmsOrderDetailVO.shipperPhone);
            data.putString("companyName",  oi.result.tmsOrderDetailVO.companyName);
            data.putString("lineTitleLeft", oi.result.tmsOrderDetailVO.lineTitleLeft);
            data.putString("lineTitleRight", oi.result.tmsOrderDetailVO.lineTitleRight);
            // The avatar key was already written with the driver's avatar; a Bundle keeps the last
            // value for a key, so the shipper's avatar is what the next screen receives.
            data.putString("avatar",  oi.result.tmsOrderDetailVO.createrAvatar);
            data.putInt("isLongOrder",  oi.result.tmsOrderDetailVO.isLongOrder);
            data.putDouble("receiptPaymentAmount",oi.result.tmsTransportNoteDetailVO.receiptPaymentAmount);
            startActivity(new Intent(getContext(), BuChongXieYiActivity.class).putExtra("data", data));
        } else if (s.equals("装货")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("loadingNumber", oi.result.tmsTransportNoteDetailVO.loadingNumber+"");
            data.putString("loadingTime", oi.result.tmsTransportNoteDetailVO.loadingTime+"");
            data.putString("loadingImage", oi.result.tmsTransportNoteDetailVO.loadingImage);
            data.putString("transportNumber", oi.result.tmsTransportNoteDetailVO.transportationNumber);
            data.putString("startAddressCode", oi.result.tmsOrderDetailVO.loadingAreaId);
            data.putString("endAddressCode", oi.result.tmsOrderDetailVO.unloadAreaId);
            data.putString("loadingLatitude", oi.result.tmsOrderDetailVO.loadingLatitude);
            data.putString("loadingLongitude", oi.result.tmsOrderDetailVO.loadingLongitude);
            data.putString("unloadLatitude", oi.result.tmsOrderDetailVO.unloadLatitude);
            data.putString("unloadLongitude", oi.result.tmsOrderDetailVO.unloadLongitude);
            data.putString("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            data.putString("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            data.putInt("waybillType", oi.result.tmsOrderDetailVO.waybillType);
            data.putString("transportationDriverId", oi.result.tmsTransportNoteDetailVO.transportationDriverId);
            // Weight falls back in order: the agreed weight, then the minimum, then the maximum;
            // agreed 0 with min 30 and max 35 sends the text of 30.
            if (oi.result.tmsTransportNoteDetailVO.agreementWeight == 0) {
                if (oi.result.tmsOrderDetailVO.weightMin == 0) {
                    data.putString("weight", String.valueOf(oi.result.tmsOrderDetailVO.weightMax));
                } else {
                    data.putString("weight", String.valueOf(oi.result.tmsOrderDetailVO.weightMin));
                }
            } else {
                data.putString("weight", String.valueOf(oi.result.tmsTransportNoteDetailVO.agreementWeight));
            }
            data.putString("title", s);
            startActivity(new Intent(getContext(), ZhuangHuoActivity.class).putExtra("data", data));
        } else if (s.equals("卸货")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("loadingNumber", oi.result.tmsTransportNoteDetailVO.loadingNumber+"");
            data.putString("unloadImage", oi.result.tmsTransportNoteDetailVO.unloadImage);
            data.putString("unloadNumber", oi.result.tmsTransportNoteDetailVO.unloadNumber+"");
            data.putString("unloadTime", oi.result.tmsTransportNoteDetailVO.unloadTime);
            data.putString("bulkTransportationAptitude", oi.result.tmsTransportNoteDetailVO.bulkTransportationAptitude);
            data.putString("transportNumber", oi.result.tmsTransportNoteDetailVO.transportationNumber);
            data.putString("startAddressCode", oi.result.tmsOrderDetailVO.loadingAreaId);
            data.putString("endAddressCode", oi.result.tmsOrderDetailVO.unloadAreaId);
            data.putString("loadingLatitude", oi.result.tmsOrderDetailVO.loadingLatitude);
            data.putString("loadingLongitude", oi.result.tmsOrderDetailVO.loadingLongitude);
            data.putString("unloadLatitude", oi.result.tmsOrderDetailVO.unloadLatitude);
            data.putString("unloadLongitude", oi.result.tmsOrderDetailVO.unloadLongitude);
            data.putString("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            data.putString("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            data.putInt("waybillType", oi.result.tmsOrderDetailVO.waybillType);
            data.putString("transportationDriverId", oi.result.tmsTransportNoteDetailVO.transportationDriverId);
            data.putString("title", s);
            startActivity(new Intent(getContext(), XieHuoActivity.class).putExtra("data", data));
        } else if (s.equals("上传回单")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("receiptImage", oi.result.tmsTransportNoteDetailVO.receiptImage);
            data.putString("title", s);
            startActivity(new Intent(getContext(), HuiDanShangChuanActivity.class).putExtra("data", data));
        } else if (s.equals("查看装货")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("loadingNumber", oi.result.tmsTransportNoteDetailVO.loadingNumber+"");
            data.putString("loadingTime", oi.result.tmsTransportNoteDetailVO.loadingTime+"");
            data.putString("loadingImage", oi.result.tmsTransportNoteDetailVO.loadingImage);
            data.putString("transportNumber", oi.result.tmsTransportNoteDetailVO.transportationNumber);
            data.putString("startAddressCode", oi.result.tmsOrderDetailVO.loadingAreaId);
            data.putString("endAddressCode", oi.result.tmsOrderDetailVO.unloadAreaId);
            data.putString("loadingLatitude", oi.result.tmsOrderDetailVO.loadingLatitude);
            data.putString("loadingLongitude", oi.result.tmsOrderDetailVO.loadingLongitude);
            data.putString("unloadLatitude", oi.result.tmsOrderDetailVO.unloadLatitude);
            data.putString("unloadLongitude", oi.result.tmsOrderDetailVO.unloadLongitude);
            data.putString("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            data.putString("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            data.putInt("waybillType", oi.result.tmsOrderDetailVO.waybillType);
            data.putString("transportationDriverId", oi.result.tmsTransportNoteDetailVO.transportationDriverId);
            if (oi.result.tmsTransportNoteDetailVO.agreementWeight == 0) {
                if (oi.result.tmsOrderDetailVO.weightMin == 0) {
                    data.putString("weight", String.valueOf(oi.result.tmsOrderDetailVO.weightMax));
                } else {
                    data.putString("weight", String.valueOf(oi.result.tmsOrderDetailVO.weightMin));
                }
            } else {
                data.putString("weight", String.valueOf(oi.result.tmsTransportNoteDetailVO.agreementWeight));
            }
            data.putString("title", s);
            startActivity(new Intent(getContext(), ZhuangHuoActivity.class).putExtra("data", data));
        } else if (s.equals("查看卸货")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("loadingNumber", oi.result.tmsTransportNoteDetailVO.loadingNumber+"");
            data.putString("unloadImage", oi.result.tmsTransportNoteDetailVO.unloadImage);
            data.putString("unloadNumber", oi.result.tmsTransportNoteDetailVO.unloadNumber+"");
            data.putString("unloadTime", oi.result.tmsTransportNoteDetailVO.unloadTime);
            data.putString("bulkTransportationAptitude", oi.result.tmsTransportNoteDetailVO.bulkTransportationAptitude);
            data.putString("transportNumber", oi.result.tmsTransportNoteDetailVO.transportationNumber);
            data.putString("startAddressCode", oi.result.tmsOrderDetailVO.loadingAreaId);
            data.putString("endAddressCode", oi.result.tmsOrderDetailVO.unloadAreaId);
            data.putString("loadingLatitude", oi.result.tmsOrderDetailVO.loadingLatitude);
            data.putString("loadingLongitude", oi.result.tmsOrderDetailVO.loadingLongitude);
            data.putString("unloadLatitude", oi.result.tmsOrderDetailVO.unloadLatitude);
            data.putString("unloadLongitude", oi.result.tmsOrderDetailVO.unloadLongitude);
            data.putString("loadingAddress", oi.result.tmsOrderDetailVO.loadingAddress);
            data.putString("unloadAddress", oi.result.tmsOrderDetailVO.unloadAddress);
            data.putInt("waybillType", oi.result.tmsOrderDetailVO.waybillType);
            data.putString("transportationDriverId", oi.result.tmsTransportNoteDetailVO.transportationDriverId);
            data.putString("title", s);
            startActivity(new Intent(getContext(), XieHuoActivity.class).putExtra("data", data));
        } else if (s.equals("查看回单")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("receiptImage", oi.result.tmsTransportNoteDetailVO.receiptImage);
            data.putString("title", s);
            startActivity(new Intent(getContext(), HuiDanShangChuanActivity.class).putExtra("data", data));
        } else if (s.equals("定金退扣")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putInt("dingjin", (int) oi.result.tmsTransportNoteDetailVO.earnestMoney);

            startActivity(new Intent(getContext(), TuiKouDingJinActivity.class).putExtra("data", data));
        } else if (s.equals("指定司机")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);

            startActivity(new Intent(getContext(), ZhiDingSiJiActivity.class).putExtra("data", data));
        } else if(s.equals("确认回单")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("receiptImage", oi.result.tmsTransportNoteDetailVO.receiptImage);
            data.putString("title", s);
            startActivity(new Intent(getContext(), HuiDanShangChuanQueRenActivity.class).putExtra("data", data));
        }else if(s.equals("卸货确认")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("unloadImage", oi.result.tmsTransportNoteDetailVO.unloadImage);
            data.putString("unloadNumber", oi.result.tmsTransportNoteDetailVO.unloadNumber+"");
            data.putString("unloadTime", oi.result.tmsTransportNoteDetailVO.unloadTime);
            data.putString("bulkTransportationAptitude", oi.result.tmsTransportNoteDetailVO.bulkTransportationAptitude);
            data.putString("title",s);
            startActivity(new Intent(getContext(), XieHuoQueRenActivity.class).putExtra("data", data));
        }else if(s.equals("装货确认")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("loadingNumber", oi.result.tmsTransportNoteDetailVO.loadingNumber+"");
            data.putString("loadingTime", oi.result.tmsTransportNoteDetailVO.loadingTime);
            data.putString("loadingImage", oi.result.tmsTransportNoteDetailVO.loadingImage);
            data.putString("title",s);
            startActivity(new Intent(getContext(), ZhuangHuoQueRenActivity.class).putExtra("data", data));
        }else if(s.equals("评价货主")) {
            Bundle data = new Bundle();
            data.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            data.putString("evaluateeId", oi.result.tmsOrderDetailVO.shipperId);
            startActivity(new Intent(getContext(), CommentActivity.class).putExtra("data", data));
        }

    }
}
