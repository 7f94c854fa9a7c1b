/*
 * Shows a read-only unload record and lets the driver confirm it. initThings reads the order id,
 * tonnage, time, a comma-separated image list and one image URL from the "data" bundle of the
 * launching intent. It fills the disabled fields, lays the images out in a three-column grid and
 * loads the single image with Glide. Tapping a grid image opens a zoomable viewer over all the
 * adapter's items. The button sends the order id and the stored user's token to the presenter,
 * which reports back through success, which toasts and closes the screen, or error, which toasts
 * the message. initListeners uses adapter, so initThings must have created it first.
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
import com.qualetro.driver.presenter.XieHuoPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.XieHuoQueRenAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.XieHuoView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.widget.XpopupImageloader;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class XieHuoQueRenActivity extends ToolBarActivity<XieHuoPresenter> implements XieHuoView {
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.dunshu)
    EditText dunshu;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    XieHuoQueRenAdapter adapter;
    GridLayoutManager gridLayoutManager;
    private String orderId = "";
    private String unloadTime = "";
    private String unloadNumber = "";
    private String unloadImage = "";
    private String bulkTransportationAptitude = "";
    /**
     * Backing list for the grid adapter. It holds image URLs split from unloadImage.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Object-typed copy of the adapter's items, given to the image viewer. It is cleared and
     * refilled on every tap.
     */
    ArrayList<Object> datalist = new ArrayList<>();
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    public void initListeners() {
        datalist.clear();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Refilling it on each tap means the viewer pages through whatever the adapter
                // holds right then, starting at the tapped index i.
                datalist.clear();
                for (int g = 0; g < adapter.getData().size(); g++) {
                    datalist.add(adapter.getData().get(g));
                }
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload),
                                i,
                                datalist,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // When the viewer pages to another image, this hands it
                                        // the matching thumbnail to animate back to. If that grid
                                        // cell is scrolled off screen, holder is null and null is
                                        // passed.
                                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                        popupView.updateSrcView(holder == null ? null : (ImageView) holder.itemView.findViewById(R.id.iv_upload));
                                    }
                                },
                                new XpopupImageloader())
                        .show();
            }

        });
    }

    @OnClick(R.id.btn)
    public void setBtnClick(View view) {

        // Only the order id is sent. The tonnage and time fields are disabled and never read here.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        presenter.confirmUnloadOrder(user.getResult().getToken(), map);
    }

    @Override
    public void success() {
        toast("卸货确认成功");

        finish();
    }

    @Override
    public void error(String message) {
        toast(message);
    }

    @Override
    protected CharSequence provideTitle() {
        // The launching intent must carry a Bundle under the "data" extra. Without it
        // getBundleExtra returns null and this call throws, as do the reads in initThings.
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_xiehuo;
    }

    @Override
    public XieHuoPresenter createPresenter() {
        return new XieHuoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        unloadNumber = getIntent().getBundleExtra("data").getString("unloadNumber");
        unloadTime = getIntent().getBundleExtra("data").getString("unloadTime");
        // Only this key defaults to an empty string, so a missing image list simply skips the
        // split below. The other keys give null when absent.
        unloadImage = getIntent().getBundleExtra("data").getString("unloadImage", "");
        bulkTransportationAptitude = getIntent().getBundleExtra("data").getString("bulkTransportationAptitude");
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new XieHuoQueRenAdapter(list, this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        if (!StringUtils.isEmpty(unloadImage)) {
            // For example, "a.jpg,b.jpg" adds two entries. list was passed to the adapter above,
            // and notifyDataSetChanged makes the grid redraw with them.
            list.addAll(Arrays.asList(unloadImage.split(",")));
            adapter.notifyDataSetChanged();
        }
        try {
            // If unloadNumber is null, equals throws and the empty catch leaves the field blank.
            // The exact text "0.0" also leaves it blank, while "12.5" is shown.
            if (!unloadNumber.equals("0.0")) {
                dunshu.setText(unloadNumber);
            }
        } catch (Exception e) {

        }
        try {
            // A missing time (null, caught below) and the literal text "null" both leave the time
            // field empty.
            if (!unloadTime.equals("null")) {
                shijian.setText(unloadTime);
            }
        } catch (Exception e) {

        }

        if (!StringUtils.isEmpty(bulkTransportationAptitude)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.takepic)
                    .error(R.drawable.takepic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(this)
                    .load(bulkTransportationAptitude)
                    .apply(options)
                    .into(ivUpload);
        }
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.takepic)
                .error(R.drawable.takepic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(bulkTransportationAptitude)
                .apply(options2)
                .into(ivUpload);
        // Both fields are display-only on this screen. Their values come only from the intent.
        dunshu.setEnabled(false);
        shijian.setEnabled(false);
        try {
            dunshu.setTextColor(Color.parseColor("#000000"));
            shijian.setTextColor(Color.parseColor("#000000"));
        } catch (Exception e) {

        }
    }

}
