/*
 * Collects a driver's ID card photos, identity details and bank account in a centered popup and
 * posts them to the server as one JSON record. onCreate binds the views, builds a blocking loading
 * popup and fetches the bank list, and each onShow reloads any saved record into the form. Tapping
 * a card image sets isOn, opens a single-image picker and uploads the chosen file. Once both sides
 * have URLs, ID recognition fills in the name, ID number and address. Confirm checks every field
 * in a fixed order before sending, and the shared loadingPopupView is shown and dismissed across
 * these asynchronous steps.
 */
package com.qualetro.driver.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.DictBean;
import com.qualetro.driver.bean.IdCard;
import com.qualetro.driver.bean.Res;
import com.qualetro.driver.bean.SettleInfoBean;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.myInterface.OnDictItemClickListener;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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

public class SettlePop extends CenterPopupView {
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    @BindView(R.id.cardon)
    ImageView cardon;
    @BindView(R.id.cardoff)
    ImageView cardoff;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.et_kahao)
    EditText etKahao;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.et_kaihurenxingming)
    EditText etKaihurenxingming;
    @BindView(R.id.et_adress)
    EditText etAdress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_gerenrenzheng)
    LinearLayout llGerenrenzheng;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_shenfen_number)
    TextView tvShenfenNumber;

    Context mContext;
    /**
     * activity is what the image picker starts from, while mContext builds the popups.
     */
    Activity activity;

    /**
     * Server URLs of the uploaded front (imgon) and back (imgoff) card images. They stay empty
     * until an upload or a saved record supplies them, and confirm refuses while either is empty.
     */
    String imgon = "", imgoff = "";
    /**
     * Says which side the next upload result belongs to: the cardon or cardoff tap sets it before
     * the picker opens, and uploadImage's onNext reads it.
     */
    boolean isOn = true;
    LoadingPopupView loadingPopupView;
    LssUserUtil userUtil;
    LSSLogin lssLogin;
    /**
     * Reused request body for confirm, cleared before each submit.
     */
    Map<String, Object> mMap = new HashMap<>();
    /**
     * Bank list from getBankList. It stays null until that request succeeds, and until then
     * tapping tvBankname opens nothing.
     */
    DictBean bean;
    /**
     * Code of the chosen bank, set by the chooser or by the saved record, and sent as bankId next
     * to the shown name.
     */
    String bankId = "";
    /**
     * Last saved-record response. Its result id tells confirm which record it is sending.
     */
    SettleInfoBean settleInfoBean;
    IdCard idCard;

    public SettlePop(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Cannot be dismissed by an outside touch or by back, so it stays until a request callback
        // dismisses it.
        loadingPopupView = new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false).asLoading("请稍候");

        // Called in onCreate rather than onShow, so the list is requested when the popup is
        // created, not on each show.
        getBankList();

        etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the ID number into tvShenfenNumber on every change, including text set
                // from the saved record or from recognition.
                tvShenfenNumber.setText(editable.toString());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_settle;
    }


    @Override
    protected void onShow() {
        super.onShow();
        // Runs on every show; when the server returns code 200 it replaces the form fields, so
        // edits not yet sent are overwritten when the popup reopens.
        getSettleInfo();

    }

    @OnClick({R.id.cardon, R.id.cardoff, R.id.tv_confirm, R.id.tv_cancel, R.id.tv_bankname, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardon:
                // isOn must be set before the picker opens, because the upload callback uses it to
                // choose the target URL field and image view.
                isOn = true;
                showImagePicker(view.getId());
                break;
            case R.id.cardoff:
                isOn = false;
                showImagePicker(view.getId());
                break;
            case R.id.tv_confirm:
                // Checks run in this order, back image before front, and the first empty one shows
                // its toast and stops. Nothing is sent until all nine checks pass.
                if (StringUtils.isEmpty(imgoff)) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请上传身份证(国徽面)");
                    return;
                }
                if (StringUtils.isEmpty(imgon)) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请上传身份证(人像面)");
                    return;
                }
                if (StringUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(etIdNumber.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入身份证号");
                    return;
                }
                if (StringUtils.isEmpty(tvBankname.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请选择开户银行");
                    return;
                }
                if (StringUtils.isEmpty(etKahao.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入银行卡号");
                    return;
                }
                if (StringUtils.isEmpty(etKaihurenxingming.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入开户人姓名");
                    return;
                }
                if (StringUtils.isEmpty(etShoujihao.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入银行预留手机号");
                    return;
                }
                if (StringUtils.isEmpty(etAdress.getText().toString())) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入持卡人地址");
                    return;
                }
                // Shown before the request and dismissed in both callbacks below.
                loadingPopupView.show();
                userUtil = new LssUserUtil(getContext());
                lssLogin = userUtil.getUser();
                mMap.clear();
                // Sends an empty id when no saved record was loaded or its result was null.
                mMap.put("id", settleInfoBean == null || settleInfoBean.result == null ? "" : settleInfoBean.result.id);
                mMap.put("identificationFrontImgUrl", imgon);
                mMap.put("identificationBackImgUrl", imgoff);
                mMap.put("identificationNumber", etIdNumber.getText().toString());
                mMap.put("driverName", name.getText().toString());
                mMap.put("bankId", bankId);
                mMap.put("bankName", tvBankname.getText().toString());
                mMap.put("bankCardNumber", etKahao.getText().toString());
                mMap.put("accountOwnerName", etKaihurenxingming.getText().toString());
                mMap.put("bindingPhone", etShoujihao.getText().toString());
                mMap.put("address", etAdress.getText().toString());
                // Posts mMap as JSON with the token from the stored login read just above as the
                // X-Access-Token header.
                OkGo.<String>post("https://freight.example/jeecg-boot/ntocc/tmsBankCard/addOrUpdateInfo").headers("X-Access-Token", lssLogin.getResult().getToken()).upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loadingPopupView.dismiss();
                        String body = response.body();
                        Res res = GsonUtils.fromJson(body, Res.class);
                        // Only code 200 closes the popup. Any other code shows the server message
                        // and leaves the form open for correction.
                        if (res.code == 200) {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(res.message);
                            SettlePop.this.dismiss();
                        } else {
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingPopupView.dismiss();
                        // A failed request shows a generic busy message and keeps the form as it
                        // is.
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("服务器繁忙");
                    }
                });


                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_bankname:
                // The dropdown lists bean.result.records, is anchored at tvBankname and matches
                // its width.
                if (bean != null) {
                    new XPopup.Builder(mContext).hasShadowBg(false).popupWidth(tvBankname.getWidth()).atView(tvBankname).asCustom(new SpinnerSelectPopup(mContext, bean.result.records, new OnDictItemClickListener() {
                        @Override
                        public void onDictItemClick(String code, String value) {
                            // The shown value goes to tvBankname and the code to bankId, keeping
                            // the two in step for confirm.
                            tvBankname.setText(value);
                            bankId = code;
                        }
                    })).show();
                }

                break;

            case R.id.iv_close:
                this.dismiss();
                break;
        }
    }


    /**
     * Opens a picker limited to one item, with GIFs filtered out and a camera button. A single
     * pick completes at once, and a failed pick does nothing.
     */
    private void showImagePicker(int id) {
        ImagePicker
                .withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//多选时的最大数量
                .setColumnCount(4)
                .mimeTypes(MimeType.ofAll())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//过滤某种文件
                .showCamera(true)//显示拍照按钮
                .setPreview(true)//是否开启预览功能
                .setPreviewVideo(false)//是否开放视频预览功能，默认关闭
                .setSinglePickImageOrVideoType(true)//当mode为Single模式时，是否按照照片或者视频的类型进行选择。
                .setSinglePickWithAutoComplete(true)//当mode为Single模式时，是否进行单选自动完成选中。
                .setOriginal(true)//是否允许原图，若不允许，将不会显示原图按钮
                .setDefaultOriginal(false)//默认原图的状态
                .setSelectMode(0)//设置选择模式，分为：单选、多选；
                .pick(activity, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Only the first item is used, matching the maximum count of one.
                        uploadImage(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(@org.jetbrains.annotations.Nullable PickerError error) {
                    }
                });
    }

    private void uploadImage(String path) {
        // On success this popup is dismissed by checkAllUpload rather than in onNext, so it also
        // covers the recognition request.
        loadingPopupView.show();
        userUtil = new LssUserUtil(getContext());
        lssLogin = userUtil.getUser();
        // The token header comes from the stored login; the subscriber gets the uploaded image's
        // server URL in result.
        UploadImageFileUtil.uploadSingleImageFile(lssLogin.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingPopupView.dismiss();
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("服务器繁忙");
            }

            @Override
            public void onNext(UploadImage imageBean) {
                // isOn picks which URL field and image view get the result; the placeholders match
                // those used in getSettleInfo for the same side.
                if (isOn) {
                    SettlePop.this.imgon = imageBean.result;
                    Glide.with(getContext()).load(imgon).centerCrop().placeholder(R.drawable.authentication_off).into(cardon);
                } else {
                    SettlePop.this.imgoff = imageBean.result;
                    Glide.with(getContext()).load(imgoff).centerCrop().placeholder(R.drawable.authentication_on).into(cardoff);
                }

                // Runs after each upload. For example, with only the front uploaded, imgoff is
                // still empty, so checkAllUpload just dismisses the loading popup; after the back
                // arrives too, recognition starts.
                checkAllUpload();
            }
        });
    }


    /**
     * 获取银行列表
     */
    private void getBankList() {
        // Asks for up to 100 dictionary items for the fixed dictId. Only success is handled, so a
        // failed request leaves bean as it was.
        userUtil = new LssUserUtil(getContext());
        lssLogin = userUtil.getUser();
        OkGo.<String>get("https://freight.example/jeecg-boot/sys/dictItem/queryList").headers("X-Access-Token", lssLogin.getResult().getToken()).params("dictId", "1217987220508684290").params("pageSize", 100).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                bean = GsonUtils.fromJson(body, DictBean.class);

            }
        });

    }

    /**
     * 获取结算信息
     */
    private void getSettleInfo() {
        // Blocks the form with the loading popup until the saved record arrives or the request
        // fails.
        loadingPopupView.show();
        userUtil = new LssUserUtil(getContext());
        lssLogin = userUtil.getUser();
        OkGo.<String>get("https://freight.example/jeecg-boot/ntocc/tmsBankCard/queryIDInfo").headers("X-Access-Token", lssLogin.getResult().getToken()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                loadingPopupView.dismiss();
                String body = response.body();
                settleInfoBean = GsonUtils.fromJson(body, SettleInfoBean.class);
                // On code 200 every form field, both image URLs and bankId are replaced by the
                // saved values. Otherwise the form is left as it is and the server message is
                // shown.
                if (settleInfoBean.code == 200) {
                    // Taking the saved URLs lets confirm pass without new uploads when a record
                    // exists.
                    imgon = settleInfoBean.result.identificationFrontImgUrl;
                    imgoff = settleInfoBean.result.identificationBackImgUrl;
                    // The placeholder and error images keep the default card art while loading and
                    // when the URL is empty or fails to load.
                    Glide.with(cardon).load(imgon).placeholder(R.drawable.authentication_off).error(R.drawable.authentication_off).into(cardon);
                    Glide.with(cardoff).load(imgoff).placeholder(R.drawable.authentication_on).error(R.drawable.authentication_on).into(cardoff);

                    name.setText(settleInfoBean.result.driverName);
                    etIdNumber.setText(settleInfoBean.result.identificationNumber);
                    tvBankname.setText(settleInfoBean.result.bankName);
                    etKahao.setText(settleInfoBean.result.bankCardNumber);
                    bankId = settleInfoBean.result.bankId;
                    etKaihurenxingming.setText(settleInfoBean.result.accountOwnerName);
                    etShoujihao.setText(settleInfoBean.result.bindingPhone);
                    etAdress.setText(settleInfoBean.result.address);
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(settleInfoBean.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                loadingPopupView.dismiss();
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("服务器繁忙");
            }
        });
    }

    /**
     * Sends both image URLs to the recognition endpoint and fills the name, ID number and address
     * from the result, leaving the bank fields alone. Every path through here dismisses the
     * loading popup that uploadImage left open.
     */
    private void checkAllUpload() {
        if (!StringUtils.isEmpty(imgon) && !StringUtils.isEmpty(imgoff)) {
            userUtil = new LssUserUtil(getContext());
            lssLogin = userUtil.getUser();


            OkGo.<String>get("https://freight.example/jeecg-boot/esign/idOCR").headers("X-Access-Token", lssLogin.getResult().getToken()).params("imagePositive", imgon).params("imageBack", imgoff).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    loadingPopupView.dismiss();
                    String body = response.body();
                    idCard = GsonUtils.fromJson(body, IdCard.class);
                    // Recognized values replace anything the user typed. On other codes the fields
                    // stay and only the message is shown.
                    if (idCard.code == 200) {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(idCard.message);
                        name.setText(idCard.result.name);
                        etIdNumber.setText(idCard.result.idNo);

                        etAdress.setText(idCard.result.address);
                    } else {
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(idCard.message);
                    }


                }

                @Override
                public void onError(Response<String> response) {
                    loadingPopupView.dismiss();
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("服务器繁忙");
                }
            });

        } else {
            // With one side still missing, this only closes the loading popup opened for the
            // upload.
            loadingPopupView.dismiss();
        }
    }

}
