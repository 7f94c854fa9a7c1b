package com.qualetro.driver.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.LssOwnPresenter;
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
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.LssOwnView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.blankj.utilcode.util.PhoneUtils;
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
 * 旧版"我的"页
 */
public class OwnFragment extends BaseFragment<LssOwnPresenter> implements LssOwnView {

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

    LssUserUtil userUtil;
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_own;
    }

    @Override
    public LssOwnPresenter createPresenter() {
        return new LssOwnPresenter();
    }

    @Override
    protected void initThings(View view) {
        userUtil = new LssUserUtil(getContext());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        showDialog();
        presenter.QueryShipperInfo(userUtil.getUser().getResult().getToken());
    }

    @OnClick(R.id.im_xiaoxi)
    public void Click() {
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
    public void cysjclick() {
        startActivity(LssJiaRuCheDuiActivity.class);
    }

    @OnClick(R.id.ll_yonghupingjia)
    public void yhpjclick() {
        startActivity(LssMyYongHuPingJiaActivity.class);
    }

    @OnClick(R.id.ll_yaoqing)
    public void clcyaoqing() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "我在用司机端APP接单跑货，邀请你一起来！");
        startActivity(Intent.createChooser(intent, "邀请好友"));
    }

    @OnClick(R.id.ll_fankui)
    public void cyijqing() {
        startActivity(LssMyYiJianFanKuiActivity.class);
    }

    @OnClick(R.id.im_touxiang)
    public void txclick(View view) {
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(3)
                .setCropRatio(15, 15)
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(getActivity(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        uploadTouXiang(list.get(0).getCropUrl());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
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
    public void csdlgl() {
        startActivity(YaoQingSiJiActivity.class);
    }

    @OnClick(R.id.ll_youka)
    public void csasddlgl() {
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

    @OnClick(R.id.tv_gsdh)
    public void tv_gsdh() {
        PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
    }

    void uploadTouXiang(String path) {
        showDialog();
        final String token = userUtil.getUser().getResult().getToken();
        UploadImageFileUtil.uploadSingleImageFile(token, new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast("图片上传失败，请重新上传");
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                Glide.with(getContext()).load(uploadImage.result).placeholder(R.drawable.mrtouxiang)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_touxiang);
                Map<String, String> map = new HashMap<>();
                map.put("avatar", uploadImage.result);
                presenter.ShangChuanTouXiang(token, map);
            }
        });
    }

    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        userUtil.putOwn(own);
        LSSOwn.ResultBean r = own.getResult();
        Glide.with(this).load(r.getAvatar()).placeholder(R.drawable.mrtouxiang)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_touxiang);
        tv_name.setText(r.getType() == 1 ? r.getMotorcadeName() : r.getDriverName());
        tv_phone.setText(r.getPhone());
        tv_xiaoxi.setVisibility(r.getUnreadNumber() > 0 ? View.VISIBLE : View.GONE);
        tv_xiaoxi.setText(r.getUnreadNumber() > 99 ? "99+" : r.getUnreadNumber() + "");
        boolean shiming = r.getAttestationStatus() >= 1 && r.getAttestationStatus() < 8;
        im_grrz.setVisibility(shiming ? View.VISIBLE : View.GONE);
        im_grsm.setVisibility(shiming ? View.GONE : View.VISIBLE);
        im_qyrz.setVisibility(r.getType() == 1 ? View.VISIBLE : View.GONE);
        im_wszj.setVisibility(r.getType() == 1 ? View.GONE : View.VISIBLE);
        ll_cheliangguanli.setVisibility(r.getType() == 1 ? View.VISIBLE : View.GONE);
        ll_sijiguanli.setVisibility(r.getType() == 1 ? View.VISIBLE : View.GONE);
        ll_yaoqingsiji.setVisibility(r.getType() == 1 ? View.VISIBLE : View.GONE);
        ll_jiaruchedui.setVisibility(r.getType() == 1 ? View.GONE : View.VISIBLE);
        tv_gsdh.setText(r.getPlatformPhone());
        tvDescription.setText("24小时为您服务  服务热线" + r.getPlatformPhone());
    }

    @Override
    public void errorown(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void successtx(String result) {
        dismissDialog();
        toast(result);
    }

    @Override
    public void errortx(String error) {
        dismissDialog();
        toast(error);
    }
}
