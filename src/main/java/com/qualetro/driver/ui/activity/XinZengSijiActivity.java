/*
 * Registers a new driver: the screen collects name, phone, SMS code, ID-card number, licence data,
 * a permitted vehicle type and several photos, then posts them as one JSON body with the logged-in
 * user's token. Startup reads the stored user and fetches the vehicle-type list into cheXing,
 * which the type picker later reads. Each photo tap sets type, opens the image picker and uploads
 * the cropped file. The upload result is stored according to type, and ID and licence images are
 * then sent to recognition calls that fill in the ID number or the licence number and expiry. A
 * progress dialog opened before each upload is closed on each finishing path, and the submit
 * branch checks required fields in a fixed order before sending.
 */
package com.qualetro.driver.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.DriverLisenceResultBean;
import com.qualetro.driver.bean.IdCard;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSRes;
import com.qualetro.driver.presenter.XinZengSiJiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.XinZengSiJiView;
import com.qualetro.driver.utils.CountDownTimerUtils;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class XinZengSijiActivity extends ToolBarActivity<XinZengSiJiPresenter> implements XinZengSiJiView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.idcard)
    EditText idcard;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cardoff)
    ImageView cardoff;
    @BindView(R.id.cardon)
    ImageView cardon;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_driver_lisence_date)
    TextView tvDriverLisenceDate;
    @BindView(R.id.iv_jiashizheng)
    ImageView ivJiashizheng;
    @BindView(R.id.tv_zige_lisence_date)
    TextView tvZigeLisenceDate;
    @BindView(R.id.iv_zige_lisence)
    ImageView ivZigeLisence;
    @BindView(R.id.et_zige_lisence)
    EditText etZigeLisence;
    /**
     * Shared by both date pickers; each date tap builds a fresh picker and replaces the previous
     * reference.
     */
    private TimePickerView pvTime;
    LssUserUtil userUtil;
    /**
     * Read once in initThings; its token goes into every authenticated request, so all request
     * methods need initThings to have run first.
     */
    LSSLogin loginInfo;
    @Override
    public XinZengSiJiPresenter createPresenter() {
        return new XinZengSiJiPresenter();
    }

    /**
     * One picker presenter instance, passed to ImagePicker.withMulti for every photo slot.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        // The fetch is asynchronous, so cheXing stays null until the response arrives, and a tap
        // on the type field before then opens an empty picker.
        getCarTypeData();
    }

    /**
     * Single handler for all clickable views; the photo taps differ only in the type code written
     * before the picker opens.
     */
    @OnClick({R.id.cardon, R.id.cardoff, R.id.tv_get_code, R.id.tv_driver_lisence_date, R.id.iv_jiashizheng, R.id.tv_confirm, R.id.tv_car_type, R.id.tv_zige_lisence_date, R.id.iv_zige_lisence, R.id.iv_jiashizheng_fuye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardon:
                // cardon writes 1 and cardoff writes 0, so by the codes on the type field, cardoff
                // supplies the front image URL and cardon the back one.
                type = 1;
                zhiZhaoUpload(R.id.cardon);
                break;
            case R.id.cardoff:
                type = 0;
                zhiZhaoUpload(R.id.cardoff);
                break;
            case R.id.tv_get_code:
                // The empty check trims the text, but the number sent below is the untrimmed text.
                if (StringUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                // mMap is shared with the submit branch, so it is cleared before the SMS request
                // body is built.
                mMap.clear();
                mMap.put("messageSource", 0);
                mMap.put("phone", etPhoneNum.getText().toString());
                mMap.put("smsmode", 1);
                OkGo.<String>post("https://freight-api.example/jeecg-boot/sms/send/verifyCode").upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        LSSRes res = GsonUtils.fromJson(response.body().toString(), LSSRes.class);
                        // Only code 200 starts the countdown; any other code shows the server's
                        // message and leaves the button as it was.
                        if (res.getCode() == 200) {
                            toast("短信发送中");
                            // Built with 60000 ms in total and a 1000 ms step, which gives 60
                            // one-second ticks on the get-code button.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvGetCode,
                                    60000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            toast(res.getMessage());
                        }
                    }
                });
                break;
            case R.id.tv_driver_lisence_date:
                // The picker always opens on the current time, not on a date chosen earlier.
                Calendar selectedDate = Calendar.getInstance();
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        tvDriverLisenceDate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                        // The same yyyy-MM-dd string goes to the label and to driver_lisence_date.
                        // Submit checks the field, not the label, and licence recognition may
                        // later overwrite the field without touching the label.
                        driver_lisence_date = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                    }

                })
                        .setItemVisibleCount(5)
                        .setContentTextSize(16)
                        .setDate(selectedDate)
                        .setLineSpacingMultiplier(2.0f)
                        .build();
                pvTime.show();
                break;
            case R.id.iv_jiashizheng:
                type = 2;
                zhiZhaoUpload(R.id.iv_jiashizheng);
                break;
            case R.id.iv_jiashizheng_fuye:
                type = 4;
                zhiZhaoUpload(R.id.iv_jiashizheng_fuye);
                break;
            case R.id.tv_zige_lisence_date:
                Calendar selectedDate_Z = Calendar.getInstance();
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Unlike the licence date, this choice is kept only in the label, and
                        // submit reads it back from tvZigeLisenceDate.
                        tvZigeLisenceDate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
                    }

                })
                        .setItemVisibleCount(5)
                        .setContentTextSize(16)
                        .setDate(selectedDate_Z)
                        .setLineSpacingMultiplier(2.0f)
                        .build();
                pvTime.show();
                break;
            case R.id.iv_zige_lisence:
                type = 3;
                zhiZhaoUpload(R.id.iv_zige_lisence);
                break;
            case R.id.tv_car_type:
                // list is rebuilt on every tap so that its indices line up one to one with
                // cheXing.result.records, which the selection callback relies on.
                list.clear();
                if (cheXing != null) {
                    for (int idx = 0; idx < cheXing.result.records.size(); idx++) {
                        list.add(cheXing.result.records.get(idx).itemText);
                    }
                }


                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3,View v) {
                        // options1 indexes both lists; picking the third entry reads list.get(2)
                        // for the text and records.get(2).id for the id.
                        String tx = list.get(options1);
                        car_type_id=cheXing.result.records.get(options1).id;
                        car_type_name=tx;
                        tvCarType.setText(tx);
                    }
                })

                        .setTitleText("准驾车型")
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setTitleSize(16)
                        .setContentTextSize(16)
                        .build();

                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.tv_confirm:
                // Checks run in this order and stop at the first gap with a toast, so one tap
                // reports at most one missing item. The qualification certificate image, date and
                // number are not checked and are sent as they are, possibly empty.
                if (StringUtils.isEmpty(etName.getText().toString().trim())) {
                    toast("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
                    toast("请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(idcard.getText().toString().trim())) {
                    toast("请输入身份证号");
                    return;
                }
                // The image URLs are set only inside upload callbacks, so these checks pass only
                // after the matching upload has succeeded.
                if (StringUtils.isEmpty(card_front_url)) {
                    toast("请上传身份证人像面");
                    return;
                }
                if (StringUtils.isEmpty(card_back_url)) {
                    toast("请上传身份证国徽面");
                    return;
                }
                if (StringUtils.isEmpty(driver_lisence_date)) {
                    toast("请选择驾驶证过期时间");
                    return;
                }
                if (StringUtils.isEmpty(driver_lisence_url)) {
                    toast("请上传驾驶证");
                    return;
                }
                if(StringUtils.isEmpty(driver_lisence_back_url)){
                    toast("请上传驾驶证副页");
                    return;
                }
                if (StringUtils.isEmpty(tvCarType.getText().toString().trim())) {
                    toast("请选择准驾车型");
                    return;
                }
                // The dialog opened here is closed in both onSuccess and onError of the submit
                // request.
                showDialog();
                mMap.clear();
                mMap.put("driverName", etName.getText().toString());
                mMap.put("phone", etPhoneNum.getText().toString());
                mMap.put("captcha", etCode.getText().toString());
                mMap.put("identificationNumber", idcard.getText().toString());
                mMap.put("identificationFrontImgUrl", card_front_url);
                mMap.put("identificationBackImgUrl", card_back_url);
                // The name and id come from the picker callback, while the check above only looks
                // at the label text.
                mMap.put("allowDrivingType", car_type_name);
                mMap.put("allowDrivingTypeId", car_type_id);
                mMap.put("driverLicenseImgUrl", driver_lisence_url);
                mMap.put("driverLicenseFrontImgUrl", driver_lisence_back_url);
                mMap.put("driverLicenseFileId", driver_lisence_id);
                mMap.put("driverLicenseExpDate", driver_lisence_date);
                mMap.put("workCertificateImgUrl", zige_lisence_url);
                mMap.put("workCertificateExpDate", tvZigeLisenceDate.getText().toString());
                mMap.put("workCertificateNumber", etZigeLisence.getText().toString());
                mMap.put("type", 2);

                // The token comes from loginInfo and is sent in the X-Access-Token header.
                OkGo.<String>post("https://freight-api.example/jeecg-boot/ntocc/tmsDriver/addDriver").headers("X-Access-Token", loginInfo.getResult().getToken())
                        .upJson(GsonUtils.toJson(mMap))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                dismissDialog();
                                Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                if (res.code == 200) {
                                    toast(res.message);
                                    // The activity closes only on code 200; any other code keeps
                                    // the form open for correction.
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

                break;
            default:
                break;
        }
    }

    CheXing cheXing;

    /**
     * Loads the dictionary items shown in the vehicle-type picker and parses the whole body into
     * cheXing. Only onSuccess is overridden, so a failed request leaves cheXing as it was.
     */
    private void getCarTypeData() {

        OkGo.<String>get("https://freight-api.example/jeecg-boot/sys/dictItem/queryList").headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("dictId", "1252786410893733890")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        cheXing = GsonUtils.fromJson(body, CheXing.class);
                    }
                });
    }

    @Override
    public void initListeners() {

    }

    ArrayList<String> list = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.xinzengsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "新增司机";
    }

    private int type = 0;//0:front,1:back 2:driver lisence 3:zige 4:driver lisence back page

    private String card_front_url = "";
    private String card_back_url = "";
    /**
     * resId names the ImageView that shows the picked image; the same id is looked up again when
     * the pick completes.
     */
    private void zhiZhaoUpload(int resId) {
        // Picks exactly one image with a 15:10 crop and the camera allowed; auto-complete on a
        // single pick makes the listener fire right after cropping.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(3)
                .setCropRatio(15, 10)
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // The preview loads from the local crop path before the upload finishes.
                        Glide.with(getContext()).load(items.get(0).getCropUrl()).centerCrop()
                                .placeholder(R.drawable.business_license)
                                .into(((ImageView) findViewById(resId)));
                        // The cropped file, not the original, is what gets uploaded.
                        uploadZhiZhaoImage(items.get(0).getCropUrl());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });


    }

    /**
     * Opens the dialog before uploading. Each branch of onNext and onError must lead to
     * dismissDialog, either directly or through the recognition calls it starts.
     */
    public void uploadZhiZhaoImage(String item) {
        showDialog();
        UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(),
                new File(item),
                new Subscriber<UploadImage>() {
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
                        // type is read when the result arrives, not when the pick started, so the
                        // URL goes into the slot of whichever image was tapped last.
                        if (type == 0) {
                            card_front_url = uploadImage.result;
                            // Both ID branches pass both URLs. Recognition only runs once both
                            // sides are uploaded, in whichever order they arrive.
                            CardShiBie(card_front_url, card_back_url);
                        } else if (type == 1) {
                            card_back_url = uploadImage.result;
                            CardShiBie(card_front_url, card_back_url);
                        } else if (type == 2) {
                            driver_lisence_url = uploadImage.result;
                            // Recognition closes the dialog in both its success and error
                            // callbacks.
                            DriverLisenceShiBie(driver_lisence_url);
                        } else if (type == 3) {
                            zige_lisence_url = uploadImage.result;
                            // No recognition step follows for the qualification certificate or the
                            // licence back page, so the dialog is closed here.
                            dismissDialog();
                        }else if (type == 4) {
                            driver_lisence_back_url = uploadImage.result;
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Filled by the vehicle-type picker and sent on submit as allowDrivingTypeId and
     * allowDrivingType.
     */
    String car_type_id = "";
    String car_type_name = "";
    /**
     * Set only by licence recognition on code 200; otherwise it is sent empty as
     * driverLicenseFileId.
     */
    String driver_lisence_id = "";
    /**
     * Written by both the date picker and licence recognition, whichever ran last; submit refuses
     * to send while it is empty.
     */
    String driver_lisence_date = "";
    private String driver_lisence_url = "";
    private String driver_lisence_back_url = "";
    private String zige_lisence_url = "";

    /**
     * Sends the uploaded licence URL to recognition. On code 200 it stores the licence number and
     * validity term, which submit sends as driverLicenseFileId and driverLicenseExpDate, but it
     * does not update the tvDriverLisenceDate label.
     */
    private void DriverLisenceShiBie(String imgUrl) {

        OkGo.<String>get("https://freight-api.example/jeecg-boot/esign/drivinglicence2").headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("imgUrl", imgUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        DriverLisenceResultBean lisence = GsonUtils.fromJson(response.body().toString(), DriverLisenceResultBean.class);
                        if (lisence.code == 200) {
                            driver_lisence_id = lisence.result.number;
                            driver_lisence_date = lisence.result.validTerm;

                        } else {
                            toast(lisence.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissDialog();
                        toast("服务器繁忙");
                    }
                });
    }

    /**
     * The parameters shadow the fields with the same names, so the check below tests the values
     * passed in.
     */
    private void CardShiBie(String card_front_url, String card_back_url) {
        // If one side is missing, recognition waits, and the dialog from the upload is closed
        // here. For example, if the front is uploaded first, the back is still empty, so the
        // dialog closes and no request is sent. When the back arrives later, both are set and the
        // request goes out.
        if(StringUtils.isEmpty(card_front_url)||StringUtils.isEmpty(card_back_url)){
            dismissDialog();
            return;
        }
        OkGo.<String>get("https://freight-api.example/jeecg-boot/esign/idOCR2").headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("imageBack", card_back_url)
                .params("imagePositive", card_front_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        IdCard idCard = GsonUtils.fromJson(response.body().toString(), IdCard.class);
                        if (idCard.code == 200) {
                            // On success the recognised number overwrites whatever was typed into
                            // the ID field.
                            idcard.setText(idCard.result.idNo);

                        } else {
                            toast(idCard.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissDialog();
                        toast("服务器繁忙");
                    }
                });
    }

    /**
     * Request body shared by the SMS and submit requests; each one clears it before filling it.
     */
    Map<String, Object> mMap = new HashMap<>();

}
