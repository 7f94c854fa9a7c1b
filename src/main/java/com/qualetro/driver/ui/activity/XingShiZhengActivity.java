/*
 * Collects vehicle registration details for a driver. It loads the saved profile, fills the form
 * and the dropdowns, uploads up to four licence images, runs recognition on the two main-page
 * images, and submits everything as one map. initThings asks the presenter for the profile;
 * successown stores and persists it and only then asks for the vehicle option lists, so
 * chexingSuccess can preselect each dropdown from lssown. Image taps set the shared type field
 * before picking, and the upload callback reads type to decide which URL field and ImageView get
 * the result and whether recognition runs. nextclick and RenZheng gate submission on the
 * ocrsuccess and trailerocrsuccess flags that the recognition callbacks set.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.TrailerInfoBean;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.CheLiangInfo;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.XingShiZheng;
import com.qualetro.driver.presenter.XingShiZhengPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.SpinnerAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.XingShiZhengView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rey.material.widget.Spinner;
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
 * Acts as the XingShiZhengView that XingShiZhengPresenter reports back to. The progress dialog
 * opened before an upload or recognition request is closed in the matching reply or error
 * callback; for type 0 and 2 uploads it stays open through the recognition request that follows.
 */
public class XingShiZhengActivity extends ToolBarActivity<XingShiZhengPresenter> implements XingShiZhengView {


    @BindView(R.id.img_qbbaack)
    ImageView img_qbbaack;
    @BindView(R.id.et_chepaihao)
    EditText et_chepaihao;
    @BindView(R.id.im_xingshizheng)
    ImageView im_xingshizheng;
    @BindView(R.id.im_xingshizheng_fuye)
    ImageView imXingshizhengFuye;

