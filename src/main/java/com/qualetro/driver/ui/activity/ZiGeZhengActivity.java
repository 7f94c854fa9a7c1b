/*
 * Collects a work certificate image, number and expiry date and submits them through
 * ZiGeZhengPresenter. initThings shows the loading dialog and requests the stored user's current
 * details; successown uses them to prefill the image, number and date. Picking an image uploads it
 * at once and keeps the returned URL in zzimgon. The next button checks the image, number and date
 * before calling SiJiRenZheng, while the skip button calls it with only a skip marker. Each
 * request path shows the dialog first and each callback shown dismisses it; successyinsi moves on
 * to YunShuZhengActivity and forwards zaizhongx.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.ZiGeZheng;
import com.qualetro.driver.presenter.ZiGeZhengPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.ZiGeZhengView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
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

public class ZiGeZhengActivity extends ToolBarActivity<ZiGeZhengPresenter> implements ZiGeZhengView {

    /**
     * Points at the most recently initialised instance, set in initThings.
     */
    public static ZiGeZhengActivity cActivity;

    @BindView(R.id.img_agack)
    ImageView img_agack;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_tiaoguo)
    TextView tv_tiaoguo;
    @BindView(R.id.im_zigezheng)
    ImageView im_zigezheng;
    @BindView(R.id.et_congyezigezhenghao)
    EditText et_congyezigezhenghao;
    @BindView(R.id.et_guoqiriqi)
    TextView et_guoqiriqi;
    @BindView(R.id.tv_queding)
    TextView tv_queding;

    /**
     * URL of the certificate image, taken from the upload result or the prefilled details; empty
     * until one arrives.
     */
    String zzimgon = "";
    int sidianwu = 0;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Value passed in under the "Message" bundle and forwarded unchanged to the next screen.
     */
    String zaizhongx = "";
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    LSSOwn lssown;

    @OnClick(R.id.img_agack)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.im_zigezheng)
    public void zigezhengClick(View v) {

        zhiZhaoUpload(v);

    }

    @OnClick(R.id.et_guoqiriqi)
    public void startTimer() {

        // Only year, month and day columns are shown. The formatted string ends in an 8-character
        // HH:mm:ss part, which is cut off and replaced. A pick that formats with time 14:32:10 is
        // therefore stored with time 00:00:00, and the date part is kept.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String str = format.format(date);
                String t = str.substring(0, str.length() - 8) + "00:00:00";
                et_guoqiriqi.setText(t);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build().show();

    }

    @OnClick(R.id.tv_next)
    public void nextclick() {

        // A length above 5 is the test for an uploaded image; the initial empty string (length 0)
        // shows the toast instead.
        if (zzimgon.length() > 5) {

            RenZheng();

        } else {
            toast("请先上传资格证");
        }

    }

    public void RenZheng() {
        // Both checks return before any request is sent, so the dialog is shown only for a
        // complete form.
        if (StringUtil.isEmpty(et_congyezigezhenghao.getText().toString())) {
            toast("请先填写从业资格证号");
            return;
        }
        if (StringUtil.isEmpty(et_guoqiriqi.getText().toString())) {
            toast("请先填写从业资格证过期日期");
            return;
        }


        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("workCertificateNumber", et_congyezigezhenghao.getText().toString());
        map.put("workCertificateExpDate", et_guoqiriqi.getText().toString());
        map.put("workCertificateImgUrl", zzimgon);
        // tiaoguoClick also sends authenticationType 2; the two requests differ only in their
        // other keys.
        map.put("authenticationType", 2);


        showDialog();

        presenter.SiJiRenZheng(loginInfo.getResult().getToken(), map);
    }

    public void selectTimer() {
        List<String> list = new ArrayList<>();

        // Hour entries "0" to "11" for the picker.
        for (int wi = 0; wi < 12; wi++) {
            list.add("" + wi);
        }

        // Bottom-sheet picker with years shown and hours hidden; the listener's first argument is
        // written to the expiry field as text.
        new SingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(false)
                .displayYears(true)
                .setHoursDatas(list)
                .titleTextSize(16)
                .title("时间选择")
                .listener((s, date) -> et_guoqiriqi.setText("" + s)).display();
    }

    @OnClick(R.id.tv_tiaoguo)
    public void tiaoguoClick() {

        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        Map<String, Object> map = new HashMap<>();
        // Sends a skip marker instead of certificate data, so no image or field check applies on
        // this path.
        map.put("skip", 6);
        map.put("authenticationType", 2);


        showDialog();

        presenter.SiJiRenZheng(loginInfo.getResult().getToken(), map);

    }

    @OnClick(R.id.tv_queding)
    public void quedingClick() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.congyezigezheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        cActivity = this;

        // Throws if the "Message" bundle extra is missing.
        zaizhongx = getIntent().getBundleExtra("Message").getString("zaizhongx");

        showDialog();

        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();

        // The result arrives in successown or errorown, and both dismiss the dialog shown above.
        presenter.QueryShipperInfo(loginInfo.getResult().getToken());

    }

    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    private void zhiZhaoUpload(View view) {
        // Single selection with auto-return, so the completion callback gets one item and the
        // upload starts at once; GIFs are filtered out.
        ImagePicker
                .withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofAll())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                .showCamera(true)//显示拍照按钮
                .setPreview(true)//是否需要预览
                .setPreviewVideo(false)//是否可以预览视频
                .setSinglePickImageOrVideoType(true)//设置单选类型
                .setSinglePickWithAutoComplete(true)//设置单选模式是否自动返回
                .setOriginal(true)//设置原图勾选框是否显示
                .setDefaultOriginal(false)//设置原图勾选框的默认选中状态
                .setSelectMode(0)//设置选择模式
                .pick(ZiGeZhengActivity.this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        // Only the first item is used, which matches setMaxCount(1).
                        uploadZhiZhaoImage(items.get(0).getPath());

                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    public void uploadZhiZhaoImage(String path) {

        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();

        // The dialog shown above is dismissed in onError and in onNext; onCompleted leaves it
        // alone.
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
                // Replaces any prefilled URL, so the next submit sends this upload.
                zzimgon = uploadImage.result;

                dismissDialog();

                Glide.with(getContext()).load(zzimgon).centerCrop().placeholder(R.drawable.certificate).into(im_zigezheng);

            }
        });

    }

    @Override
    public ZiGeZhengPresenter createPresenter() {
        return new ZiGeZhengPresenter();
    }

    @Override
    public void ZiYeZhengError() {
        dismissDialog();

    }

    @Override
    public void ZiYeZhengSuccess(ZiGeZheng ziGeZheng) {

        dismissDialog();
    }

    @Override
    public void successyinsi(String mess) {

        toast(mess);
        dismissDialog();
        Bundle b = new Bundle();
        // Forwards zaizhongx under the same "Message" bundle key that this activity reads in
        // initThings.
        Intent i = new Intent(ZiGeZhengActivity.this, YunShuZhengActivity.class);
        b.putString("zaizhongx", zaizhongx);
        i.putExtra("Message", b);
        startActivity(i);
    }

    @Override
    public void JiaShiZhengError(String mess) {
        dismissDialog();

        toast(mess);
    }

    @Override
    public void successown(LSSOwn lssOwn) {

        dismissDialog();

        lssown = lssOwn;

        userUtil = new LssUserUtil(getContext());
        // Stores the fetched details with the user data before filling the form.
        userUtil.putOwn(lssOwn);


        // Looks up im_zigezheng by id rather than through the bound field; both refer to the same
        // view. Setting zzimgon here lets a user who already has an image submit without uploading
        // again.
        Glide.with(getContext()).load(lssown.getResult().getWorkCertificateImgUrl()).centerCrop().placeholder(R.drawable.certificate).into((ImageView) findViewById(R.id.im_zigezheng));
        zzimgon = lssOwn.getResult().getWorkCertificateImgUrl();
        et_congyezigezhenghao.setText(lssOwn.getResult().getWorkCertificateNumber());
        et_guoqiriqi.setText(lssOwn.getResult().getWorkCertificateExpDate());

    }

    @Override
    public void errorown(String mess) {
        dismissDialog();

        toast(mess);
    }
}
