/*
 * Builds the driver's personal-centre screen. getData asks LssOwnPresenter for the profile
 * whenever the fragment resumes or is shown again. The presenter answers through successown or
 * errorown. successown caches the profile, fills the views and stores the verification status
 * code, which onViewClicked later uses to choose where each tap goes. Tapping the avatar runs a
 * pick, upload and save chain: the image is picked and cropped, uploaded to get a URL, and the URL
 * is sent to the presenter, whose reply arrives in successtx or errortx.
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
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.LssOwnPresenter;
import com.qualetro.driver.ui.activity.CheLiangGuanLiActivity;
import com.qualetro.driver.ui.activity.GasActivity;
import com.qualetro.driver.ui.activity.JiaShiZhengActivity;
import com.qualetro.driver.ui.activity.LssJiaRuCheDuiActivity;
import com.qualetro.driver.ui.activity.LssMyBaoDanActivity;
import com.qualetro.driver.ui.activity.LssMyDangAnActivity;
import com.qualetro.driver.ui.activity.LssMyGeRenRenZhengActivity;
import com.qualetro.driver.ui.activity.LssMyNoticeActivity;
import com.qualetro.driver.ui.activity.LssMyPingJiaGuanLiActivity;
import com.qualetro.driver.ui.activity.LssMyQianBaoActivity;
import com.qualetro.driver.ui.activity.LssMySettingActivity;
import com.qualetro.driver.ui.activity.LssMyYiJianFanKuiActivity;
import com.qualetro.driver.ui.activity.MainActivity;
import com.qualetro.driver.ui.activity.SiJiGuanLiActivity;
import com.qualetro.driver.ui.activity.XingShiZhengActivity;
import com.qualetro.driver.ui.activity.YaoQingSiJiActivity;
import com.qualetro.driver.ui.activity.YunShuZhengActivity;
import com.qualetro.driver.ui.fragment.base.BaseFragment;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.LssOwnView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * Fragment that acts as the LssOwnView for its presenter; every presenter callback here ends by
 * dismissing the loading dialog opened before the request.
 */
