/*
 * Collects the driver's two license photos, license number, allowed vehicle type and expiry date,
 * then submits them in two requests. Startup loads the stored profile through QueryShipperInfo;
 * successown fills the form from it and then requests the vehicle-type options. Each photo is
 * uploaded as soon as it is picked, and its returned URL is kept in a field. nextclick checks that
 * every value is present and calls JiaShiZheng with the number and name. Only that call's success
 * sends the full map through SiJiRenZheng, and successyinsi then opens XingShiZhengActivity.
 */
package com.qualetro.driver.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.model.JiaShiZheng;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.JiaShiZhengPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.JiaShiZhengView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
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
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/*
 * 驾驶证认证（证件认证第一步，下一步行驶证）
 */
public class JiaShiZhengActivity extends ToolBarActivity<JiaShiZhengPresenter> implements JiaShiZhengView {

    /**
     * Set in initThings and cleared in onDestroy only while it still points at this instance, so
     * an older instance being destroyed cannot clear a newer one.
     */
    public static JiaShiZhengActivity aActivity;

    ImageView im_jiashizheng;
    ImageView im_jiashizheng_fuye;
    TextView tv_name;
    EditText et_jiashizhenghao;
    TextView tv_zhunjiachexing;
    TextView tv_youxiaoqi;

    /**
     * Holds a server URL, never a local path; it is filled from the profile or from an upload
     * result, and nextclick treats empty as not yet uploaded.
     */
    String driverLicenseImgUrl = "";
    String driverLicenseFrontImgUrl = "";
    /**
     * Set from the profile or from the picker choice; only the id is stored here, and the display
     * text lives in tv_zhunjiachexing.
     */
    String allowDrivingTypeId = "";
    /**
     * Comes only from the profile and is sent with the license number in the first request.
     */
    String driverName = "";
    // 0:驾驶证主页 1:驾驶证副页
    int type = 0;
    /**
     * Null until chexingSuccess; before that, tapping the vehicle-type field does nothing.
     */
    CheXing cheXing;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    protected int provideContentViewId() {
        return R.layout.jiashizheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "驾驶证认证";
    }

    @Override
    public JiaShiZhengPresenter createPresenter() {
        return new JiaShiZhengPresenter();
    }

