/*
 * Records the unloading of one order. It reads the order's details from the "data" bundle extra,
 * then shows the unload quantity, an unload-time picker, a grid of up to nine unload photos and
 * one aptitude image. It also takes a single location fix on each resume. On submit it checks the
 * quantity and time. It may then stop shipment tracking through LocationOpenApi. After that,
 * uploadImage uploads any local photos and sends the quantity, time, joined photo URLs, location
 * and order id to the presenter's unloadOrder. The presenter answers through success, which closes
 * the screen, or error. The location listener writes code, address, nowLatitude and nowLongitude,
 * and uploadImage reads them at submit time, so a submit before the first good fix sends empty
 * code and address and null coordinates.
 */
package com.qualetro.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qualetro.driver.R;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.XieHuoPresenter;
import com.qualetro.driver.service.LocationSendReceiver;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.XieHuoAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.XieHuoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.PollingUtils;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.qualetro.driver.widget.XpopupImageloader;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class XieHuoActivity extends ToolBarActivity<XieHuoPresenter> implements XieHuoView {
    /**
     * Three-column grid for the unload photos, created in initThings.
     */
    GridLayoutManager gridLayoutManager;
    XieHuoAdapter adapter;
    /**
     * Latitude and longitude of the latest successful fix, as strings. mAMapLocationListener
     * writes them and uploadImage sends them as unloadLongitude and unloadLatitude.
     */
    String nowLatitude, nowLongitude;
    @BindView(R.id.dunshu)
    EditText dunshu;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    /**
     * Order id from the bundle, sent as "id" in the unload request.
     */
    private String orderId = "";
    /**
     * Previously saved unload quantity, shown in the quantity field only in view-only mode.
     */
    private String unloadNumber = "";
    /**
     * Previously saved unload time; the literal string "null" is treated as absent in initThings.
     */
    private String unloadTime = "";
    /**
     * Comma-separated URLs of photos already saved for this unload; defaults to an empty string
     * when the bundle has no value.
     */
    private String unloadImage = "";
    private String startAddressCode = "";
    private String endAddressCode = "";
    /**
     * Shipping note number passed to LocationOpenApi when tracking is stopped.
     */
    private String transportNumber = "";
    /**
     * URL of the single aptitude image. It is first loaded from the bundle, replaced when
     * uploadImage(String) succeeds, and sent unchanged with every unload request.
     */
    private String bulkTransportationAptitude = "";
    /**
     * Built fresh in setBtnClick from the bundle fields and the logged-in driver's details.
     */
    ShippingNoteInfo shippingNoteInfo;
    /**
     * The four coordinate strings are parsed with Double.parseDouble in setBtnClick, so a null or
     * non-numeric value throws there before any network call.
     */
    String loadingLatitude, loadingLongitude, unloadLatitude, unloadLongitude, loadingNumber, loadingAddress, unloadAddress;
    /**
     * Compared with the logged-in user's id to decide whether this device must stop tracking
     * before unloading.
     */
    String transportationDriverId;
    int waybillType;
    /**
     * Hides the keyboard so the quantity field's input does not cover the picker.
     */
    @OnClick(R.id.shijian)
    public void shijianClick() {
        KeyboardUtils.hideSoftInput(XieHuoActivity.this);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern yields year-month-day hour:minute:second text. That label text is
                // sent as unloadTime as is.
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String endTime = dfs.format(date);
                shijian.setText(endTime);
            }
        });

        // The six flags turn on year, month, day, hour, minute and second columns.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true}).build().show();
    }

    /**
     * Checks the quantity and time first, then either stops tracking and uploads, or uploads
     * directly.
     */
    @OnClick(R.id.btn)
    public void setBtnClick(View view) {
        if (dunshu.getText().toString().equals("")) {
            toast("请填写货物数量");
            return;
        }
        // The label keeps its placeholder text until a time is picked or initThings shows a saved
        // unloadTime, so matching the placeholder means no time was chosen.
        if (shijian.getText().toString().equals("请选择卸货时间")) {
            toast("请选择卸货时间");
            return;
        }
        LssUserUtil userUtil = new LssUserUtil(getContext());
        userUtil.getUser();
        // When the account's upload-location-platform value is 0, no tracking stop is tried and
        // the upload starts at once.
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 0) {
            uploadImage();
        } else {
            //说明是该账号下单，该账号卸货
            if (transportationDriverId.equals(userUtil.getOwn().getResult().getId())) {
                shippingNoteInfo = new ShippingNoteInfo();
                shippingNoteInfo.setSerialNumber("0000");
                shippingNoteInfo.setStartCountrySubdivisionCode(startAddressCode);
                shippingNoteInfo.setEndCountrySubdivisionCode(endAddressCode);
                shippingNoteInfo.setShippingNoteNumber(transportNumber);
                shippingNoteInfo.setDriverName(userUtil.getOwn().getResult().getDriverName());
                shippingNoteInfo.setVehicleNumber(userUtil.getOwn().getResult().getVehicleLicenseNumber());
                shippingNoteInfo.setStartLatitude(Double.parseDouble(loadingLatitude));
                shippingNoteInfo.setStartLongitude(Double.parseDouble(loadingLongitude));
                shippingNoteInfo.setEndLatitude(Double.parseDouble(unloadLatitude));
                shippingNoteInfo.setEndLongitude(Double.parseDouble(unloadLongitude));
                shippingNoteInfo.setStartLocationText(loadingAddress);
                shippingNoteInfo.setEndLocationText(unloadAddress);
                // Cleared first so the array handed to stop holds exactly this one note, even
                // after repeated taps.
                shippingNoteInfoArrayList.clear();
                shippingNoteInfoArrayList.add(shippingNoteInfo);
                // Authenticates with the account's app id, secret and sender code; environment
                // value 0 selects "debug" and any other value "release". The stop call runs only
                // inside a successful auth.
                LocationOpenApi.auth(XieHuoActivity.this, userUtil.getOwn().getResult().getNetworkFreightAppIdAndroid(), userUtil.getOwn().getResult().getNetworkFreightAppSecurityAndroid(), userUtil.getOwn().getResult().getEnterpriseSenderCode(), userUtil.getOwn().getResult().getNetworkFreightEnvironment() == 0 ? "debug" : "release", new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        dismissDialog();
                        toast(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        // Stops tracking for this shipping note, passing vehicle number, driver
                        // name, an empty third argument and the one-element note array.
                        LocationOpenApi.stop(XieHuoActivity.this, userUtil.getOwn().getResult().getVehicleLicenseNumber(), userUtil.getOwn().getResult().getDriverName(), "", shippingNoteInfoArrayList.toArray(new ShippingNoteInfo[shippingNoteInfoArrayList.size()]), new OnResultListener() {
                            @Override
                            public void onFailure(String errorCode, String errorMessage) {
                                // Error code "888884" is handled like success: the dialog closes
                                // and the upload still goes ahead. Any other failure ends the
                                // submit and shows the message.
                                if (errorCode.equals("888884")) {
                                    dismissDialog();
                                    uploadImage();
                                } else {
                                    dismissDialog();
                                    toast(errorMessage);
                                }
                            }

                            @Override
                            public void onSuccess(List<ShippingNoteInfo> list) {
                                dismissDialog();
                                // After a successful stop, the repeating LocationSendReceiver
                                // polling is cancelled before the photos are uploaded.
                                PollingUtils.stopPollingService(XieHuoActivity.this, LocationSendReceiver.class);
                                uploadImage();
                            }
                        });
                    }
                });
            } else {
                // The order was placed under another account, so this account skips the tracking
                // stop.
                uploadImage();
            }
        }

    }

    /**
     * Called by the presenter after unloadOrder succeeds; closes the screen.
     */
    @Override
    public void success() {
        dismissDialog();
        toast("卸货成功");
        finish();
    }

    /**
     * Called by the presenter when unloadOrder fails; shows its message and leaves the form open
     * for another try.
     */
    @Override
    public void error(String s) {
        dismissDialog();
        toast(s);
    }

    /**
     * The bundle's title also decides view-only mode in initThings.
     */
    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public void initListeners() {
        // A child click deletes that photo. If the grid falls below nine and has no footer, the
        // add tile is put back, so deleting from a full grid of nine restores it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                adapter.getFooterLayoutCount();
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter());
                }
            }
        });
        // Copies the adapter's strings into datalist because the viewer takes a List of Object,
        // then opens the viewer at the tapped position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }
                new XPopup.Builder(getContext()).asImageViewer((ImageView) view.findViewById(R.id.iv_upload), pos, datalist, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        //OnSrcViewUpdateListener是为了position改变时，更新srcView
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        // The holder is null when the target item is scrolled off screen; null is
                        // then passed as the source view.
                        popupView.updateSrcView(holder == null ? null : (ImageView) holder.itemView.findViewById(R.id.iv_upload));
                    }
                }, new XpopupImageloader()).show();

            }
        });

    }

    /**
     * Reads every order field from the bundle, wires the grid to list, shows saved photos and
     * time, and picks view-only or edit mode from the title.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        loadingNumber = getIntent().getBundleExtra("data").getString("loadingNumber");
        unloadNumber = getIntent().getBundleExtra("data").getString("unloadNumber");
        unloadTime = getIntent().getBundleExtra("data").getString("unloadTime");
        unloadImage = getIntent().getBundleExtra("data").getString("unloadImage", "");
        bulkTransportationAptitude = getIntent().getBundleExtra("data").getString("bulkTransportationAptitude");
        transportNumber = getIntent().getBundleExtra("data").getString("transportNumber");
        startAddressCode = getIntent().getBundleExtra("data").getString("startAddressCode");
        endAddressCode = getIntent().getBundleExtra("data").getString("endAddressCode");
        loadingLatitude = getIntent().getBundleExtra("data").getString("loadingLatitude");
        loadingLongitude = getIntent().getBundleExtra("data").getString("loadingLongitude");
        unloadLatitude = getIntent().getBundleExtra("data").getString("unloadLatitude");
        unloadLongitude = getIntent().getBundleExtra("data").getString("unloadLongitude");
        loadingAddress = getIntent().getBundleExtra("data").getString("loadingAddress");
        unloadAddress = getIntent().getBundleExtra("data").getString("unloadAddress");
        transportationDriverId = getIntent().getBundleExtra("data").getString("transportationDriverId");
        waybillType = getIntent().getBundleExtra("data").getInt("waybillType");

        gridLayoutManager = new GridLayoutManager(this, 3);
        // The adapter shares list, so every later change to list shows after a notify or an
        // adapter call.
        adapter = new XieHuoAdapter(list, this, getIntent().getBundleExtra("data").getString("title"));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Lets the footer take a cell in the grid flow, so the add tile sits after the photos like
        // one more image.
        adapter.setFooterViewAsFlow(true);
        try {
            // Saved URLs are split on commas, so "a,b" becomes two cells; an empty string adds
            // nothing.
            if (!StringUtils.isEmpty(unloadImage)) {
                list.addAll(Arrays.asList(unloadImage.split(",")));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
        try {
            // When unloadTime is null, equals throws; the catch then leaves the placeholder in
            // place.
            if (!unloadTime.equals("null")) {
                shijian.setText(unloadTime);
            }
        } catch (Exception e) {

        }
        // Without a saved aptitude URL the image view keeps its own content; otherwise Glide shows
        // the takepic drawable while loading and on error.
        if (!StringUtils.isEmpty(bulkTransportationAptitude))
            Glide.with(this).load(bulkTransportationAptitude).placeholder(R.drawable.takepic).error(R.drawable.takepic).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUpload);
        // The view-only title hides the submit button, locks both fields and shows the saved
        // quantity. Any other title pre-fills the quantity with loadingNumber for editing.
        if (getIntent().getBundleExtra("data").getString("title").equals("查看卸货")) {
            btn.setVisibility(View.GONE);
            dunshu.setTextColor(Color.parseColor("#000000"));
            shijian.setTextColor(Color.parseColor("#000000"));
            dunshu.setText(unloadNumber);
            dunshu.setEnabled(false);
            shijian.setEnabled(false);
            btn.setVisibility(View.GONE);
        } else {
            dunshu.setText(loadingNumber);
            dunshu.setEnabled(true);
            shijian.setEnabled(true);
            btn.setVisibility(View.VISIBLE);
            // Splitting an empty string gives one element, so with no saved photos the count is 1
            // and the add tile is shown. With nine saved URLs the count is 9 and no tile is added.
            if (Arrays.asList(unloadImage.split(",")).size() < 9) {
                adapter.addFooterView(addFooter());
            }

        }
    }

    /**
     * Multi-select picker for unload photos. The cap is nine minus the photos already in the grid,
     * so six photos allow three more.
     */
    private void showImagePicker(View footerview) {
        ImagePicker
                .withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list.size())
                .setColumnCount(4)//每行显示个数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())//过滤类型，可选视频或图片
                .setSelectMode(3)//多选、单选
                .setCropRatio(1, 1)
                .showCamera(true)//显示拍照按钮
                .setPreview(true)//是否显示预览
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> imageItems) {
                        // Picked items are local file paths; uploadImage sends them to the server
                        // at submit time.
                        for (int i = 0; i < imageItems.size(); i++) {
                            list.add(imageItems.get(i).getPath());
                        }
                        // Shows the add tile only while fewer than nine photos exist, and removes
                        // it when the ninth is added.
                        int footerLayoutCount = adapter.getFooterLayoutCount();
                        if (list.size() < 9) {
                            if (footerLayoutCount == 0) {
                                adapter.addFooterView(addFooter());
                            }
                        } else {
                            if (footerLayoutCount != 0) {
                                adapter.removeAllFooterView();
                            }

                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Collects the comma-joined final photo URLs across the asynchronous upload callbacks;
     * uploadImage resets it on each call.
     */
    StringBuilder stringBuilder;
    /**
     * Holds the single note passed to LocationOpenApi.stop.
     */
    ArrayList<ShippingNoteInfo> shippingNoteInfoArrayList = new ArrayList<>();
    /**
     * Photo entries shared with the adapter: remote URLs, told apart by containing "http", and
     * local file paths still to upload.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Copy of the grid's data in the element type the image viewer accepts.
     */
    ArrayList<Object> datalist = new ArrayList<>();
    /**
     * Number of photos whose final URL is known. The unload request is sent only when it equals
     * list.size().
     */
    int count = 0;

    /**
     * Builds the final photo list and sends the unload request once. Remote URLs count at once;
     * local files count as their uploads finish.
     */
    public void uploadImage() {
        showDialog();
        stringBuilder = new StringBuilder();
        count = 0;
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin lssUser = lssUserUtil.getUser();
        // With no photos, the request goes out at once with an empty unloadImage.
        if (list.size() == 0) {
            Map map = new HashMap();
            map.put("unloadNumber", dunshu.getText().toString());
            map.put("unloadTime", shijian.getText().toString());
            map.put("unloadImage", stringBuilder.toString());
            map.put("bulkTransportationAptitude", bulkTransportationAptitude);
            map.put("unloadLongitude",nowLongitude);
            map.put("unloadLatitude",nowLatitude);
            map.put("id", orderId);
            map.put("code", code);
            map.put("address", address);
            presenter.unloadOrder(lssUser.getResult().getToken(), map);
        } else {
            // Remote entries are kept as they are. If every entry is remote, count reaches
            // list.size() in this loop and the request is sent from here.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).contains("http")) {
                    count++;
                    if (stringBuilder.toString().equals("")) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append("," + list.get(i));
                    }
                    if (count == list.size()) {
                        Map map = new HashMap();
                        map.put("unloadNumber", dunshu.getText().toString());
                        map.put("unloadTime", shijian.getText().toString());
                        map.put("unloadImage", stringBuilder.toString());
                        map.put("bulkTransportationAptitude", bulkTransportationAptitude);
                        map.put("unloadLongitude",nowLongitude);
                        map.put("unloadLatitude",nowLatitude);
                        map.put("id", orderId);
                        map.put("code", code);
                        map.put("address", address);
                        presenter.unloadOrder(lssUser.getResult().getToken(), map);
                    }
                }
            }
            // Each local path is uploaded on its own, and its returned URL is appended in onNext,
            // so URLs join in the order the uploads finish. For example, one URL plus two local
            // files gives count 1 here, then 2 and 3 as the uploads finish, and the third sends
            // the request.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).contains("http")) {
                    UploadImageFileUtil.uploadSingleImageFile(lssUser.getResult().getToken(), new File(list.get(i)), new Subscriber<UploadImage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed upload never raises count, so no unload request is sent for
                            // this attempt. A new tap resets count and stringBuilder and uploads
                            // everything again.
                            toast("图片上传失败，请重新上传");
                            dismissDialog();
                        }

                        @Override
                        public void onNext(UploadImage uploadImage) {
                            count++;
                            if (stringBuilder.toString().equals("")) {
                                stringBuilder.append(uploadImage.result);
                            } else {
                                stringBuilder.append("," + uploadImage.result);
                            }
                            if (count == list.size()) {
                                Map map = new HashMap();
                                map.put("unloadNumber", dunshu.getText().toString());
                                map.put("unloadTime", shijian.getText().toString());
                                map.put("unloadImage", stringBuilder.toString());
                                map.put("bulkTransportationAptitude", bulkTransportationAptitude);
                                map.put("unloadLongitude",nowLongitude);
                                map.put("unloadLatitude",nowLatitude);
                                map.put("id", orderId);
                                map.put("code", code);
                                map.put("address", address);
                                presenter.unloadOrder(lssUser.getResult().getToken(), map);
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Single-pick picker for the aptitude image, with GIFs left out. The chosen file is uploaded
     * at once, not at submit.
     */
    private void showImagePicker() {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//最大选择图片数量
                .setColumnCount(4)//每行显示个数
                .mimeTypes(MimeType.ofAll())//过滤类型，可选视频或图片
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)//显示拍照按钮
                .setPreview(true)//是否显示预览
                .setPreviewVideo(false) //是否预览视频
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(true)
                .setOriginal(true) //是否允许原图
                .setDefaultOriginal(false) //默认选中原图
                .setSelectMode(0)//多选、单选
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> imageItems) {
                        // Single mode, so only the first item's path is used.
                        uploadImage(imageItems.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Uploads one file and, on success, stores the returned URL in bulkTransportationAptitude and
     * shows it. The next unload request then carries this URL.
     */
    public void uploadImage(String path) {
        showDialog();
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin lssUser = lssUserUtil.getUser();
        UploadImageFileUtil.uploadSingleImageFile(lssUser.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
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
                bulkTransportationAptitude = uploadImage.result;
                Glide.with(XieHuoActivity.this).load(bulkTransportationAptitude).placeholder(R.drawable.takepic).error(R.drawable.takepic).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUpload);
            }
        });
    }

    /**
     * Picker presenter shared by both the multi-photo picker and the aptitude-image picker.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();


    @Override
    public XieHuoPresenter createPresenter() {
        return new XieHuoPresenter();
    }

    /**
     * Inflates a new footer on every call; its image opens the multi-photo picker. Callers check
     * getFooterLayoutCount first so only one footer is added.
     */
    private View addFooter() {
        View footerview = LayoutInflater.from(this).inflate(R.layout.footer_xiehuo, null);
        ImageView image = footerview.findViewById(R.id.iv_upload);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePicker(footerview);
            }
        });
        return footerview;
    }

    /**
     * The activity layout's iv_upload is the aptitude image. The footer's iv_upload gets its own
     * listener in addFooter.
     */
    @OnClick(R.id.iv_upload)
    public void onViewClicked() {
        showImagePicker();
    }

    /**
     * Recreated by each location() call and released in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * District code and address of the last successful fix, sent as "code" and "address"; empty
     * until then.
     */
    String code = "", address = "";

    /**
     * Closes the dialog that location() opened. A successful fix stores the location fields; a
     * failure checks the GPS provider and location permission and asks the user about the missing
     * one.
     */
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                dismissDialog();

                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    code = aMapLocation.getAdCode();
                    address = aMapLocation.getAddress();
                    nowLatitude=String.valueOf(aMapLocation.getLatitude());
                    nowLongitude=String.valueOf(aMapLocation.getLongitude());
                } else {
                    toast(aMapLocation.getErrorInfo());
                    LocationManager locationManager
                            = (LocationManager) XieHuoActivity.this.getSystemService(Context.LOCATION_SERVICE);
                    // 判断GPS模块是否开启，如果没有则提示开启
                    if (locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // GPS is on but the "LOCATION" permission group is missing. Granting it
                        // restarts location(); denying it closes the screen.
                        if (!PermissionUtils.isGranted("LOCATION")) {
                            new XPopup.Builder(XieHuoActivity.this).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未开启定位相关权限，是否开启？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.permissionGroup("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            location();
                                        }

                                        @Override
                                        public void onDenied() {
                                            finish();
                                        }
                                    }).request();
                                }
                            }).show();
                        }
                    } else {
                        // GPS provider is off. Confirming opens the system location settings, and
                        // onResume takes a new fix on return; cancelling closes the screen.
                        new XPopup.Builder(XieHuoActivity.this).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未开启定位服务，请前往相关页面开启", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // 转到手机设置界面，用户设置GPS
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }).show();

                    }
                }

            }
        }
    };

    /**
     * Destroys any earlier client first so only one is active. It then starts a single fix that
     * waits for a fresh Wi-Fi scan, and shows a dialog until the listener answers.
     */
    private void location() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置是否单次定位
        mLocationOption.setOnceLocation(true);

        /**
         * 设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
         * 注意：只有在高精度模式下的单次定位有效，其他方式无效
         */
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        showDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes a new fix every time the screen comes back, including after the location settings
        // page.
        location();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client before the activity is torn down.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_xiehuo;
    }
}