public class MyFragment extends BaseFragment<LssOwnPresenter> implements LssOwnView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_youka)
    TextView tvYouka;
    @BindView(R.id.iv_shenfen_renzheng)
    ImageView ivShenfenRenzheng;
    @BindView(R.id.iv_cheliang_renzheng)
    ImageView ivCheliangRenzheng;
    @BindView(R.id.iv_siji_renzheng)
    ImageView ivSijiRenzheng;
    @BindView(R.id.iv_qiye_renzheng)
    ImageView ivQiyeRenzheng;
    @BindView(R.id.iv_transporting)
    ImageView ivTransporting;
    @BindView(R.id.iv_unsign)
    ImageView ivUnsign;
    @BindView(R.id.iv_unpay)
    ImageView ivUnpay;
    @BindView(R.id.iv_unhandle)
    ImageView ivUnhandle;
    @BindView(R.id.ll_sijiguanli)
    LinearLayout llSijiguanli;
    @BindView(R.id.iv_sijiguanli)
    ImageView ivSijiguanli;
    @BindView(R.id.ll_cheliangguanli)
    LinearLayout llCheliangguanli;
    @BindView(R.id.iv_cheliangguanli)
    ImageView ivCheliangguanli;
    @BindView(R.id.iv_pingjia)
    ImageView ivPingjia;
    @BindView(R.id.iv_dangan)
    ImageView ivDangan;
    @BindView(R.id.tv_unhandle_count)
    TextView tvUnhandleCount;
    @BindView(R.id.tv_unpay_count)
    TextView tvUnpayCount;
    @BindView(R.id.tv_unsign_count)
    TextView tvUnsignCount;
    @BindView(R.id.tv_transporting_count)
    TextView tvTransportingCount;
    @BindView(R.id.tv_chedui_count)
    TextView tvCheduiCount;
    @BindView(R.id.tv_sijiguanli_count)
    TextView tvSijiguanliCount;
    @BindView(R.id.tv_cheliangguanli_count)
    TextView tvCheliangguanliCount;
    @BindView(R.id.tv_pingjia_count)
    TextView tvPingjiaCount;
    @BindView(R.id.tv_dangan_count)
    TextView tvDanganCount;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_anquan)
    ImageView ivAnquan;
    @BindView(R.id.iv_chedui)
    ImageView ivChedui;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_anquan_count)
    TextView tvAnquanCount;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_cheliang_renzheng)
    RelativeLayout llCheliangRenzheng;

    /**
     * Host activity, cast in initThings, so this fragment must be hosted by MainActivity; it is
     * used to switch order tabs and to update the message badge.
     */
    MainActivity mainActivity;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my;
    }


    /**
     * Passed to ImagePicker as the presenter that drives the avatar picker.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    public LssOwnPresenter createPresenter() {
        return new LssOwnPresenter();
    }

    /**
     * Runs before any click or resume handling, so userUtil, loginUser and mainActivity are set
     * before onResume and the click handler use them.
     */
    @Override
    protected void initThings(View view) {
        userUtil = new LssUserUtil(getContext());
        loginUser = userUtil.getUser();
        mainActivity=(MainActivity) getActivity();
    }

    @Override
    public void initListeners() {

    }

    /**
     * One handler for every clickable row and icon, dispatched on the view id; ids not matched by
     * a case do nothing.
     */
    @OnClick({R.id.iv_head, R.id.iv_message, R.id.iv_setting, R.id.ll_anquan, R.id.ll_chedui, R.id.ll_cheliang_renzheng, R.id.ll_cheliangguanli,
            R.id.ll_youka, R.id.ll_wallet, R.id.ll_dangan, R.id.ll_sijiguanli, R.id.ll_pingjia, R.id.ll_feedback, R.id.ll_service,
            R.id.ll_my_yundan, R.id.ll_unhandle, R.id.ll_unpay, R.id.ll_transporting, R.id.ll_unsign,R.id.tv_description,R.id.tv_renzheng_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                zhiZhaoUpload(view.getId());
                break;
            case R.id.iv_message:
                startActivity(LssMyNoticeActivity.class);
                break;
            case R.id.iv_setting:
                startActivity(LssMySettingActivity.class);
                break;
            case R.id.ll_anquan:
                startActivity(LssMyBaoDanActivity.class);
                break;
            case R.id.ll_chedui:
                // Reads the profile cached by successown, so it relies on a profile having been
                // stored; type 0 opens the join-fleet screen, any other type opens the
                // invite-driver screen.
                if (userUtil.getOwn().getResult().getType() == 0) {
                    startActivity(LssJiaRuCheDuiActivity.class);
                } else {
                    startActivity(YaoQingSiJiActivity.class);
                }

                break;
            case R.id.ll_cheliang_renzheng:
                // Ranges are tested in order: 7 to 9 only shows a toast; 1 to 6 and 12 open the
                // driving-licence screen; 13 opens the vehicle-licence screen; 14 opens the
                // transport-certificate screen; anything else, such as the initial 0, 10 or 11,
                // shows a toast asking for identity verification first. Example: status 9 shows
                // the toast, status 4 opens JiaShiZhengActivity.
                if (renzhengzhuantai > 6&&renzhengzhuantai<10) {
                    toast("证件认证已通过,无需再次认证");
                } else if (renzhengzhuantai >= 1&&renzhengzhuantai<7) {
                    startActivity(JiaShiZhengActivity.class);
                } else if (renzhengzhuantai == 12) {
                    startActivity(JiaShiZhengActivity.class);
                } else if (renzhengzhuantai == 13) {
                    startActivity(XingShiZhengActivity.class);
                } else if (renzhengzhuantai == 14) {
                    startActivity(YunShuZhengActivity.class);
                } else {
                    toast("请先进行实名认证");
                }
                break;
            case R.id.ll_cheliangguanli:
                startActivity(CheLiangGuanLiActivity.class);
                break;
            case R.id.ll_youka:
                startActivity(GasActivity.class);
                break;
            case R.id.ll_wallet:
                startActivity(LssMyQianBaoActivity.class);
                break;
            case R.id.ll_dangan:
                startActivity(LssMyDangAnActivity.class);
                break;
            case R.id.ll_sijiguanli:
                startActivity(SiJiGuanLiActivity.class);
                break;
            case R.id.ll_pingjia:
                startActivity(LssMyPingJiaGuanLiActivity.class);
                break;
            case R.id.ll_feedback:
                startActivity(LssMyYiJianFanKuiActivity.class);
                break;
            case R.id.ll_service:
                // Dials the platform hotline taken from the cached profile; the description text
                // below does the same.
                PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
                break;
            case R.id.ll_my_yundan:
                // Every order row passes 0 as the first argument; the second is 0 for all orders
                // and pending, 1 for unsigned, 2 for in transit and 3 for unpaid.
                mainActivity.clickEvent(0,0);
                break;
            case R.id.ll_unhandle:
                mainActivity.clickEvent(0,0);
                break;
            case R.id.ll_unpay:
                mainActivity.clickEvent(0,3);
                break;
            case R.id.ll_transporting:
                mainActivity.clickEvent(0,2);
                break;
            case R.id.ll_unsign:
                mainActivity.clickEvent(0,1);
                break;
            case R.id.tv_description:
                PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
                break;
            case R.id.tv_renzheng_status:
                // Status 1 to 7 only shows a toast; every other value, 11 included, opens the
                // personal verification screen.
                if (renzhengzhuantai >= 1&&renzhengzhuantai<8) {
                    toast("身份认证已通过,无需再次认证");
                }else if (renzhengzhuantai == 11) {
                    startActivity(LssMyGeRenRenZhengActivity.class);
                }
                else {
                    startActivity(LssMyGeRenRenZhengActivity.class);
                }
                break;
        }
    }

    /**
     * Configures a single-image picker with camera and preview and a square 15:15 crop; with
     * auto-complete on, choosing one image returns at once to the listener below.
     */
    private void zhiZhaoUpload(int viewId) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置选择数量
                .setColumnCount(4)//设置列数
                .setOriginal(false)//关闭原图选项
                .mimeTypes(MimeType.ofImage())//显示类型
                .setSelectMode(3)//设置选择类型
                .setCropRatio(15, 15)//设置剪切比例
                .showCamera(true)//允许拍照
                .setPreview(true)//允许预览
                .setSinglePickWithAutoComplete(true)//单选时自动返回
                .pick(getActivity(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        // Uses the cropped file path of the only selected item, so the upload
                        // sends the square crop rather than the original image.
                        uploadZhiZhaoImage(list.get(0).getCropUrl());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {


                    }
                });
    }


    /**
     * Step two of the avatar chain: uploads the file with the current login token, then hands the
     * returned URL on to TouXiangShangChuan.
     */
    public void uploadZhiZhaoImage(String zhizhao) {
        LssUserUtil userUtil = new LssUserUtil(getContext());
        UploadImageFileUtil.uploadSingleImageFile(userUtil.getUser().getResult().getToken(), new File(zhizhao), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On upload failure the chain stops here with a toast, and the dialog is
                // dismissed.
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                // Shows the new avatar as a circle straight from the uploaded URL, before the
                // profile update is confirmed.
                Glide.with(getContext())
                        .load(uploadImage.result)
                        .placeholder(R.drawable.mrtouxiang)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivHead);

                TouXiangShangChuan(uploadImage.result);


            }
        });
    }

    /**
     * Step three: saves a non-empty URL as the profile avatar by sending {"avatar": url} with the
     * token; the reply comes back through successtx or errortx. An empty URL only dismisses the
     * dialog.
     */
    public void TouXiangShangChuan(String zhizhao) {
        if (!zhizhao.isEmpty()) {
            LssUserUtil userUtil = new LssUserUtil(getContext());
            LSSLogin login = userUtil.getUser();
            Map<String, String> map = new HashMap<>();
            map.put("avatar", zhizhao);
            presenter.ShangChuanTouXiang(login.getResult().getToken(), map);
        } else {
            dismissDialog();
        }
    }

    /**
     * Login data, re-read from LssUserUtil in initThings and on every getData, so a token change
     * is picked up on the next refresh.
     */
    LSSLogin loginUser;

    /**
     * Handles the profile response. It stores the profile so later click handlers (fleet, hotline)
     * can read it, then fills the avatar, badges, balances, name, visibility by account type and
     * both verification labels.
     */
    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        userUtil = new LssUserUtil(this.getActivity());
        userUtil.putOwn(own);
        Glide.with(this)
                .load(own.getResult().getAvatar())
                .placeholder(R.drawable.mrtouxiang)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivHead);
        // Badge rule: a count above 99 shows "99+", 1 to 99 shows the number, and 0 or less hides
        // the badge. For example, 150 unread shows "99+" while MainActivity still receives 150.
        if (own.getResult().getUnreadNumber() > 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
            mainActivity.isvisiblenotice(own.getResult().getUnreadNumber());
            if (own.getResult().getUnreadNumber() > 99) {
                tvMessageCount.setText("99+");
            } else {
                tvMessageCount.setText(own.getResult().getUnreadNumber() + "");
            }
        } else {
            tvMessageCount.setVisibility(View.GONE);
            mainActivity.isvisiblenotice(0);
        }
        // Builds a single line with the service text, an 80-unit gap, then the hotline number from
        // the profile.
        tvDescription.setText(SpanUtils.with(tvDescription)
                .append("24小时为您服务")
                .appendSpace(80)
                .append("服务热线" + own.getResult().getPlatformPhone())
                .create());
        // Saved in the field so the click handler branches on the same status the labels were
        // drawn from.
        renzhengzhuantai = own.getResult().getAttestationStatus();
        tvMoney.setText("" + own.getResult().getAccountBalance());
        tvYouka.setText("" + own.getResult().getOilCardBalance());
        tvPhonenum.setText(own.getResult().getPhone());
        // Account type 1 shows the driver and vehicle management rows and the fleet name; any
        // other type hides both rows and shows the driver's own name.
        if (own.getResult().getType() == 1) {//1车队
            llSijiguanli.setVisibility(View.VISIBLE);
            llCheliangguanli.setVisibility(View.VISIBLE);
            tvNickname.setText(own.getResult().getMotorcadeName());
        } else {
            llSijiguanli.setVisibility(View.GONE);
            llCheliangguanli.setVisibility(View.GONE);
            tvNickname.setText(own.getResult().getDriverName());
        }
        // Vehicle label: 7 to 9 shows certified in grey; 12, 13 and 14 each show a red expiry
        // warning for one document; all other values show uncertified in grey.
        if (renzhengzhuantai > 6&&renzhengzhuantai<10) {
            tvCheliangStatus.setText("已认证");
            tvCheliangStatus.setTextColor(getResources().getColor(R.color.gray_font_1));
        } else if (renzhengzhuantai == 12) {
            tvCheliangStatus.setText("驾驶证即将过期");
            tvCheliangStatus.setTextColor(getResources().getColor(R.color.red));
        } else if (renzhengzhuantai == 13) {
            tvCheliangStatus.setText("行驶证即将过期");
            tvCheliangStatus.setTextColor(getResources().getColor(R.color.red));
        } else if (renzhengzhuantai == 14) {
            tvCheliangStatus.setText("道路运输证即将过期");
            tvCheliangStatus.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvCheliangStatus.setText("未认证");
            tvCheliangStatus.setTextColor(getResources().getColor(R.color.gray_font_1));
        }
        // Identity label uses a different range from the vehicle label. Example: status 5 shows
        // identity verified here while the vehicle label above shows uncertified. Status 11 shows
        // a red expiry warning, and anything else shows the prompt.
        if (renzhengzhuantai >= 1&&renzhengzhuantai<8) {
            tvRenzhengStatus.setText("已实名认证");
            tvRenzhengStatus.setTextColor(getResources().getColor(R.color.white));
        }else if (renzhengzhuantai==11){
            tvRenzhengStatus.setText("您的身份证即将到期，请及时更新");
            tvRenzhengStatus.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvRenzhengStatus.setText("请实名认证");
            tvRenzhengStatus.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * A failed profile query leaves earlier view contents and renzhengzhuantai unchanged and only
     * shows the message.
     */
    @Override
    public void errorown(String result) {
        dismissDialog();
        toast(result);
    }

    /**
     * End of the avatar save request; the avatar was already drawn in onNext, so success only
     * shows the returned message.
     */
    @Override
    public void successtx(String data) {
        dismissDialog();
        toast(data);
    }

    @Override
    public void errortx(String data) {
        dismissDialog();
        toast(data);
    }

    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.tv_renzheng_status)
    TextView tvRenzhengStatus;
    @BindView(R.id.tv_cheliang_status)
    TextView tvCheliangStatus;
    /**
     * Reassigned in initThings, getData and successown; each creates a fresh LssUserUtil over the
     * current context.
     */
    LssUserUtil userUtil;

    /**
     * Stays 0 until the first successful profile load, so until then both verification taps fall
     * into their final else branch.
     */
    int renzhengzhuantai=0;

    /**
     * Refreshes on every resume unless MainActivity's settlePop exists and is currently showing,
     * in which case the reload is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mainActivity.settlePop==null){
            getData();
        }else{
            if (!mainActivity.settlePop.isShow()){
                getData();
            }
        }

    }

    /**
     * Does nothing once the fragment is detached. Otherwise it opens the loading dialog, which
     * successown or errorown closes, and queries with the current token.
     */
    public void getData(){
        if(getActivity()!=null){
            showDialog();
            userUtil = new LssUserUtil(getContext());
            loginUser = userUtil.getUser();
            presenter.QueryShipperInfo(loginUser.getResult().getToken());
        }
    }

    /**
     * Show and hide transactions do not trigger onResume, so reloading when the fragment becomes
     * visible again keeps the data current after a tab switch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            getData();
        }

    }


    /**
     * Bound row containers; their taps go through onViewClicked by id, and only the two management
     * rows are changed in code, by successown.
     */
    @BindView(R.id.ll_anquan)
    LinearLayout llAnquan;
    @BindView(R.id.ll_chedui)
    LinearLayout llChedui;
    @BindView(R.id.ll_dangan)
    LinearLayout llDangan;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_my_yundan)
    LinearLayout llMyYundan;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_transporting)
    LinearLayout llTransporting;
    @BindView(R.id.ll_unhandle)
    LinearLayout llUnhandle;
    @BindView(R.id.ll_unpay)
    LinearLayout llUnpay;
    @BindView(R.id.ll_unsign)
    LinearLayout llUnsign;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_youka)
    LinearLayout llYouka;
}
