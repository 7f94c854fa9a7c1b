/*
 * Lets a driver supply both sides of an identity card and then move on to identity verification.
 * initThings fills the name, number and both image URLs from the stored profile, and shows the
 * agreement row when payment opening is flagged. A card tap records the side in isOn; the picker
 * returns one image, and uploadImage stores its URL in imgon or imgoff. Once both URLs are set,
 * checkAllUpload asks the presenter to recognise the card, and success fills the text fields.
 * nextClick checks the agreement and both URLs, then branches on the profile's face-recognition
 * flag; presenter callbacks close the progress dialog the uploads open.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.FaceSwiping;
import com.qualetro.driver.bean.IdCard;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.LssGeRenRenZhengPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.LssGeRenRenZhengView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;

public class LssMyGeRenRenZhengActivity extends ToolBarActivity<LssGeRenRenZhengPresenter> implements LssGeRenRenZhengView {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.cardoff)
    ImageView cardoff;
    @BindView(R.id.cardon)
    ImageView cardon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idcard)
    TextView idcard;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.tv_action)
    TextView tv_action;
    @BindView(R.id.im_renzhengclose)
    ImageView im_renzhengclose;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_zfb)
    TextView tv_zfb;
    @BindView(R.id.rl_renzhengchuang)
    RelativeLayout rl_renzhengchuang;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    /**
     * Last reply from getFaceSwipingUrl; it is set in getFaceSwipingSuccess just before the screen
     * finishes.
     */
    FaceSwiping faceSwiping;
    /**
     * Which card side the next picked image belongs to: true means the front, shown in cardoff and
     * stored in imgon; false means the back, shown in cardon and stored in imgoff.
     */
    boolean isOn = true;
    /**
     * Uploaded URLs of the front and back images; nextClick refuses to continue while either is
     * empty, and checkAllUpload runs recognition only when both are non-empty.
     */
    String imgon = "", imgoff = "";

    LSSLogin loginInfo;
    LssUserUtil userUtil;
    int faceType = 0;
    LSSOwn lssown;
    boolean ocrsuccess = false;
    /**
     * Agreement checkbox state: it starts at 1, each tap on iv_select flips it between 1 and 0,
     * and nextClick blocks on 0 only when payment opening is flagged.
     */
    int is_Select = 1;
    @Override
    protected void initThings(Bundle savedInstanceState) {
        userUtil = new LssUserUtil(getContext());
        lssown = userUtil.getOwn();
        // Builds the agreement sentence with a coloured clickable title that has no underline;
        // tapping it opens LssZhuCeXieYiActivity with the title and page address in a Bundle under
        // the "Message" extra.
        tvProtocol.setText(SpanUtils.with(tvProtocol)
                .append("我已经阅读并同意")
                .append("《网商银行订单账款合同》")
                .setForegroundColor(Color.parseColor("#73A3F4"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);//去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        Intent intentNotice = new Intent(LssMyGeRenRenZhengActivity.this, LssZhuCeXieYiActivity.class);
                        bundle.putString("title", "网商银行订单账款合同");
                        bundle.putString("urlname", "https://agreements.example/jeecg-boot//big/screen/agreement?agreementCode=myBankAgreement");
                        intentNotice.putExtra("Message", bundle);
                        startActivity(intentNotice);
                    }
                })
                .append("，开通网商银行用于支付运费。")
                .create());
        // The agreement row, and the matching check in nextClick, apply only when the profile's
        // isOpenPayment is 1.
        if (lssown.getResult().getIsOpenPayment() == 1) {
            llProtocol.setVisibility(View.VISIBLE);
        } else {
            llProtocol.setVisibility(View.GONE);
        }
        // An exception while reading the stored profile is swallowed and leaves the fields as laid
        // out; because the two blocks are separate, a failure here does not stop the images below
        // from loading.
        try {
            name.setText(lssown.getResult().getDriverName());
            idcard.setText(lssown.getResult().getIdentificationNumber());
        } catch (Exception e) {

        }
        try {
            // Seeding imgon and imgoff from the profile lets a driver with stored images pass the
            // checks in nextClick without uploading again.
            imgon = lssown.getResult().getIdentificationFrontImgUrl();
            imgoff = lssown.getResult().getIdentificationBackImgUrl();
            Glide.with(getContext()).load(lssown.getResult().getIdentificationFrontImgUrl()).centerCrop().placeholder(R.drawable.authentication_off).into((ImageView) findViewById(R.id.cardoff));
            Glide.with(getContext()).load(lssown.getResult().getIdentificationBackImgUrl()).centerCrop().placeholder(R.drawable.authentication_on).into((ImageView) findViewById(R.id.cardon));
            ocrsuccess = true;
        } catch (Exception e) {

        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_gerenrenzheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @OnClick(R.id.img_back)
    public void dianjishijian() {
        finish();
    }

    @OnClick(R.id.tv_action)
    public void tv_action() {

    }

    @OnClick(R.id.cardoff)
    public void cardClick(View view) {
        // cardoff shows the front image, so tapping it sends the next upload to imgon.
        isOn = true;
        showImagePicker(view.getId());
    }

    @OnClick(R.id.cardon)
    public void cardonClick(View view) {
        // cardon shows the back image, so tapping it sends the next upload to imgoff.
        isOn = false;
        showImagePicker(view.getId());
    }

    @OnClick(R.id.im_renzhengclose)
    public void im_renzhengclose(View view) {
        rl_renzhengchuang.setVisibility(View.GONE);

    }

    @OnClick(R.id.next)
    public void nextClick() {
        // The checks run in order and stop at the first failure with a toast: agreement first
        // (when payment opening is on), then the front image, then the back image.
        if (lssown.getResult().getIsOpenPayment() == 1 && is_Select == 0) {
            toast("请先同意网商银行订单账款合同");
            return;
        }
        if (imgon.equals("")) {
            toast("请上传身份证正面");
            return;
        }
        if (imgoff.equals("")) {
            toast("请上传身份证反面");
            return;
        }
        // A flag of 0 shows the panel with two verification choices, 1 closes the screen, and 2
        // asks for confirmation and then takes a selfie for upload; any other value does nothing.
        if (lssown.getResult().getIsFaceRecognition() == 0) {
            rl_renzhengchuang.setVisibility(View.VISIBLE);
        } else if (lssown.getResult().getIsFaceRecognition() == 1) {
            finish();
        } else if (lssown.getResult().getIsFaceRecognition() == 2) {
            new XPopup.Builder(this).asConfirm("友情提示", "我们将获取一张您的自拍照片用于认证", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    //跳转到拍照
                    ImagePicker.takePhoto(LssMyGeRenRenZhengActivity.this, null, false, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // The camera returns a list; only its first item is uploaded.
                            uploadVertifyImage(items.get(0).getPath());
                        }
                    });
                }
            }).show();
        }
    }

    @OnClick(R.id.tv_wx)
    public void tv_wx(View view) {
        rl_renzhengchuang.setVisibility(View.GONE);
        faceType = 1;
        renzheng(1);

    }

    @OnClick(R.id.tv_zfb)
    public void tv_zfb(View view) {
        rl_renzhengchuang.setVisibility(View.GONE);
        faceType = 0;
        renzheng(0);
    }

    /**
     * Requests a verification page using the token, the number and name currently shown (possibly
     * filled by recognition), a fixed 0 and the chosen type (1 from tv_wx, 0 from tv_zfb); the
     * reply arrives in getFaceSwipingSuccess or getFaceSwipingError.
     */
    public void renzheng(int type) {
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        presenter.getFaceSwipingUrl(loginInfo.getResult().getToken(), idcard.getText().toString(), name.getText().toString(), 0, type);
    }

    @Override
    public LssGeRenRenZhengPresenter createPresenter() {
        return new LssGeRenRenZhengPresenter();
    }

    @Override
    public void getFaceSwipingError(String s) {
        toast(s);
    }

    @Override
    public void getFaceSwipingSuccess(FaceSwiping faceSwiping) {
        // Stores the returned flow id through LssUserUtil, opens H5Activity on the returned auth
        // URL, and finishes this screen.
        this.faceSwiping = faceSwiping;
        new LssUserUtil(getContext()).putRenZheng(faceSwiping.result.flowId);
        Intent intent = new Intent(LssMyGeRenRenZhengActivity.this, H5Activity.class);
        intent.putExtra("url", faceSwiping.result.authUrl);
        startActivity(intent);
        finish();
    }

    @Override
    public void vertifySuccess(String msg) {
        // Reached after the selfie upload; it closes the dialog opened in uploadVertifyImage and
        // then the screen.
        dismissDialog();
        toast(msg);
        finish();
    }

    @Override
    public void vertifyError(String msg) {
        // The screen stays open, so the driver can try again from nextClick.
        dismissDialog();
        toast(msg);
    }

    /**
     * Opens the picker for a single image with GIFs excluded and the camera offered; with
     * auto-complete, one tap returns at once and the first item's path is uploaded. A failed pick
     * does nothing, so the card stays as it was.
     */
    private void showImagePicker(int id) {
        //多选
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置最大选择数量
                .setColumnCount(4)//每行显示个数
                .mimeTypes(MimeType.ofAll())//显示的数据类型
                .filterMimeTypes(MimeType.GIF)//需要过滤掉的数据类型
                .showCamera(true)//显示拍照按钮
                .setPreview(true)//开启预览
                .setPreviewVideo(false)
                .setSinglePickImageOrVideoType(true)//单类型选择时，第一次选择图片/视频后，则不能选择视频/图片
                .setSinglePickWithAutoComplete(true)//单类型选择时，点击图片/视频直接返回，无需手动确认
                .setOriginal(true)//显示原图按钮
                .setDefaultOriginal(false)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        uploadImage(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });

    }

    @Override
    public void getMessageError(String error) {
        // Failed recognition keeps the uploaded URLs, so nextClick can still go ahead using the
        // text already shown.
        toast(error);
        dismissDialog();
    }

    @Override
    public void getMessageSuccess(IdCard result) {
        // The recognised name and number overwrite the text fields, and those fields feed the
        // later verification requests.
        ocrsuccess = true;
        toast("证件识别成功，如信息有误，请重新上传");
        name.setText(result.result.name);
        idcard.setText(result.result.idNo);
        dismissDialog();
    }

    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    //上传图片
    private void uploadImage(String path) {
        // The dialog opened here is closed by onError, by checkAllUpload while a side is still
        // missing, or by the recognition callbacks.
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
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
                // isOn is read when the upload returns, not when it starts, so the URL goes to the
                // side tapped most recently at that moment.
                if (isOn) {
                    imgon = uploadImage.result;
                    Glide.with(getContext()).load(imgon).centerCrop().placeholder(R.drawable.authentication_off).into(cardoff);
                } else {
                    imgoff = uploadImage.result;
                    Glide.with(getContext()).load(imgoff).centerCrop().placeholder(R.drawable.authentication_on).into(cardon);
                }
                checkAllUpload();
            }
        });
    }

    /**
     * Example: after the front upload only imgon is set, so the dialog just closes; after the back
     * upload both are set, and getIDCard receives the back URL before the front URL.
     */
    public void checkAllUpload() {
        if (!imgon.isEmpty() && !imgoff.isEmpty()) {
            userUtil = new LssUserUtil(getContext());
            loginInfo = userUtil.getUser();
            presenter.getIDCard(loginInfo.getResult().getToken(), imgoff, imgon);
        } else {
            dismissDialog();
        }
    }

    //上传带face头像
    private void uploadVertifyImage(String path) {
        // Uploads the selfie, then passes its URL to presenter.FaceSwiping with the name before
        // the number, the reverse of renzheng. The dialog closes in vertifySuccess or
        // vertifyError, or in onError if the upload fails.
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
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
                userUtil = new LssUserUtil(getContext());
                loginInfo = userUtil.getUser();
                presenter.FaceSwiping(loginInfo.getResult().getToken(), name.getText().toString(), idcard.getText().toString(), uploadImage.result);
            }
        });
    }

    @OnClick(R.id.iv_select)
    public void onViewClicked() {
        if (is_Select == 0) {
            ivSelect.setImageResource(R.drawable.icon_check_unselected);
            is_Select = 1;
        } else {
            ivSelect.setImageResource(R.drawable.icon_check_unselect);
            is_Select = 0;
        }
    }
}