    @Override
    protected void onDestroy() {
        if (aActivity == this) {
            aActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        aActivity = this;
        im_jiashizheng = findViewById(R.id.im_jiashizheng);
        im_jiashizheng_fuye = findViewById(R.id.im_jiashizheng_fuye);
        tv_name = findViewById(R.id.tv_name);
        et_jiashizhenghao = findViewById(R.id.et_jiashizhenghao);
        tv_zhunjiachexing = findViewById(R.id.tv_zhunjiachexing);
        tv_youxiaoqi = findViewById(R.id.tv_youxiaoqi);
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        // successown or errorown dismisses this dialog.
        presenter.QueryShipperInfo(loginInfo.getResult().getToken());
    }

    @Override
    public void initListeners() {
        im_jiashizheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type tells the upload callback which URL field and which image view receive the
                // result.
                type = 0;
                zhiZhaoUpload();
            }
        });
        im_jiashizheng_fuye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                zhiZhaoUpload();
            }
        });
        tv_zhunjiachexing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCheXing();
            }
        });
        tv_youxiaoqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerBuilder(JiaShiZhengActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats as a four-digit year, month and day joined by hyphens; the
                        // picker shows only the year, month and day columns.
                        tv_youxiaoqi.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextclick();
            }
        });
    }

    private void selectCheXing() {
        // Both the response and its result must have arrived; otherwise the tap is ignored.
        if (cheXing == null || cheXing.result == null) {
            return;
        }
        // Display texts are in the same order as the records, so the picked index maps straight
        // back to a record id.
        final List<String> list = new ArrayList<>();
        for (CheXing.ResultBean.RecordsBean r : cheXing.result.records) {
            list.add(r.itemText);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked row; its record id is what gets submitted, and the text
                // only fills the field.
                allowDrivingTypeId = cheXing.result.records.get(options1).id;
                tv_zhunjiachexing.setText(list.get(options1));
            }
        }).setTitleText("准驾车型").setTextColorCenter(Color.BLACK).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    public void nextclick() {
        // Checks run in screen order and stop at the first missing value, so only one toast shows
        // at a time.
        if (StringUtil.isEmpty(driverLicenseImgUrl)) {
            toast("请上传驾驶证主页");
            return;
        }
        if (StringUtil.isEmpty(driverLicenseFrontImgUrl)) {
            toast("请上传驾驶证副页");
            return;
        }
        if (StringUtil.isEmpty(et_jiashizhenghao.getText().toString().trim())) {
            toast("请输入驾驶证号");
            return;
        }
        if (StringUtil.isEmpty(allowDrivingTypeId)) {
            toast("请选择准驾车型");
            return;
        }
        // The expiry date is checked from the field text because it is not kept in any other
        // variable.
        if (StringUtil.isEmpty(tv_youxiaoqi.getText().toString())) {
            toast("请选择驾驶证有效期");
            return;
        }
        showDialog();
        // Only the number and the name are sent in this request; the full map follows in
        // JiaShiZhengSuccess.
        presenter.JiaShiZheng(et_jiashizhenghao.getText().toString().trim(), driverName);
    }

    private void zhiZhaoUpload() {
        // One image only; auto-complete closes the picker as soon as an image is chosen, and the
        // callback reads it with get(0).
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        uploadZhiZhaoImage(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }

    public void uploadZhiZhaoImage(String path) {
        showDialog();
        UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the stored URL for that slot keeps its previous value.
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                dismissDialog();
                // type 0 stores the main-page URL; any other value stores the secondary-page URL.
                if (type == 0) {
                    driverLicenseImgUrl = uploadImage.result;
                } else {
                    driverLicenseFrontImgUrl = uploadImage.result;
                }
                Glide.with(getContext()).load(uploadImage.result).centerCrop().placeholder(R.drawable.driving_license)
                        .into(type == 0 ? im_jiashizheng : im_jiashizheng_fuye);
            }
        });
    }

    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        // Saves the profile into the user store before filling the form.
        userUtil.putOwn(own);
        LSSOwn.ResultBean r = own.getResult();
        driverName = r.getDriverName();
        tv_name.setText(driverName);
        // Shows the identification number when the profile has no license number.
        et_jiashizhenghao.setText(StringUtil.isEmpty(r.getDriverLicenseFileId()) ? r.getIdentificationNumber() : r.getDriverLicenseFileId());
        allowDrivingTypeId = r.getAllowDrivingTypeId();
        tv_zhunjiachexing.setText(r.getAllowDrivingType());
        tv_youxiaoqi.setText(r.getDriverLicenseExpDate());
        driverLicenseImgUrl = r.getDriverLicenseImgUrl();
        driverLicenseFrontImgUrl = r.getDriverLicenseFrontImgUrl();
        Glide.with(getContext()).load(driverLicenseImgUrl).centerCrop().placeholder(R.drawable.driving_license).into(im_jiashizheng);
        Glide.with(getContext()).load(driverLicenseFrontImgUrl).centerCrop().placeholder(R.drawable.driving_license).into(im_jiashizheng_fuye);
        // Vehicle types are requested only after the profile arrives, with a fixed id string as
        // the second argument; chexingSuccess only stores the result.
        presenter.CheXing(loginInfo.getResult().getToken(), "1252786410893733890");
    }

    @Override
    public void errorown(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void chexingSuccess(CheXing result) {
        // Stored for selectCheXing, which builds the picker list on each tap.
        cheXing = result;
    }

    @Override
    public void JiaShiZhengSuccess(JiaShiZheng result) {
        // The dialog from nextclick stays up into this second request; the type text and the type
        // id are both sent.
        Map<String, Object> map = new HashMap<>();
        map.put("driverLicenseImgUrl", driverLicenseImgUrl);
        map.put("driverLicenseFrontImgUrl", driverLicenseFrontImgUrl);
        map.put("driverLicenseFileId", et_jiashizhenghao.getText().toString().trim());
        map.put("allowDrivingType", tv_zhunjiachexing.getText().toString());
        map.put("allowDrivingTypeId", allowDrivingTypeId);
        map.put("driverLicenseExpDate", tv_youxiaoqi.getText().toString());
        map.put("authenticationType", 0);
        presenter.SiJiRenZheng(loginInfo.getResult().getToken(), map);
    }

    @Override
    public void JiaShiZhengError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void successyinsi(String msg) {
        dismissDialog();
        toast(msg);
        startActivity(XingShiZhengActivity.class);
    }
}