    @BindView(R.id.tv_queding)
    TextView tv_queding;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.et_total_weight)
    EditText etTotalWeight;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.spinner7)
    Spinner spinner7;
    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;
    @BindView(R.id.trailer_spinner2)
    Spinner trailerSpinner2;
    @BindView(R.id.trailer_spinner1)
    Spinner trailerSpinner1;
    @BindView(R.id.im_trailer_xingshizheng)
    ImageView imTrailerXingshizheng;
    @BindView(R.id.im_trailer_xingshizheng_fuye)
    ImageView imTrailerXingshizhengFuye;
    @BindView(R.id.et_trailer_car_num)
    EditText etTrailerCarNum;
    @BindView(R.id.et_trailer_total_weight)
    EditText etTrailerTotalWeight;
    @BindView(R.id.et_trailer_vehicle_weight)
    EditText etTrailerVehicleWeight;

    /**
     * URL of the uploaded main-page image (type 0). nextclick requires its length to exceed 1, and
     * RenZheng sends it as drivingPermitImgUrl.
     */
    String zzimgon = "";
    String chepaihao = "";
    String cheliangleixingid = "";
    String zaizhongid = "";
    String chechangid = "";
    String cheliangyanseid = "";
    String nengyuanleixingid = "";
    String axlenum = "";
    /**
     * URL of the secondary-page image (type 1), filled by an upload or from the saved profile;
     * RenZheng refuses to submit while it is empty.
     */
    String drivingFrontImgUrl = "";
    String vehicleTotalWeightId = "";
    String zaizhongx = "";
    /**
     * Trailer main and secondary page URLs (types 2 and 3); RenZheng checks and sends them only
     * when the trailer section applies.
     */
    String trailerDrivingPermitImgUrl = "";
    String trailerDrivingFrontImgUrl = "";
    /**
     * Owner name taken from a successful recognition reply and sent as vehicleOwner; it stays
     * empty if the form was restored from the profile without a new recognition.
     */
    String vehicleOwner = "";

    // 0/1: 行驶证主页/副页, 2/3: 挂车行驶证主页/副页
    int type = 0;
    /**
     * True once the main-page image has been recognised or a stored one was loaded in successown.
     * It is cleared as soon as a new type 0 upload lands, so an older recognition never vouches
     * for a new image.
     */
    boolean ocrsuccess = false;
    /**
     * Trailer counterpart of ocrsuccess; set by TrailerXingShiZhengSuccess or by a complete stored
     * trailer record, and cleared by TrailerXingShiZhengError.
     */
    boolean trailerocrsuccess = false;
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * Saved profile from successown. chexingSuccess reads it to preselect dropdowns; if it is
     * still null there, the try blocks swallow the failure and the selections are left alone.
     */
    LSSOwn lssown;

    /**
     * Static handle to the live instance, set in initListeners and cleared in onDestroy.
     */
    public static XingShiZhengActivity bActivity;

    @OnClick(R.id.img_qbbaack)
    public void backClick() {
        finish();
    }

    /**
     * The four image taps differ only in the type value they record before opening the picker;
     * type is read when the upload finishes, not when the tap happens.
     */
    @OnClick(R.id.im_xingshizheng)
    public void carFrontClick(View view) {
        type = 0;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_xingshizheng_fuye)
    public void carBackClick(View view) {
        type = 1;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_trailer_xingshizheng)
    public void trailerCarFrontClick(View view) {
        type = 2;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.im_trailer_xingshizheng_fuye)
    public void trailerCarBackClick(View view) {
        type = 3;
        zhiZhaoUpload(view);
    }

    @OnClick(R.id.tv_next)
    public void nextclick() {
        // Submission needs a main-page URL longer than one character and a successful recognition;
        // a restored profile with a stored URL passes both checks without a new upload.
        if (zzimgon.length() > 1) {
            if (ocrsuccess) {
                RenZheng();
            } else {
                toast("请先上传正确的行驶证进行OCR识别");
            }
        } else {
            toast("请先上传行驶证进行识别");
        }
    }

    /**
     * Validates the form in a fixed order, stopping at the first problem with a toast, then builds
     * the request map and hands it to SiJiRenZheng. The dropdown values are read before
     * validation, so a placeholder row yields id "-1"; each placeholder is then rejected below by
     * comparing its text with 请选择.
     */
    public void RenZheng() {
        chepaihao = et_chepaihao.getText().toString();
        cheliangleixingid = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).id;
        chechangid = ((CheLiangInfo.ResultBean.CarLengthBean) spinner3.getSelectedItem()).id;
        cheliangyanseid = ((CheLiangInfo.ResultBean.VehicleColorBean) spinner4.getSelectedItem()).id;
        nengyuanleixingid = ((CheLiangInfo.ResultBean.NengyuanleixingBean) spinner5.getSelectedItem()).id;
        axlenum = ((CheLiangInfo.ResultBean.AxlenumBean) spinner7.getSelectedItem()).itemText;
        String cheliangleixing = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).itemText;

        if (StringUtils.isEmpty(zzimgon)) {
            toast("请上传行驶证主页");
            return;
        }

        if (StringUtils.isEmpty(drivingFrontImgUrl)) {
            toast("请上传行驶证副页");
            return;
        }

        // The plate field is normally filled by recognition, so an empty plate is reported as a
        // recognition problem.
        if (StringUtil.isEmpty(chepaihao)) {
            toast("先上传正确的行驶证进行OCR识别");
            return;
        }
        if (((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择车辆类型");
            return;
        }

        // Weights are free text; only emptiness is checked, and the strings are sent unchanged as
        // the Kg fields.
        if (StringUtils.isEmpty(etTotalWeight.getText().toString())) {
            toast("请先选择总质量");
            return;
        }

        if (StringUtils.isEmpty(etVehicleWeight.getText().toString())) {
            toast("请先选择核定载质量");
            return;
        }

        if (((CheLiangInfo.ResultBean.CarLengthBean) spinner3.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择车长");
            return;
        }
        if (((CheLiangInfo.ResultBean.VehicleColorBean) spinner4.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择车牌颜色");
            return;
        }
        if (((CheLiangInfo.ResultBean.NengyuanleixingBean) spinner5.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择车辆能源类型");
            return;
        }
        if (((CheLiangInfo.ResultBean.AxlenumBean) spinner7.getSelectedItem()).itemText.equals("请选择")) {
            toast("请先选择车轴数");
            return;
        }

        // The trailer block applies only when the stored profile has uploadLocationPlatform 1 and
        // the chosen vehicle type text contains 牵引, the same rule that shows llTrailer in
        // chexingSuccess. Otherwise trailerInfo stays null and no trailer data is sent.
        TrailerInfoBean trailerInfo = null;
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheliangleixing.contains("牵引")) {
            if (trailerocrsuccess) {
                if (StringUtil.isEmpty(etTrailerCarNum.getText().toString())) {
                    toast("请输入挂车车牌号");
                    return;
                }
                if (StringUtils.isEmpty(trailerDrivingPermitImgUrl)) {
                    toast("请上传挂车行驶证主页");
                    return;
                }
                if (StringUtils.isEmpty(trailerDrivingFrontImgUrl)) {
                    toast("请上传挂车行驶证副页");
                    return;
                }
                if (StringUtils.isEmpty(etTrailerTotalWeight.getText().toString())) {
                    toast("请输入挂车总质量(吨)");
                    return;
                }
                if (StringUtils.isEmpty(etTrailerVehicleWeight.getText().toString())) {
                    toast("请输入挂车核定载质量(吨)");
                    return;
                }

                // Passes the id of the stored trailer record when the profile has one, otherwise
                // an empty string; the trailer type and colour ids come from the two trailer
                // dropdowns.
                trailerInfo = new TrailerInfoBean(userUtil.getOwn().getResult().getTmsTrailerInfo() == null ? "" : userUtil.getOwn().getResult().getTmsTrailerInfo().id,
                        trailerDrivingPermitImgUrl, trailerDrivingFrontImgUrl, etTrailerCarNum.getText().toString(),
                        ((CheLiangInfo.ResultBean.TrailerCarTypesBean) trailerSpinner1.getSelectedItem()).id, etTrailerTotalWeight.getText().toString(), etTrailerVehicleWeight.getText().toString(),
                        ((CheLiangInfo.ResultBean.VehicleColorBean) trailerSpinner2.getSelectedItem()).id);

            } else {
                toast("先上传正确的挂车行驶证进行OCR识别");
                return;
            }
        }

        // The user record is reread just before the request, so the token comes from the latest
        // stored login.
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("vehicleLicenseNumber", chepaihao);
        map.put("vehicleTypeId", cheliangleixingid);
        map.put("motorcadeCaptainId", chechangid);
        map.put("vehicleLicenseColorId", cheliangyanseid);
        map.put("vehicleEnergyTypeId", nengyuanleixingid);
        map.put("vehicleTotalWeightKg", etTotalWeight.getText().toString());
        map.put("nuclearLoadWeightKg", etVehicleWeight.getText().toString());
        map.put("drivingPermitImgUrl", zzimgon);
        map.put("drivingFrontImgUrl", drivingFrontImgUrl);
        // axlenum holds the option's display text, not its id, matching how chexingSuccess
        // preselects the axle count by text.
        map.put("axlenum", axlenum);
        map.put("vehicleOwner", vehicleOwner);
        // authenticationType is always 1 from this screen.
        map.put("authenticationType", 1);
        // trailerInfo is non-null only when the trailer block above built it, so tmsTrailerInfo is
        // added just for the qualifying tractor case.
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && trailerInfo != null) {
            map.put("tmsTrailerInfo", trailerInfo);
        }

        showDialog();
        // On success, successyinsi closes this dialog and moves on to ZiGeZhengActivity.
        presenter.SiJiRenZheng(loginInfo.getResult().getToken(), map);

    }

    @Override
    public void initListeners() {
        // Publishes this instance through the static bActivity field.
        bActivity = this;
    }

    /**
     * Picker presenter shared by all four image slots.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Startup loads the profile first; the option lists are requested only from successown,
        // after the profile is stored.
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        presenter.QueryShipperInfo(loginInfo.getResult().getToken());
    }


    /**
     * Opens a single-pick picker (at most one item, GIFs filtered out, camera allowed) that
     * returns right after a tap; the chosen file path goes straight to uploadZhiZhaoImage.
     */
    private void zhiZhaoUpload(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置最大选择数量
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofAll())//设置要加载的文件类型
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)//显示拍照
                .setPreview(true)//是否开启预览
                .setPreviewVideo(false)//是否开启预览视频
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(true)//单类型选择模式下，开启点击图片后返回
                .setOriginal(true)// 设置原图按钮是否可用
                .setDefaultOriginal(false)//设置原图按钮的默认选中状态
                .setSelectMode(0)//设置默认选择模式
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // With a maximum of one and auto-complete on, the list holds the one
                        // picked item.
                        ImageItem item = items.get(0);
                        uploadZhiZhaoImage(item.getPath());
                    }

                    // A failed pick changes no state and shows no message.
                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }

    public void uploadZhiZhaoImage(String url) {
        // Each upload rereads the stored login for a fresh token. The dialog opened here is closed
        // in onError, in the type 1 and 3 branches, or by the recognition callbacks for types 0
        // and 2.
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();

        UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(), new File(url), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the URL field for the slot keeps its previous value.
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                // Routes the returned URL by the current type: 0 main page, 1 secondary page, 2
                // trailer main page, 3 trailer secondary page; only 0 and 2 start recognition.
                if (type == 0) {
                    zzimgon = uploadImage.result;
                    Glide.with(getContext())
                            .load(zzimgon)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(im_xingshizheng);

                    userUtil = new LssUserUtil(getContext());
                    loginInfo = userUtil.getUser();
                    // Clearing the flag before recognition means a failed recognition of the new
                    // image blocks submission, even if an earlier image had passed.
                    ocrsuccess = false;
                    presenter.XingShiZheng(loginInfo.getResult().getToken(), zzimgon);

                } else if (type == 1) {
                    drivingFrontImgUrl = uploadImage.result;
                    Glide.with(getContext())
                            .load(drivingFrontImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(imXingshizhengFuye);
                    // Secondary pages are not recognised, so the dialog closes as soon as the
                    // image is shown.
                    dismissDialog();
                } else if (type == 2) {
                    trailerDrivingPermitImgUrl = uploadImage.result;
                    Glide.with(getContext())
                            .load(trailerDrivingPermitImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(imTrailerXingshizheng);

                    userUtil = new LssUserUtil(getContext());
                    loginInfo = userUtil.getUser();
                    // Unlike type 0, trailerocrsuccess is left as it was here; it changes only
                    // when TrailerXingShiZhengSuccess or TrailerXingShiZhengError arrives.
                    presenter.TrailerXingShiZheng(loginInfo.getResult().getToken(), trailerDrivingPermitImgUrl);

                } else if (type == 3) {
                    trailerDrivingFrontImgUrl = uploadImage.result;
                    Glide.with(getContext())
                            .load(trailerDrivingFrontImgUrl)
                            .centerCrop()
                            .placeholder(R.drawable.driving_license)
                            .into(imTrailerXingshizhengFuye);
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Reruns recognition on the current main-page URL; with no URL it only closes the dialog.
     */
    public void ZhiZhaoShiBie() {
        if (!zzimgon.isEmpty()) {
            userUtil = new LssUserUtil(getContext());
            loginInfo = userUtil.getUser();
            showDialog();
            presenter.XingShiZheng(loginInfo.getResult().getToken(), zzimgon);
        } else {
            dismissDialog();
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.xingshizheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public XingShiZhengPresenter createPresenter() {
        return new XingShiZhengPresenter();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so destroying an older instance
        // cannot wipe a newer one's registration.
        if (bActivity == this) {
            bActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void XingShiZhengError(String msg) {
        // ocrsuccess stays false here because the type 0 upload cleared it before this request.
        dismissDialog();
        toast(msg);
    }

    @Override
    public void XingShiZhengSuccess(XingShiZheng data) {
        // The plate from recognition overwrites whatever was typed or restored, and the owner name
        // is kept for the submission map.
        ocrsuccess = true;
        dismissDialog();
        toast(data.message);
        et_chepaihao.setText(data.result.mainPlateNum);
        vehicleOwner = data.result.owner;
    }

    @Override
    public void chexingSuccess(CheLiangInfo data) {
        // Each list gets a placeholder row at index 0 with text 请选择 and id -1, and RenZheng
        // rejects a selection whose text is still 请选择. The lists inside data are modified in
        // place.
        CheLiangInfo.ResultBean.CarTypesBean carTypesBean = new CheLiangInfo.ResultBean.CarTypesBean();
        carTypesBean.itemText = "请选择";
        carTypesBean.id = "-1";
        data.result.carTypes.add(0, carTypesBean);
        SpinnerAdapter arrayAdapter = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.carTypes);
        spinner1.setAdapter(arrayAdapter);
        // Shows the trailer section whenever the selection is a 牵引 type on platform 1 and hides it
        // otherwise; i indexes carTypes including the placeholder.
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int i, long l) {
                if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && data.result.carTypes.get(i).itemText.contains("牵引")) {
                    llTrailer.setVisibility(View.VISIBLE);
                } else {
                    llTrailer.setVisibility(View.GONE);
                }
            }
        });


        CheLiangInfo.ResultBean.CarLengthBean carLengthBean = new CheLiangInfo.ResultBean.CarLengthBean();
        carLengthBean.itemText = "请选择";
        carLengthBean.id = "-1";
        data.result.carLength.add(0, carLengthBean);
        SpinnerAdapter arrayAdapterlength = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.carLength);
        spinner3.setAdapter(arrayAdapterlength);
        CheLiangInfo.ResultBean.VehicleColorBean vehicleColorBean = new CheLiangInfo.ResultBean.VehicleColorBean();
        vehicleColorBean.itemText = "请选择";
        vehicleColorBean.id = "-1";
        data.result.vehicleColor.add(0, vehicleColorBean);
        SpinnerAdapter arrayAdaptercar = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.vehicleColor);
        spinner4.setAdapter(arrayAdaptercar);

        // The trailer colour dropdown shares the vehicleColor list that already received its
        // placeholder, so both colour dropdowns start with the same 请选择 row.
        SpinnerAdapter arrayAdaptercarTrailer = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.vehicleColor);
        trailerSpinner2.setAdapter(arrayAdaptercarTrailer);

        CheLiangInfo.ResultBean.NengyuanleixingBean nengyuanleixingBean = new CheLiangInfo.ResultBean.NengyuanleixingBean();
        nengyuanleixingBean.itemText = "请选择";
        nengyuanleixingBean.id = "-1";
        data.result.nengyuanleixing.add(0, nengyuanleixingBean);
        SpinnerAdapter arrayAdapternengyuanleixing = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.nengyuanleixing);
        spinner5.setAdapter(arrayAdapternengyuanleixing);

        CheLiangInfo.ResultBean.AxlenumBean axlenumBean = new CheLiangInfo.ResultBean.AxlenumBean();
        axlenumBean.itemText = "请选择";
        axlenumBean.id = "-1";
        data.result.axlenum.add(0, axlenumBean);
        SpinnerAdapter arrayAdapteraxlenum = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.axlenum);
        spinner7.setAdapter(arrayAdapteraxlenum);

        CheLiangInfo.ResultBean.TrailerCarTypesBean trailerCarTypesBean = new CheLiangInfo.ResultBean.TrailerCarTypesBean();
        trailerCarTypesBean.itemText = "请选择";
        trailerCarTypesBean.id = "-1";
        data.result.trailerCarTypes.add(0, trailerCarTypesBean);
        SpinnerAdapter arrayAdapterTrailerType = new SpinnerAdapter<>(XingShiZhengActivity.this, R.layout.row_spn_dropdown, data.result.trailerCarTypes);
        trailerSpinner1.setAdapter(arrayAdapterTrailerType);

        // Each preselection block scans for the saved value and keeps the last matching index,
        // defaulting to 0, the placeholder. The scan runs over the list with the placeholder in
        // it, so a saved id at position 2 of the server list is selected at index 3. A null lssown
        // throws inside the try, and the catch swallows it, so that dropdown keeps whatever
        // selection it had.
        int index = 0;
        try {
            for (int i = 0; i < data.result.carTypes.size(); i++) {
                if (data.result.carTypes.get(i).id.equals(lssown.getResult().getVehicleTypeId())) {
                    index = i;
                }
            }
            spinner1.setSelection(index);
            // The trailer section is also made visible here directly, not left to the selection
            // listener.
            if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && data.result.carTypes.get(index).itemText.contains("牵引")) {
                llTrailer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        index = 0;
        try {
            for (int i = 0; i < data.result.carLength.size(); i++) {
                if (data.result.carLength.get(i).id.equals(lssown.getResult().getMotorcadeCaptainId())) {
                    index = i;
                }
            }
            spinner3.setSelection(index);
        } catch (Exception e) {
        }
        index = 0;
        try {
            for (int i = 0; i < data.result.vehicleColor.size(); i++) {
                if (data.result.vehicleColor.get(i).id.equals(lssown.getResult().getVehicleLicenseColorId())) {
                    index = i;
                }
            }
            spinner4.setSelection(index);
        } catch (Exception e) {
        }

        index = 0;
        try {
            for (int i = 0; i < data.result.nengyuanleixing.size(); i++) {
                if (data.result.nengyuanleixing.get(i).id.equals(lssown.getResult().getVehicleEnergyTypeId())) {
                    index = i;
                }
            }
            spinner5.setSelection(index);
        } catch (Exception e) {
        }

        index = 0;
        try {
            for (int i = 0; i < data.result.axlenum.size(); i++) {
                // Axle count is matched by display text against getAxlenumName rather than by id.
                if (data.result.axlenum.get(i).itemText.equals(lssown.getResult().getAxlenumName())) {
                    index = i;
                }
            }
            spinner7.setSelection(index);
        } catch (Exception e) {
        }

        index = 0;
        try {
            for (int i = 0; i < data.result.trailerCarTypes.size(); i++) {
                // If getTmsTrailerInfo() returns null this throws, the catch absorbs it, and this
                // code selects no trailer type.
                if (data.result.trailerCarTypes.get(i).id.equals(lssown.getResult().getTmsTrailerInfo().vehicleTypeId)) {
                    index = i;
                }
            }
            trailerSpinner1.setSelection(index);
        } catch (Exception e) {
        }

        index = 0;
        try {
            for (int i = 0; i < data.result.vehicleColor.size(); i++) {
                if (data.result.vehicleColor.get(i).id.equals(lssown.getResult().getTmsTrailerInfo().vehicleLicenseColorId)) {
                    index = i;
                }
            }
            trailerSpinner2.setSelection(index);
        } catch (Exception e) {
        }


    }

    @Override
    public void successyinsi(String data) {
        dismissDialog();
        toast(data);
        // zaizhongx travels to ZiGeZhengActivity inside a Bundle stored under the "Message" extra.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, ZiGeZhengActivity.class);
        bundle.putString("zaizhongx", zaizhongx);
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    @Override
    public void successown(LSSOwn data) {
        dismissDialog();
        // The profile is persisted with putOwn first, since RenZheng and the spinner listener read
        // uploadLocationPlatform back through userUtil.getOwn().
        lssown = data;
        userUtil = new LssUserUtil(getContext());
        userUtil.putOwn(data);
        loginInfo = userUtil.getUser();
        // Requesting the option lists only now guarantees lssown is set when chexingSuccess
        // preselects.
        presenter.CheLiangInfo(loginInfo.getResult().getToken());

        // Saved page images are shown right away through Glide, with driving_license as the
        // placeholder.
        Glide.with(getContext())
                .load(lssown.getResult().getDrivingPermitImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driving_license)
                .into((ImageView) findViewById(R.id.im_xingshizheng));
        Glide.with(getContext())
                .load(lssown.getResult().getDrivingFrontImgUrl())
                .centerCrop()
                .placeholder(R.drawable.driving_license)
                .into((ImageView) findViewById(R.id.im_xingshizheng_fuye));
        // The ids and URLs are copied into the fields so a restored profile can be resubmitted;
        // RenZheng still rereads the ids from the dropdowns.
        cheliangleixingid = data.getResult().getVehicleTypeId();
        zaizhongid = data.getResult().getNuclearLoadWeightId();
        chechangid = data.getResult().getMotorcadeCaptainId();
        cheliangyanseid = data.getResult().getVehicleLicenseColorId();
        nengyuanleixingid = data.getResult().getVehicleEnergyTypeId();
        chepaihao = data.getResult().getVehicleLicenseNumber();
        vehicleTotalWeightId = data.getResult().getVehicleTotalWeightId();
        drivingFrontImgUrl = data.getResult().getDrivingFrontImgUrl();
        etTotalWeight.setText(data.getResult().getVehicleTotalWeightKg());
        etVehicleWeight.setText(data.getResult().getNuclearLoadWeightKg());

        zzimgon = data.getResult().getDrivingPermitImgUrl();
        // A stored main-page URL longer than one character counts as already recognised, letting
        // nextclick through without a new upload.
        if (zzimgon.length() > 1) {
            ocrsuccess = true;
        }
        et_chepaihao.setText(chepaihao);
        // Trailer data is restored only when the profile carries a trailer record;
        // trailerocrsuccess also needs both trailer URLs and a trailer plate.
        if (userUtil.getOwn().getResult().getTmsTrailerInfo() != null) {
            trailerDrivingPermitImgUrl = userUtil.getOwn().getResult().getTmsTrailerInfo().drivingPermitImgUrl;
            trailerDrivingFrontImgUrl = userUtil.getOwn().getResult().getTmsTrailerInfo().drivingFrontImgUrl;
            if (!StringUtils.isEmpty(trailerDrivingPermitImgUrl) && !StringUtils.isEmpty(trailerDrivingFrontImgUrl)
                    && !StringUtils.isEmpty(userUtil.getOwn().getResult().getTmsTrailerInfo().vehicleLicenseNumber)) {
                trailerocrsuccess = true;
            }

            Glide.with(getContext())
                    .load(userUtil.getOwn().getResult().getTmsTrailerInfo().drivingPermitImgUrl)
                    .centerCrop()
                    .placeholder(R.drawable.driving_license)
                    .into((ImageView) findViewById(R.id.im_trailer_xingshizheng));

            Glide.with(getContext())
                    .load(userUtil.getOwn().getResult().getTmsTrailerInfo().drivingFrontImgUrl)
                    .centerCrop()
                    .placeholder(R.drawable.driving_license)
                    .into((ImageView) findViewById(R.id.im_trailer_xingshizheng_fuye));

            etTrailerCarNum.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().vehicleLicenseNumber);
            etTrailerTotalWeight.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().vehicleTotalWeightKg);
            etTrailerVehicleWeight.setText(userUtil.getOwn().getResult().getTmsTrailerInfo().nuclearLoadWeightKg);

        }
    }

    @Override
    public void errorown(String msg) {
        dismissDialog();
        toast(msg);
    }

    @OnClick(R.id.sdfs)
    public void sdfsclick() {
    }

    @Override
    public void TrailerXingShiZhengError(String msg) {
        dismissDialog();
        toast(msg);
        trailerocrsuccess = false;
    }

    @Override
    public void TrailerXingShiZhengSuccess(XingShiZheng data) {
        dismissDialog();
        toast(data.message);
        // Only the plate is taken from the trailer recognition reply; the trailer weights stay as
        // typed or restored.
        trailerocrsuccess = true;
        etTrailerCarNum.setText(data.result.mainPlateNum);
    }
}
