/*
 * Lets a driver enter road transport permit details and upload permit and vehicle photos, then
 * submit them for certification through DaoLuXuKeZhengPresenter. On start, initThings asks for the
 * saved details. successown fills the form, stores the result through LssUserUtil, and shows the
 * trailer section only when the trailer info has a non-empty drivingFrontImgUrl. Each photo tap
 * runs zhiZhaoUpload, whose pick goes to uploadZhiZhaoImage; the returned URL lands in zzimgon,
 * rencheimgon or transportPermitImgUrl for slot 0, 1 or 2. RenZheng builds the request map from
 * those fields and the inputs. successyinsi and JiaShiZhengError close the progress and skip
 * dialogs, and successyinsi also finishes this screen and three other activities.
 */
package com.qualetro.driver.ui.activity;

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
import com.qualetro.driver.model.DaoLuYunShuZheng;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.DaoLuXuKeZhengPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.DaoLuYunShuZhengView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.rey.material.app.Dialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class YunShuZhengActivity extends ToolBarActivity<DaoLuXuKeZhengPresenter> implements DaoLuYunShuZhengView {

    @BindView(R.id.tv_renzheng)
    TextView  tv_renzheng;
    @BindView(R.id.tv_tiaoguo)
    TextView tv_tiaoguo;
    @BindView(R.id.et_vehicle_owner)
    EditText etVehicleOwner;
    @BindView(R.id.et_congyezigezhenghao)
    EditText et_congyezigezhenghao;
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;
    @BindView(R.id.tv_guoqiriqi)
    TextView tv_guoqiriqi;
    @BindView(R.id.et_trailer_congyezigezhenghao)
    EditText etTrailerCongyezigezhenghao;
    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;

    @BindView(R.id.img_qbbasack)
    ImageView img_qbbasack;
    @BindView(R.id.im_daoluysz)
    ImageView im_daoluysz;
    @BindView(R.id.im_trailer_daoluysz)
    ImageView imTrailerDaoluysz;//挂车道路运输证
    @BindView(R.id.im_rencheheyi)
    ImageView im_rencheheyi;
    @BindView(R.id.tv_queding)
    TextView tv_queding;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * tiaoguoClick branches on this value: at 0 it shows the skip confirmation, and at any other
     * value it finishes the screens directly.
     */
    int sidianwu = 0;
    LssUserUtil userUtil;
    /**
     * Photo URLs for slot 0 and slot 1. renzhengClick requires each to be longer than 5 characters
     * before RenZheng runs, and successown overwrites both with the server values.
     */
    String zzimgon = "", rencheimgon = "";
    /**
     * Slot 2 URL. RenZheng requires it only in the trailer case.
     */
    String transportPermitImgUrl = "";
    /**
     * Set only in successown, which also uses it to show or hide llTrailer.
     */
    int isTractor = 0;//标识是否有挂车（0：无挂车  1：有挂车）
    /**
     * Reloaded from LssUserUtil before each request, so every call passes the token of the
     * currently stored user.
     */
    LSSLogin loginInfo;
    LSSOwn lssown;

    @OnClick(R.id.img_qbbasack)
    public void backClick(){
        finish();

    }
    @OnClick(R.id.tv_queding)
    public void quedingClick(){

    }
    /**
     * 选择道路运输证照片
     */
    @OnClick(R.id.im_daoluysz)
    public void daoluyszClick(View v)
    {
        // Slot 0: the uploaded URL goes to zzimgon and is shown in im_daoluysz.
        zhiZhaoUpload(v, 0);
    }

    @OnClick(R.id.im_rencheheyi)
    public void im_rencheheyi(View v)
    {
        // Slot 1: the uploaded URL goes to rencheimgon and is shown in im_rencheheyi.
        zhiZhaoUpload(v, 1);
    }
    /**
     * 选择运输证件照片
     */
    @OnClick(R.id.im_trailer_daoluysz)
    public void yszClick(View v)
    {
        // Slot 2: the uploaded URL goes to transportPermitImgUrl and is shown in
        // imTrailerDaoluysz.
        zhiZhaoUpload(v, 2);
    }

    @OnClick(R.id.tv_guoqiriqi)
    public void startTimer()
    {
        // The setType mask turns on only the first three columns, so the picker offers year, month
        // and day with no time columns.
        TimePickerView timerPickerView = new TimePickerBuilder(YunShuZhengActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //过滤掉后面的 将时分秒置零
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String rawTime = sdf.format(date);
                // The formatted string is 19 characters long, so substring(0, 11) keeps yyyy-MM-dd
                // and the following space. Appending 00:00:00 fixes the time at midnight whatever
                // time the picker returned.
                String formatTime = rawTime.substring(0, rawTime.length() - 8) + "00:00:00";
                tv_guoqiriqi.setText(formatTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        timerPickerView.show();
    }

    @OnClick(R.id.tv_tiaoguo)
    public void tiaoguoClick()
    {
        if (sidianwu == 0)
        {
            dialogtiaoguo.show();
        } else
        {
            try
            {
                // Each finish call has its own try block, so a failure on one static reference,
                // such as a null field, does not stop the others or the final finish().
                JiaShiZhengActivity.aActivity.finish();
            } catch (Exception e) {}
            try
            {
                XingShiZhengActivity.bActivity.finish();
            } catch (Exception e) {}
            try
            {
                ZiGeZhengActivity.cActivity.finish();
            } catch (Exception e) {}
            finish();
        }
    }

    @OnClick(R.id.tv_renzheng)
    public void renzhengClick(){
        // The permit photo is checked first, so when both photos are missing only its message is
        // shown.
        if(zzimgon.length()>5)
        {
            if(rencheimgon.length()>5)
            {
                RenZheng();
            }
            else
            {
                toast("请先上传人车合一照");
            }
        }
        else
        {
            toast("请先上传道路运输证");
        }
    }
    /**
     * 运输证认证
     */
    public void RenZheng(){
        // Checks stop at the first failure with a toast. The owner and licence fields are rejected
        // when empty or only whitespace, but the permit number and expiry only when empty.
        if(StringUtils.isTrimEmpty(etVehicleOwner.getText().toString())){
            toast("请输入车辆所有人") ;
            return ;
        }
        if(StringUtils.isEmpty(et_congyezigezhenghao.getText().toString())){
            toast("请先填写运输证号");
            return ;
        }
        if(StringUtils.isTrimEmpty(etXukezheng.getText().toString()))
        {
            toast("请先填写经营许可证号");
            return ;
        }
        if(StringUtils.isEmpty(tv_guoqiriqi.getText().toString()))
        {
            toast("请先填写运输证过期日期");
            return ;
        }
        TrailerInfoBean trailerBean = null;
        // The trailer fields are required only when the stored own info has
        // getUploadLocationPlatform() equal to 1 and successown has set isTractor to 1.
        if(userUtil.getOwn().getResult().getUploadLocationPlatform()==1 && isTractor==1) {//判断 是否有「挂车」
            if (StringUtils.isEmpty(etTrailerCongyezigezhenghao.getText().toString())) {
                toast("请先填写挂车运输证号");
                return;
            }
            if (StringUtils.isEmpty(transportPermitImgUrl)) {
                toast("请先上传挂车道路运输证");
                return;
            }
            // The trailer id falls back to an empty string when the stored own info has no trailer
            // info.
            trailerBean = new TrailerInfoBean(userUtil.getOwn().getResult().getTmsTrailerInfo() == null ? "" : userUtil.getOwn().getResult().getTmsTrailerInfo().id, etTrailerCongyezigezhenghao.getText().toString(), transportPermitImgUrl);
        }
        userUtil=new LssUserUtil(getContext());
        loginInfo=userUtil.getUser();
        // The keys below carry the text as typed and the uploaded photo URLs. authenticationType 3
        // is sent here and in the skip request.
        Map<String,Object> map=new HashMap<>();
        map.put("vehicleOwner",etVehicleOwner.getText().toString());
        map.put("transportPermitNumber",et_congyezigezhenghao.getText().toString());
        map.put("transportPermitExpDate",tv_guoqiriqi.getText().toString());
        map.put("roadTransportBusinessLicenseNo",etXukezheng.getText().toString());
        map.put("transportPermitImgUrl", zzimgon);
        map.put("vehicleImgUrl", rencheimgon);
        map.put("authenticationType",3);
        // In the non-trailer case the tmsTrailerInfo key is left out entirely instead of being
        // sent as null.
        if(trailerBean!=null)
            map.put("tmsTrailerInfo",trailerBean);
        // successyinsi and JiaShiZhengError both dismiss this progress dialog.
        showDialog();
        presenter.SiJiRenZheng(loginInfo.getResult().getToken(), map); //运输证认证
    }

    /**
     * Bottom-sheet picker with the hours hidden. It writes the Date's toString() output to
     * tv_guoqiriqi, not the yyyy-MM-dd 00:00:00 form that startTimer writes.
     */
    public void selectTimer()
    {
        ArrayList<Integer> hours = new ArrayList<>();
        SingleDateAndTimePickerDialog.Builder singleBuilder = new SingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(false)
                .displayYears(true)
                .setHoursDatas(hours)
                .titleTextSize(16)
                .title("时间选择")
                .listener((date, id) -> tv_guoqiriqi.setText("" + date));
        singleBuilder.display();
    }
    /**
     * Skip confirmation, built once in initThings. Because it is not cancelable, only its two
     * buttons or the callbacks that hide it close it.
     */
    Dialog dialogtiaoguo;
    TextView tvquxiao,tvqianding;
    @Override
    protected void initThings(Bundle savedInstanceState) {
        dialogtiaoguo=new Dialog(getContext());
        dialogtiaoguo.backgroundColor(R.color.white);
        dialogtiaoguo.contentView(R.layout.dialog_tiaoguo);
        dialogtiaoguo.cancelable(false);
        // The buttons are looked up after contentView has set the dialog's layout.
        tvquxiao=dialogtiaoguo.findViewById(R.id.tvquxiao);
        tvqianding=dialogtiaoguo.findViewById(R.id.tvqianding);
        getIntent().getBundleExtra("Message");
        showDialog();
        userUtil=new LssUserUtil(getContext());
        loginInfo=userUtil.getUser();
        // successown and errorown each dismiss the progress dialog opened above.
        presenter.QueryShipperInfo(loginInfo.getResult().getToken());//查询运输证相关信息
       tvquxiao.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                 // Cancel only hides the dialog, so the next tap on tv_tiaoguo can show it again.
                 dialogtiaoguo.hide();
           }
       });
       tvqianding.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               userUtil=new LssUserUtil(getContext());
               loginInfo=userUtil.getUser();
               // The skip request carries only skip 7 and authenticationType 3, with no permit
               // fields or photo URLs.
               Map<String,Object> map=new HashMap<>();
               map.put("skip",7);
               map.put("authenticationType",3);
               showDialog();
               presenter.SiJiRenZheng(loginInfo.getResult().getToken(), map); //运输证认证
           }
       });

    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.daoluyunshuxukezheng;
    }
    @Override
    protected CharSequence provideTitle() {
        return "";
    }


    /**
     * The picker allows a single item with GIFs filtered out and the camera shown. Auto-complete
     * in single-pick mode returns as soon as the item is chosen. daoluorrenche is handed on
     * unchanged to uploadZhiZhaoImage.
     */
    private void zhiZhaoUpload(View v, int daoluorrenche)
    {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//最大选择图片数量
                .setColumnCount(4)//列数
                .mimeTypes(MimeType.ofAll())//过滤的类型
                .filterMimeTypes(MimeType.GIF)//过滤某种类型(包含单选和多选都可以过滤)
                .showCamera(true) //显示拍照
                .setPreview(true)//预览
                .setPreviewVideo(false)//视频预览
                .setSinglePickImageOrVideoType(true)//单选类型为选择图片或者视频
                .setSinglePickWithAutoComplete(true)//是否单选类型下自动完成并返回
                .setOriginal(true)//显示原图
                .setDefaultOriginal(false)//默认原图
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2()  {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Only the first item is used, which matches setMaxCount(1). A failed pick
                        // does nothing.
                        uploadZhiZhaoImage(items.get(0).getPath(), daoluorrenche);
                    }
                    @Override
                    public void onPickFailed(PickerError error) {

                    }

                });
    }
    /**
     * 上传证件照片
     *
     */
    public void uploadZhiZhaoImage(String path, int daoluorrenche){
        // The progress dialog stays up until onError or onNext, because onCompleted does nothing.
        showDialog();
        userUtil=new LssUserUtil(getContext());
        loginInfo=userUtil.getUser();
        UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                dismissDialog();
                // The slot index decides which URL field and which ImageView get the result. Any
                // other index only dismisses the dialog.
                if(daoluorrenche==0)
                {
                    zzimgon = uploadImage.result;
                    Glide.with(getContext()).load(zzimgon).centerCrop().placeholder(R.drawable.transport_license).into(im_daoluysz);
                }
                else if(daoluorrenche==1)
                {
                    rencheimgon = uploadImage.result;
                    Glide.with(getContext()).load(rencheimgon).centerCrop().placeholder(R.drawable.rencheheyi).into(im_rencheheyi);
                }
                else if (daoluorrenche == 2) {
                    transportPermitImgUrl = uploadImage.result;
                    Glide.with(getContext()).load(transportPermitImgUrl).centerCrop().placeholder(R.drawable.transport_license).into(imTrailerDaoluysz);
                }
            }
        });

    }
    @Override
    public DaoLuXuKeZhengPresenter createPresenter() {
        return new DaoLuXuKeZhengPresenter();
    }

    @Override
    public void DaoLuYunShuZhengError() {


    }

    @Override
    public void DaoLuYunShuZhengSuccess(DaoLuYunShuZheng daoLuYunShuZheng) {
    }

    @Override
    public void successyinsi(String msg) {
        // Every step is guarded on its own, so an exception in one does not keep this screen from
        // finishing.
        toast(msg);
        try
        {
            dismissDialog();
            dialogtiaoguo.hide();
        } catch (Exception e) {}
        try
        {
            JiaShiZhengActivity.aActivity.finish();
        } catch (Exception e) {}
        try
        {
            XingShiZhengActivity.bActivity.finish();
        } catch (Exception e) {}
        try
        {
            ZiGeZhengActivity.cActivity.finish();
        } catch (Exception e) {}
        finish();
    }

    @Override
    public void JiaShiZhengError(String error) {
        try
        {
            // Both dialogs are closed whether the failure came from a submission or from a skip,
            // and then the error text is shown.
            dismissDialog();
            dialogtiaoguo.hide();
        } catch (Exception e) {}
        toast(error);
    }

    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        lssown=own;
        userUtil=new LssUserUtil(getContext());
        // RenZheng's trailer check later reads getOwn() from LssUserUtil.
        userUtil.putOwn(lssown);
        Glide.with(getContext()).load(lssown.getResult().getTransportPermitImgUrl()).centerCrop().placeholder(R.drawable.transport_license).into((ImageView)findViewById(R.id.im_daoluysz));
        Glide.with(getContext()).load(lssown.getResult().getVehicleImgUrl()).centerCrop().placeholder(R.drawable.rencheheyi).into((ImageView)findViewById(R.id.im_rencheheyi));
        // Copying the server URLs lets a driver whose photos are already on file submit without
        // uploading again, as long as each URL is longer than 5 characters.
        zzimgon = own.getResult().getTransportPermitImgUrl();
        rencheimgon = own.getResult().getVehicleImgUrl();
        etVehicleOwner.setText(own.getResult().getVehicleOwner());
        et_congyezigezhenghao.setText(own.getResult().getTransportPermitNumber());
        tv_guoqiriqi.setText(own.getResult().getTransportPermitExpDate());
        etXukezheng.setText(own.getResult().getRoadTransportBusinessLicenseNo());
        //判断是否有挂车
        if(lssown.getResult().getTmsTrailerInfo() != null) {
            if(!StringUtils.isEmpty(lssown.getResult().getTmsTrailerInfo().drivingFrontImgUrl)) {
                isTractor = 1;
            }
            etTrailerCongyezigezhenghao.setText(lssown.getResult().getTmsTrailerInfo().transportPermitNumber);
            transportPermitImgUrl = lssown.getResult().getTmsTrailerInfo().transportPermitImgUrl;
            Glide.with(getContext()).load(lssown.getResult().getTmsTrailerInfo().transportPermitImgUrl).centerCrop().placeholder(R.drawable.transport_license).into(imTrailerDaoluysz);
        }else{
            isTractor = 0;
        }
        // With isTractor at 0 the trailer inputs are hidden, and RenZheng skips their checks too.
        if(isTractor==0){
            llTrailer.setVisibility(View.GONE);
        }else{
            llTrailer.setVisibility(View.VISIBLE);
        }


    }
    @Override
    public void errorown(String error) {
        dismissDialog();
        toast(error);
    }
}
