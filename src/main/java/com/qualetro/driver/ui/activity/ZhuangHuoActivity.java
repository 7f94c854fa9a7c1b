/*
 * Lets a driver record loading for an order: a quantity field, a loading time picker and up to
 * nine photos in a three-column grid, all sent through ZhuangHuoPresenter.loadOrder. Order details
 * come from the intent's "data" bundle, read once in initThings, and each onResume takes one AMap
 * location fix whose ad code, address and coordinates join the submission. On submit, when the
 * user's profile enables platform upload and the order's driver is this user, LocationOpenApi auth
 * and start must succeed and a polling broadcast is scheduled before uploadImage runs. Results
 * return through success and error.
 */
package com.qualetro.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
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
import com.qualetro.driver.presenter.ZhuangHuoPresenter;
import com.qualetro.driver.service.LocationSendReceiver;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.ZhuangHuoAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.ZhuangHuoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.PollingUtils;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.qualetro.driver.widget.XpopupImageloader;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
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

public class ZhuangHuoActivity extends ToolBarActivity<ZhuangHuoPresenter> implements ZhuangHuoView {
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.dunshu)
    EditText dunshu;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Comma-separated photo URLs gathered during one uploadImage call; it is recreated at the
     * start of each call, so a retry never carries URLs from an earlier attempt.
     */
    StringBuilder stringBuilder;
    Map<String, String> paths = new HashMap<>();
    /**
     * Handed to ImagePicker.withMulti each time the add-photo tile is tapped.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    GridLayoutManager gridLayoutManager;
    ZhuangHuoAdapter adapter;
    /**
     * Order values copied from the intent bundle in initThings; the empty defaults only last until
     * then.
     */
    private String orderId = "";
    private String loadingTime = "";
    private String loadingNumber = "";
    private String loadingImage = "";
    private String startAddressCode = "";
    private String endAddressCode = "";
    private String transportNumber = "";

    /**
     * These coordinate strings go through Double.parseDouble when the waybill record is built, so
     * they must hold numbers whenever the platform-upload branch of setBtnClick runs.
     */
    String loadingLatitude;//装货地纬度
    String loadingLongitude;//装货地经度
    String loadingAddress;//装货地地址
    String unloadLatitude;//卸货地纬度
    String unloadLongitude;//卸货地经度
    String unloadAddress;//卸货地地址
    /**
     * Compared with the logged-in user's id to decide whether this device starts platform location
     * reporting.
     */
    String transportationDriverId;//驾驶员
    String weight;//重量
    int waybillType;

    ArrayList<Integer> ids = new ArrayList<>();
    /**
     * Photo entries backing the adapter. Entries containing "http" are treated as already-uploaded
     * URLs, such as those seeded from loadingImage; the rest are local paths from the picker. The
     * picker's max count and the footer logic keep it at nine or fewer.
     */
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Scratch copy of the adapter data handed to the image viewer, refilled on every tap.
     */
    ArrayList<Object> datalist = new ArrayList<>();
    /**
     * Number of photos that have a URL during uploadImage; loadOrder is called when it equals
     * list.size().
     */
    int count = 0;
    /**
     * Replaced on each location() call after the previous client is destroyed; onDestroy releases
     * the last one.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * District ad code and address from the last successful fix; they stay empty if no fix
     * succeeded and are still sent.
     */
    String code = "";
    String address = "";
    /**
     * Wrapped in a one-element list, then turned into the array that LocationOpenApi.start takes.
     */
    ShippingNoteInfo shippingNoteInfo;
    ArrayList<ShippingNoteInfo> shippingNoteInfoArrayList = new ArrayList<>();
    //声明定位回调监听器
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Every callback, success or failure, closes the progress dialog that location()
                // opened.
                dismissDialog();
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Only a successful fix updates these values. After a failure the old values
                    // remain, which before any success means empty code and address and null
                    // coordinates.
                    code = amapLocation.getAdCode();
                    address = amapLocation.getAddress();
                    nowLatitude = String.valueOf(amapLocation.getLatitude());//获取纬度
                    nowLongitude = String.valueOf(amapLocation.getLongitude());//获取经度
                } else {
                    toast(amapLocation.getErrorInfo());

                    // The cause of a failure is narrowed down. If the GPS provider is off, the
                    // driver is prompted to open settings; otherwise, if location permission is
                    // missing, it is requested. If both are fine, only the toast appears.
                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    //检查是否开开启定位服务
                    boolean flag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (!flag) {
                        new XPopup.Builder(ZhuangHuoActivity.this).dismissOnTouchOutside(false)
                                .asConfirm("友情提示", "检测到您未开启定位服务，请前往相关页面开启",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // NEW_TASK opens the system location settings;
                                                // coming back triggers onResume, which asks for a
                                                // fresh fix.
                                                Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                            }
                                        }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                }).show();
                    } else {
                        if (!PermissionUtils.isGranted("LOCATION")) {
                            new XPopup.Builder(ZhuangHuoActivity.this).dismissOnTouchOutside(false)
                                    .asConfirm("友情提示", "检测到您未开启定位相关权限，是否开启？",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Granting starts a new fix at once; denying closes
                                                    // the screen.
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
                    }

                }
            }
        }
    };

    @OnClick({R.id.shijian})
    public void shijianClick() {
        // Hides the keyboard the quantity field may have left open, so it does not cover the
        // picker.
        KeyboardUtils.hideSoftInput(this);
        // The six flags turn on year, month, day, hour, minute and second columns; the chosen date
        // is written as yyyy-MM-dd HH:mm:ss text, which uploadImage sends unchanged as
        // loadingTime.
        new TimePickerBuilder(ZhuangHuoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sf = formatter.format(date);
                shijian.setText(sf);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .build()
                .show();
    }

    String nowLatitude;//当前纬度
    String nowLongitude;//当前经度

    @OnClick(R.id.btn)
    public void setBtnClick(View view) {
        if (dunshu.getText().toString().equals("")) {
            toast("请填写货物数量");
            return;
        }
        // If the field still shows this prompt text, no time was picked and none came from the
        // bundle.
        if (shijian.getText().toString().equals("请选择装货时间")) {
            toast("请选择装货时间");
            return;
        }
        LssUserUtil userUtil = new LssUserUtil(getContext());
        userUtil.getUser();
        if (userUtil.getOwn().getResult().getUploadLocationPlatform() == 0) {
            uploadImage();
        } else {
            if (transportationDriverId.equals(userUtil.getOwn().getResult().getId())) {
                // Builds the single waybill record from the bundle's route values and this user's
                // name and plate.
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
                // Cleared first so repeated taps still send just this one record.
                shippingNoteInfoArrayList.clear();
                shippingNoteInfoArrayList.add(shippingNoteInfo);
                // The dialog stays open across auth and start; each failure path and the start
                // success path dismiss it.
                showDialog();
                // Environment value 0 selects the SDK's debug mode; any other value selects
                // release.
                LocationOpenApi.auth(ZhuangHuoActivity.this, userUtil.getOwn().getResult().getNetworkFreightAppIdAndroid(), userUtil.getOwn().getResult().getNetworkFreightAppSecurityAndroid(),
                        userUtil.getOwn().getResult().getEnterpriseSenderCode(), userUtil.getOwn().getResult().getNetworkFreightEnvironment() == 0 ? "debug" : "release", new OnResultListener() {
                            @Override
                            public void onFailure(String code, String message) {
                                dismissDialog();
                                toast(code);
                            }

                            @Override
                            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                                // Start is attempted only after auth succeeds.
                                startLocation();
                            }

                            public void startLocation() {
                                LocationOpenApi.start(ZhuangHuoActivity.this, userUtil.getOwn().getResult().getVehicleLicenseNumber(), userUtil.getOwn().getResult().getDriverName(), "",
                                        shippingNoteInfoArrayList.toArray(new ShippingNoteInfo[shippingNoteInfoArrayList.size()]), new OnResultListener() {
                                            @Override
                                            public void onFailure(String code, String message) {
                                                dismissDialog();
                                                toast(code);
                                            }

                                            @Override
                                            public void onSuccess(List<ShippingNoteInfo> shippingNoteInfos) {
                                                dismissDialog();
                                                try {
                                                    // Broadcast intent that carries the returned
                                                    // waybills as JSON. PollingUtils repeats it at the
                                                    // interval of the first returned waybill. If the
                                                    // list is empty or scheduling throws, the catch only
                                                    // logs, and uploadImage is not reached.
                                                    Intent i2 = new Intent(ZhuangHuoActivity.this, LocationSendReceiver.class);
                                                    i2.setAction("com.qualetro.driver.service.LocationSendReceiver");
                                                    i2.putExtra("data", GsonUtils.toJson(shippingNoteInfos));

                                                    PollingUtils.startPollingService(ZhuangHuoActivity.this, shippingNoteInfos.get(0).getInterval(), i2);

                                                    uploadImage();
                                                } catch (Exception e) {
                                                    LogUtils.d("exception");
                                                }
                                            }
                                        });
                            }
                        });
            } else {
                uploadImage();
            }
        }
    }

    /**
     * Called by the presenter after loadOrder succeeds; the screen closes.
     */
    @Override
    public void success() {
        dismissDialog();
        toast("装货成功");
        finish();
    }

    /**
     * The dialog closes and the screen stays, so the driver can tap submit again.
     */
    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public void initListeners() {
        // When a photo is removed and fewer than nine remain, the add tile footer comes back if it
        // is absent.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                int count = adapter.getFooterLayoutCount();
                if (adapter.getData().size() < 9) {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(addFooter());
                    }
                }
            }
        });

        // Tapping a photo opens a full-screen viewer over a copy of all entries, starting at the
        // tapped position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }
                new XPopup.Builder(getContext())
                        .asImageViewer(((ImageView) view.findViewById(R.id.iv_upload)), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Ties the viewer's closing animation to the grid cell of the page
                                // now shown; a cell that is scrolled off screen gives null.
                                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                popupView.updateSrcView(holder == null ? null : (ImageView) holder.itemView.findViewById(R.id.iv_upload));
                            }
                        }, new XpopupImageloader())
                        .show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        loadingNumber = getIntent().getBundleExtra("data").getString("loadingNumber");
        loadingTime = getIntent().getBundleExtra("data").getString("loadingTime");
        // Only loadingImage has a default (empty); the other strings stay null when their key is
        // absent.
        loadingImage = getIntent().getBundleExtra("data").getString("loadingImage", "");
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
        weight = getIntent().getBundleExtra("data").getString("weight");

        waybillType = getIntent().getBundleExtra("data").getInt("waybillType");

        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new ZhuangHuoAdapter(list, this, getIntent().getBundleExtra("data").getString("title"));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Lays the footer out as one more grid cell after the photos instead of a full-width row.
        adapter.setFooterViewAsFlow(true);

        try {
            if (!StringUtils.isEmpty(loadingImage)) {
                // Existing photo URLs are comma-separated; for example, "u1,u2" gives two grid
                // entries.
                list.addAll(Arrays.asList(loadingImage.split(",")));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }

        try {
            if (loadingNumber.equals("0.0")) {
            }
        } catch (Exception e) {
        }

        try {
            // The literal text "null" marks an unset time, and the prompt text stays.
            if (!loadingTime.equals("null")) {
                shijian.setText(loadingTime);
            }
        } catch (Exception e) {
        }

        // View-only mode hides submit and shows the recorded quantity in disabled black fields;
        // the other mode prefills the quantity with the order weight.
        if (getIntent().getBundleExtra("data").getString("title").equals("查看装货")) {
            btn.setVisibility(View.GONE);
            dunshu.setTextColor(Color.parseColor("#000000"));
            shijian.setTextColor(Color.parseColor("#000000"));
            dunshu.setText(loadingNumber);
            dunshu.setEnabled(false);
            shijian.setEnabled(false);

        } else {
            dunshu.setText(weight);
            dunshu.setEnabled(true);
            shijian.setEnabled(true);
            // An empty loadingImage splits into one empty entry, so the add tile is added for zero
            // to eight existing photos and left out at nine.
            if (Arrays.asList(loadingImage.split(",")).size() < 9) {
                adapter.addFooterView(addFooter());
            }
            btn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A max count of 9 minus list.size() keeps the total at nine; for example, four existing
     * photos allow five more.
     */
    private void showImagePicker(View v) {
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - list.size())
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(3)
                .setCropRatio(1, 1)
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(ZhuangHuoActivity.this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        for (int i = 0; i < items.size(); i++) {
                            list.add(items.get(i).getPath());
                        }
                        int count = adapter.getFooterLayoutCount();
                        if (list.size() < 9) {
                            if (count == 0) {
                                adapter.addFooterView(addFooter());
                            }
                        } else {
                            if (count != 0) {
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
     * Builds the loadingImage string and calls loadOrder. With no photos it submits at once with
     * an empty image string. Otherwise URL entries are counted right away and each local path is
     * uploaded on its own; each upload result adds to count, and the submission fires when count
     * reaches list.size(). For example, two URLs and one path give count 2 after the first loop,
     * and the upload's onNext makes it 3 and submits.
     */
    public void uploadImage() {
        stringBuilder = new StringBuilder();
        // Reset so a retry starts counting from zero.
        count = 0;
        showDialog();
        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSLogin loginInfo = userUtil.getUser();
        if (list.size() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("loadingNumber", dunshu.getText().toString());
            // nowLatitude and nowLongitude are null until a fix succeeds; they go into the map as
            // they are.
            map.put("loadingTime", shijian.getText().toString());
            map.put("loadingImage", stringBuilder.toString());
            map.put("loadingLongitude", nowLongitude);
            map.put("loadingLatitude", nowLatitude);
            map.put("id", orderId);
            map.put("code", code);
            map.put("address", address);
            presenter.loadOrder(loginInfo.getResult().getToken(), map);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).contains("http")) {
                    count++;
                    // A comma is added only between entries, so the string never starts with one.
                    if (stringBuilder.toString().equals("")) {
                        stringBuilder.append(list.get(i));
                    } else {
                        stringBuilder.append("," + list.get(i));
                    }
                    if (count == list.size()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("loadingNumber", dunshu.getText().toString());
                        map.put("loadingTime", shijian.getText().toString());
                        map.put("loadingImage", stringBuilder.toString());
                        map.put("loadingLongitude", nowLongitude);
                        map.put("loadingLatitude", nowLatitude);
                        map.put("id", orderId);
                        map.put("code", code);
                        map.put("address", address);
                        presenter.loadOrder(loginInfo.getResult().getToken(), map);
                    }
                }
            }
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).contains("http")) {
                    // URLs are appended in the order onNext is called, which need not match the
                    // grid order.
                    UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(), new File(list.get(i)), new Subscriber<UploadImage>() {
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
                            count++;
                            if (stringBuilder.toString().equals("")) {
                                stringBuilder.append(uploadImage.result);
                            } else {
                                stringBuilder.append("," + uploadImage.result);
                            }
                            if (count == list.size()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("loadingNumber", dunshu.getText().toString());
                                map.put("loadingTime", shijian.getText().toString());
                                map.put("loadingImage", stringBuilder.toString());
                                map.put("loadingLongitude", nowLongitude);
                                map.put("loadingLatitude", nowLatitude);
                                map.put("id", orderId);
                                map.put("code", code);
                                map.put("address", address);
                                presenter.loadOrder(loginInfo.getResult().getToken(), map);
                            }
                        }
                    });
                }
            }
        }


    }

    @Override
    public ZhuangHuoPresenter createPresenter() {
        return new ZhuangHuoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_zhuanghuo;
    }

    /**
     * Inflates the add-photo tile, which opens the picker when tapped. It returns a new view on
     * each call, so callers check getFooterLayoutCount before adding it.
     */
    private View addFooter() {
        View view = LayoutInflater.from(ZhuangHuoActivity.this).inflate(R.layout.footer_zhuanghuo, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePicker(view);
            }
        });
        return view;
    }

    /**
     * Asks for a single fix using the latest result; the listener closes the dialog opened here.
     */
    private void location() {
        // The old client is destroyed before it is replaced, because onResume calls this every
        // time the screen comes back.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //获取最新的一次定位结果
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
        location();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
