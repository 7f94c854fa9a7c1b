/*
 * Screen for registering a new vehicle. On start it loads the selectable vehicle options with the
 * stored login token and fills the spinners from the result. Tapping a document image records a
 * slot code in xszorxkz and opens a single-image picker. The chosen file is uploaded, and the
 * returned URL is stored in the field for that slot. Uploads of the main permit page and the
 * trailer permit page go on to recognition requests whose results fill form fields. Submitting
 * checks the required inputs and sends a field map, plus trailer data when needed, to the
 * presenter.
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
import com.qualetro.driver.model.CheLiangInfo;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.XingShiZheng;
import com.qualetro.driver.presenter.XinZengCheLiangPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.SpinnerAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.XinZengCheLiangView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.rey.material.widget.Spinner;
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

/**
 * Implements the view callbacks the presenter calls back into; each callback closes the loading
 * dialog that the matching request opened.
 */
public class XinZengCheLiangActivity extends ToolBarActivity<XinZengCheLiangPresenter> implements XinZengCheLiangView {


    @BindView(R.id.img_baaaack)
    ImageView img_baaaack;
    @BindView(R.id.tv_xinzeng)
    TextView tv_xinzeng;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.et_chepaihao)
    EditText et_chepaihao;
    @BindView(R.id.im_xingshizheng)
    ImageView im_xingshizheng;
    @BindView(R.id.im_xukezheng)
    ImageView im_xukezheng;
    @BindView(R.id.et_xingshizhenghao)
    EditText et_xingshizhenghao;
    @BindView(R.id.et_xingshizhengriqi)
    EditText et_xingshizhengriqi;
    @BindView(R.id.et_xuekezhenghao)
    EditText et_xuekezhenghao;
    @BindView(R.id.im_xingshizheng_fuye)
    ImageView imXingshizhengFuye;
    @BindView(R.id.im_trailer_xingshizheng)
    ImageView imTrailerXingshizheng;
    @BindView(R.id.im_trailer_xingshizheng_fuye)
    ImageView imTrailerXingshizhengFuye;
    @BindView(R.id.im_trailer_xukezheng)
    ImageView imTrailerXukezheng;
    @BindView(R.id.tv_xuekezhengriqi)
    TextView tv_xuekezhengriqi;
    @BindView(R.id.et_vehicle_weight)
    EditText etVehicleWeight;//核定载质量
    @BindView(R.id.et_xukezheng)
    EditText etXukezheng;//际运营许可证号
    @BindView(R.id.et_vehicle_owner)
    EditText etVehicleOwner;//车辆所有人
    @BindView(R.id.tv_red1)
    TextView tvRed1;
    @BindView(R.id.tv_red2)
    TextView tvRed2;
    @BindView(R.id.tv_red3)
    TextView tvRed3;
    @BindView(R.id.iv_car_people)
    ImageView ivCarPeople;
    @BindView(R.id.ll_trailer)
    LinearLayout llTrailer;
    @BindView(R.id.et_total_weight)
    EditText etTotalWeight;//总重质量（吨）

    @BindView(R.id.et_trailer_car_num)
    EditText etTrailerCarNum;//挂车车牌号
    @BindView(R.id.trailer_spinner1)
    Spinner trailerSpinner1;//挂车车辆类型
    @BindView(R.id.et_trailer_total_weight)
    EditText etTrailerTotalWeight;//挂车总重质量（吨）
    @BindView(R.id.et_trailer_vehicle_weight)
    EditText etTrailerVehicleWeight;//挂车核定载重质量（吨）
    @BindView(R.id.trailer_spinner2)
    Spinner trailerSpinner2;//挂车车辆颜色
    @BindView(R.id.et_trailer_xuekezhenghao)
    EditText etTrailerXuekezhenghao;//道路运输许可证号

    /**
     * Rebuilt on every tap of the transport permit date field, so it always opens on today's date.
     */
    private TimePickerView pvTime;
    /**
     * Passed to every image picker launch made by zhiZhaoUpload.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    SpinnerAdapter adapter1;
    SpinnerAdapter adapter3;
    SpinnerAdapter adapter4;
    SpinnerAdapter adapter5;
    SpinnerAdapter traileradapter1;
    SpinnerAdapter traileradapter2;

    LSSLogin loginInfo;
    LssUserUtil userUtil;

    /**
     * Uploaded image URLs stay empty until an upload succeeds; xinzengClick tests them with
     * isEmpty to decide whether a required document is missing.
     */
    String xingshizhengurl = "";
    String driverLisenceSecondSheetUrl = "";
    String xukezhengurl = "";
    String rencheheyiurl = "";
    /**
     * Read only when an upload result arrives, so the URL goes to the slot of whichever image was
     * tapped last before that moment.
     */
    int xszorxkz = 0;           //0:行驶证主页 1:道路运输证 2:人车合一 3:行驶证副页 4-6:挂车证件
    String drivingPermitImgUrl = "";//挂车行驶证主页照片
    String drivingFrontImgUrl = "";//挂车行驶证副页照片
    String transportPermitImgUrl = "";//挂车道路运输证照片

    /**
     * Set true only by a successful trailer recognition and false on a failed one; a tractor-type
     * submission is refused while it is false.
     */
    boolean trailerocrsuccess = false; //挂车识别

    @Override
    public XinZengCheLiangPresenter createPresenter() {
        return new XinZengCheLiangPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.xinzengcheliang;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle state) {
        // The token from this stored login authenticates the options request; showDialog stays up
        // until getCarInfoSuccess or getCarInfoFailed dismisses it.
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();

        showDialog();
        presenter.CheLiangInfo(loginInfo.getResult().getToken());

    }

    @Override
    public void initListeners() {

    }


    @OnClick(R.id.img_baaaack)
    public void dianjishijian() {
        finish();
    }

    /**
     * 新增车辆
     */
    @OnClick(R.id.tv_xinzeng)
    public void xinzengClick(View v) {
        // Permit number, dates and the other free-text fields are sent as typed, even when blank;
        // only the fields tested below are required.
        String vehicleLicenseNumber = et_chepaihao.getText().toString();
        String drivingPermitNumber = et_xingshizhenghao.getText().toString();
        String drivingPermitExpDate = et_xingshizhengriqi.getText().toString();
        String transportPermitNumber = et_xuekezhenghao.getText().toString();
        String transportPermitExpDate = tv_xuekezhengriqi.getText().toString();
        // The spinners only get adapters in getCarInfoSuccess, so a null selection here means the
        // options never loaded.
        if (spinner1.getSelectedItem() == null) {
            toast("车辆信息加载失败,请返回重试");
            return;
        }
        // The display text of the chosen type decides below whether trailer data is required, and
        // the id is what gets submitted.
        String vehicleTypeName = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).itemText;
        String vehicleTypeId = ((CheLiangInfo.ResultBean.CarTypesBean) spinner1.getSelectedItem()).id;
        String volumeId = ((CheLiangInfo.ResultBean.VolumeBean) spinner3.getSelectedItem()).id;
        String carLengthId = ((CheLiangInfo.ResultBean.CarLengthBean) spinner4.getSelectedItem()).id;
        String axlenum = ((CheLiangInfo.ResultBean.AxlenumBean) spinner5.getSelectedItem()).id;
        String businessLicenseNo = etXukezheng.getText().toString();//际运营许可证号
        String nuclearLoadWeight = etVehicleWeight.getText().toString();//核定载质量

        // Trimmed so a plate made only of spaces counts as empty, though the untrimmed text is
        // what gets submitted.
        if (StringUtil.isEmpty(vehicleLicenseNumber.trim())) {
            toast("车牌号不能为空");
            return;
        }

        // Both main and second pages of the driving permit are mandatory, while the transport
        // permit and the person-and-vehicle photo are optional.
        if (StringUtil.isEmpty(xingshizhengurl)) {
            toast("请上传行驶证主页");
            return;
        }

        if (StringUtils.isEmpty(driverLisenceSecondSheetUrl)) {
            toast("请上传行驶证副页");
            return;
        }

        TrailerInfoBean tmsTrailerInfo = null;
        // Trailer data is required only when the owner's upload platform flag equals 1 and the
        // type name contains "牵引"; this is the same rule that shows llTrailer in
        // getCarInfoSuccess.
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && vehicleTypeName.contains("牵引")) {
            // Recognition of the trailer main page must have succeeded first; the plate field it
            // fills is checked next, since the user may have cleared it.
            if (!trailerocrsuccess) {
                toast("先上传正确的挂车行驶证进行OCR识别");
                return;
            }
            if (StringUtil.isEmpty(etTrailerCarNum.getText().toString())) {
                toast("请输入挂车车牌号");
                return;
            }
            if (StringUtils.isEmpty(drivingPermitImgUrl)) {
                toast("请上传挂车行驶证主页");
                return;
            }
            if (StringUtils.isEmpty(drivingFrontImgUrl)) {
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
            if (StringUtils.isEmpty(transportPermitImgUrl)) {
                toast("请上传挂车道路运输证");
                return;
            }
            if (StringUtils.isEmpty(etTrailerXuekezhenghao.getText().toString())) {
                toast("请输入挂车道路运输证号");
                return;
            }

            // Takes the ids of the selected trailer type and colour straight from the two trailer
            // spinners, together with the three uploaded trailer image URLs.
            tmsTrailerInfo = new TrailerInfoBean("", drivingPermitImgUrl, drivingFrontImgUrl, etTrailerCarNum.getText().toString(),
                    ((CheLiangInfo.ResultBean.TrailerCarTypesBean) trailerSpinner1.getSelectedItem()).id, etTrailerTotalWeight.getText().toString(),
                    etTrailerVehicleWeight.getText().toString(), ((CheLiangInfo.ResultBean.VehicleColorBean) trailerSpinner2.getSelectedItem()).id,
                    etTrailerXuekezhenghao.getText().toString(), transportPermitImgUrl);
        }

        // Dismissed by getXinZengCheLiangSuccess or getXinZengCheLiangError.
        showDialog();
        // Keys are the request field names the presenter sends. Values stay strings, except that
        // tmsTrailerInfo is a bean.
        Map<String, Object> map = new HashMap<>();
        map.put("vehicleLicenseNumber", vehicleLicenseNumber);
        map.put("drivingPermitNumber", drivingPermitNumber);
        map.put("drivingPermitExpDate", drivingPermitExpDate);
        map.put("drivingPermitImgUrl", xingshizhengurl);
        map.put("drivingFrontImgUrl", driverLisenceSecondSheetUrl);
        map.put("transportPermitNumber", transportPermitNumber);
        map.put("transportPermitExpDate", transportPermitExpDate);
        map.put("transportPermitImgUrl", xukezhengurl);
        map.put("vehicleImgUrl", rencheheyiurl);
        map.put("vehicleTypeId", vehicleTypeId);
        map.put("roadTransportBusinessLicenseNo", businessLicenseNo);

        // Weights go in as raw text with no number check, so for example "12.5" is sent unchanged.
        map.put("vehicleTotalWeightKg", etTotalWeight.getText().toString());
        map.put("nuclearLoadWeightKg", nuclearLoadWeight);

        map.put("volumeId", volumeId);//容积
        map.put("motorcadeCaptainId", carLengthId);//车长
        map.put("axlenum", axlenum);//轴数
        map.put("vehicleOwner", etVehicleOwner.getText().toString());  //车辆所有人
        // Left out entirely, not sent as null, when trailer data is not required.
        if (null != tmsTrailerInfo) map.put("tmsTrailerInfo", tmsTrailerInfo);

        // On success the screen closes; on error the form stays as filled so the user can retry.
        presenter.XinZengCheLiang(map);

    }

    /**
     * 运输道路许可
     */
    @OnClick(R.id.im_xukezheng)
    public void xukezhengClick(View view) {
        // Each tap handler sets its slot code before picking, because the upload callback routes
        // the URL by this code: 1 transport permit, 3 second page, 0 main page, 2
        // person-and-vehicle photo, 4 to 6 trailer documents.
        xszorxkz = 1;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 行驶证副页
     */
    @OnClick(R.id.im_xingshizheng_fuye)
    public void DriverLisenceSecondSheetUrlClick(View view) {
        xszorxkz = 3;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 行驶证主页
     */
    @OnClick(R.id.im_xingshizheng)
    public void carFrontClick(View view) {
        xszorxkz = 0;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 人车合一照片
     */
    @OnClick(R.id.iv_car_people)
    public void rchyClick(View view) {
        xszorxkz = 2;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 挂车行驶证正面
     */
    @OnClick(R.id.im_trailer_xingshizheng)
    public void trailerCarFrontClick(View view) {
        xszorxkz = 4;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 挂车行驶证副页
     */
    @OnClick(R.id.im_trailer_xingshizheng_fuye)
    public void trailerCarBackClick(View view) {
        xszorxkz = 5;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 挂车道路运输证
     */
    @OnClick(R.id.im_trailer_xukezheng)
    public void onViewClicked(View view) {
        xszorxkz = 6;
        zhiZhaoUpload(view.getId());
    }

    /**
     * 选择时间
     */
    @OnClick(R.id.tv_xuekezhengriqi)
    public void timeClick(View view) {
        // The chosen date is written as yyyy-MM-dd, a four-digit year followed by two-digit month
        // and day, and submitted as transportPermitExpDate.
        Calendar selectedDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                tv_xuekezhengriqi.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(16)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.0f)
                .build();
        pvTime.show();
    }

    /**
     * The view id travels into the callback so the preview lands in the same ImageView that was
     * tapped.
     */
    private void zhiZhaoUpload(final int id) {
        // With a maximum of one and auto-complete on single pick, the callback fires as soon as
        // one image is chosen, so items.get(0) is the only entry.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1) //最多选一张图片
                .setColumnCount(4) //列表一行展示的图片数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())//只显示图片
                .setSelectMode(0) //单选
                .showCamera(true)//是否开启拍照
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)//单选时选中后直接回调
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Shows the local file right away, before the upload finishes;
                        // business_license is only the placeholder while it loads.
                        Glide.with(getContext())
                                .load(items.get(0).getPath())
                                .centerCrop()
                                .placeholder(R.drawable.business_license)
                                .into((ImageView) findViewById(id));

                        uploadZhiZhaoImage(items.get(0).getPath());
                    }

                    // A cancelled or failed pick does nothing, so the previous URL and xszorxkz
                    // remain as they were.
                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Opens the loading dialog. Which step closes it depends on the slot: onError, the slot branch
     * itself, or for slots 0 and 4 the recognition callbacks.
     */
    public void uploadZhiZhaoImage(String path) {
        showDialog();
        userUtil = new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        // The login is read again here to get a current token for the upload request.
        UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            // The URL field for the slot is not cleared, so an earlier successful upload for that
            // slot is still the one submitted.
            @Override
            public void onError(Throwable e) {
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            // uploadImage.result holds the stored image URL returned by the upload.
            @Override
            public void onNext(UploadImage uploadImage) {
                if (xszorxkz == 0) {
                    xingshizhengurl = uploadImage.result;
                    // The main page goes straight on to recognition, and the dialog stays open
                    // until XingShiZhengSuccess or XingShiZhengError.
                    ZhiZhaoShiBie();
                } else if (xszorxkz == 1) {
                    xukezhengurl = uploadImage.result;
                    dismissDialog();
                } else if (xszorxkz == 2) {
                    rencheheyiurl = uploadImage.result;
                    dismissDialog();
                } else if (xszorxkz == 3) {
                    driverLisenceSecondSheetUrl = uploadImage.result;
                    dismissDialog();
                } else if (xszorxkz == 4) {
                    // The trailer main page is sent for recognition; the dialog closes and
                    // trailerocrsuccess is set in the TrailerXingShiZheng callbacks.
                    drivingPermitImgUrl = uploadImage.result;
                    userUtil = new LssUserUtil(getContext());
                    loginInfo = userUtil.getUser();
                    presenter.TrailerXingShiZheng(loginInfo.getResult().getToken(), drivingPermitImgUrl);
                } else if (xszorxkz == 5) {
                    drivingFrontImgUrl = uploadImage.result;
                    dismissDialog();
                } else if (xszorxkz == 6) {
                    transportPermitImgUrl = uploadImage.result;
                    dismissDialog();
                }

            }
        });
    }

    /**
     * Asks the presenter to recognise the stored main-page URL. If that URL is empty there is
     * nothing to recognise, so it only closes the dialog.
     */
    public void ZhiZhaoShiBie() {
        if (!xingshizhengurl.isEmpty()) {

            userUtil = new LssUserUtil(getContext());
            loginInfo = userUtil.getUser();

            presenter.XingShiZheng(loginInfo.getResult().getToken(), xingshizhengurl);
        } else {
            dismissDialog();
        }

    }

    /**
     * The earlier URL stays set, so a blurry but uploaded main page still passes the upload check
     * in xinzengClick.
     */
    @Override
    public void XingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
    }

    @Override
    public void XingShiZhengSuccess(XingShiZheng message) {
        toast("证件识别成功，如信息有误，请重新上传");
        // Overwrites whatever the user typed in these three fields with the recognised values;
        // they stay editable afterwards.
        et_xingshizhenghao.setText(message.result.mainPlateNum);
        et_xingshizhengriqi.setText(message.result.issueDate);
        etVehicleOwner.setText(message.result.owner);
        dismissDialog();
    }

    /**
     * Closes the dialog opened in initThings and binds each option list to its spinner.
     */
    @Override
    public void getCarInfoSuccess(CheLiangInfo cheLiangInfo) {

        dismissDialog();

        adapter1 = new SpinnerAdapter(XinZengCheLiangActivity.this, R.layout.row_spn_dropdown, cheLiangInfo.result.carTypes);
        spinner1.setAdapter(adapter1);

        // Re-evaluates trailer visibility each time the type changes, using the same two
        // conditions that xinzengClick uses to require trailer data.
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner spinner, View view, int position, long id) {
                //选中牵引车型时显示挂车信息
                if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(position).itemText.contains("牵引")) {
                    llTrailer.setVisibility(View.VISIBLE);
                } else {
                    llTrailer.setVisibility(View.GONE);
                }
            }
        });

        // Applies the same rule to the first car type so the trailer section is right before any
        // selection event; carTypes.get(0) assumes the list has at least one entry.
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 1 && cheLiangInfo.result.carTypes.get(0).itemText.contains("牵引")) {
            llTrailer.setVisibility(View.VISIBLE);
        } else {
            llTrailer.setVisibility(View.GONE);
        }

        // The volume, length and axle spinners feed volumeId, motorcadeCaptainId and axlenum in
        // the submission map.
        adapter3 = new SpinnerAdapter(XinZengCheLiangActivity.this, R.layout.row_spn_dropdown, cheLiangInfo.result.volume);
        spinner3.setAdapter(adapter3);

        adapter4 = new SpinnerAdapter(XinZengCheLiangActivity.this, R.layout.row_spn_dropdown, cheLiangInfo.result.carLength);
        spinner4.setAdapter(adapter4);

        adapter5 = new SpinnerAdapter(XinZengCheLiangActivity.this, R.layout.row_spn_dropdown, cheLiangInfo.result.axlenum);
        spinner5.setAdapter(adapter5);

        // Trailer type and colour lists are bound even while the trailer section is hidden, so
        // they are ready if a tractor type is picked.
        traileradapter1 = new SpinnerAdapter(XinZengCheLiangActivity.this, R.layout.row_spn_dropdown, cheLiangInfo.result.trailerCarTypes);
        trailerSpinner1.setAdapter(traileradapter1);

        traileradapter2 = new SpinnerAdapter(XinZengCheLiangActivity.this, R.layout.row_spn_dropdown, cheLiangInfo.result.vehicleColor);
        trailerSpinner2.setAdapter(traileradapter2);

    }

    /**
     * Without options the spinners stay empty, so a later submit stops at the spinner1 null check.
     */
    @Override
    public void getCarInfoFailed(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void TrailerXingShiZhengError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
        // Clearing the flag means a trailer page that was uploaded but not recognised still blocks
        // a tractor-type submission.
        trailerocrsuccess = false;
    }

    @Override
    public void TrailerXingShiZhengSuccess(XingShiZheng message) {
        // Only the plate is filled from trailer recognition; weights and permit number are still
        // typed by hand and checked at submit.
        trailerocrsuccess = true;
        toast("证件识别成功，如信息有误，请重新上传");
        etTrailerCarNum.setText(message.result.mainPlateNum);
        dismissDialog();
    }

    @Override
    public void getXinZengCheLiangError(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void getXinZengCheLiangSuccess(String message) {
        dismissDialog();
        toast("车辆新增成功");
        // Closes the screen after a successful add, so the form is not reused for a second
        // vehicle.
        finish();
    }
}
