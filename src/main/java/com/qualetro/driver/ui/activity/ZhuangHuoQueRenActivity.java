/*
 * Shows one order's loading details as read-only and lets the user confirm them. initThings reads
 * orderId, loadingNumber, loadingTime and loadingImage from the "data" bundle extra. It fills a
 * three-column image grid and the two locked fields. Tapping a grid cell opens a full-screen
 * viewer that can swipe across the same images. The button sends the order id and the stored login
 * token to ZhuangHuoPresenter.confirmLoadOrder, which answers through success or error.
 */
package com.qualetro.driver.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.ZhuangHuoPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.ZhuangHuoQueRenAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.ZhuangHuoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.widget.XpopupImageloader;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.rey.material.app.Dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ZhuangHuoQueRenActivity extends ToolBarActivity<ZhuangHuoPresenter> implements ZhuangHuoView {
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.dunshu)
    EditText dunshu;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    ZhuangHuoQueRenAdapter adapter;
    Map<String, String> paths = new HashMap<>();
    ArrayList<Integer> ids = new ArrayList<>();
    Dialog dialog;
    private String orderId = "";
    private String loadingTime = "";
    private String loadingNumber = "";
    private String loadingImage = "";

    /**
     * Backing list handed to the adapter in initThings; it is filled in place afterwards, so the
     * adapter must be told through notifyDataSetChanged.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Copy of the adapter data handed to the image viewer; it is rebuilt on every tap.
     */
    ArrayList<Object> datalist = new ArrayList<>();

    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @OnClick(R.id.btn)
    public void setBtnClick(View v) {

        // The request body carries only the order id; the token is passed as a separate argument.
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        LssUserUtil userUtil = new LssUserUtil(getContext());
        final LSSLogin user = userUtil.getUser();
        presenter.confirmLoadOrder(user.getResult().getToken(), map);

    }

    @Override
    public void success() {

        toast("装货确认成功");
        finish();

    }

    @Override
    public void error(String message) {
        toast(message);
    }

    @Override
    protected CharSequence provideTitle() {
        // This and initThings both expect a "data" bundle extra; without it getBundleExtra returns
        // null and the call throws.
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_zhuanghuo;
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Cleared first so repeated taps do not append the same images again.
                datalist.clear();

                for (int j = 0; j < adapter.getData().size(); j++) {
                    datalist.add(adapter.getData().get(j));
                }

                // The tapped cell's iv_upload view is where the opening animation starts, and
                // position picks the first image shown.
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // When the viewer pages to another image, the matching grid cell
                                // is looked up; the holder is null if that cell is scrolled off
                                // screen, and then null is passed so no source view is tracked.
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

        dialog = new Dialog(getContext());
        dialog.backgroundColor(R.color.white);
        dialog.contentView(R.layout.loading);
        dialog.cancelable(false);

        orderId = getIntent().getBundleExtra("data").getString("orderId");
        loadingNumber = getIntent().getBundleExtra("data").getString("loadingNumber");
        loadingTime = getIntent().getBundleExtra("data").getString("loadingTime");
        loadingImage = getIntent().getBundleExtra("data").getString("loadingImage", "");
        // Three images per row.
        gridLayoutManager = new GridLayoutManager(this, 3);

        adapter = new ZhuangHuoQueRenAdapter(list, this);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // A comma-separated value such as "a.jpg,b.jpg" yields two grid entries; an empty or
        // absent value (default "") leaves the grid empty.
        try {
            if (!StringUtils.isEmpty(loadingImage)) {
                String[] arr = loadingImage.split(",");
                list.addAll(Arrays.asList(arr));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }

        try {
            // The value "0.0" counts as not set and leaves the field blank; a null value throws
            // here, the catch swallows it, and the field also stays blank.
            if(!loadingNumber.equals("0.0")){
                dunshu.setText(loadingNumber);
            }
        } catch (Exception e) {

        }
        try {
            // The literal text "null" counts as no time; a real null throws and the catch swallows
            // it, as above.
            if(!loadingTime.equals("null")){
                shijian.setText(loadingTime);
            }
        } catch (Exception e) {

        }

        // Both fields are display-only; the confirm request does not read them.
        dunshu.setEnabled(false);
        shijian.setEnabled(false);
        try {
            dunshu.setTextColor(Color.parseColor("#000000"));
            shijian.setTextColor(Color.parseColor("#000000"));
        } catch (Exception e) {

        }

    }

    @Override
    public ZhuangHuoPresenter createPresenter() {
        return new ZhuangHuoPresenter();
    }
}
