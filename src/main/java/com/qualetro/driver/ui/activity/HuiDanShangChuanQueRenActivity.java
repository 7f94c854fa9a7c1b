/*
 * Shows one order's receipt images, read from the receiptImage extra, in a three-column grid that
 * cannot be edited, and sends a confirmation for that order when the button is pressed. Tapping an
 * image opens a full-screen viewer over all the images, starting at the tapped one. The
 * confirmation sends only the order id with the stored login token. Success shows a message and
 * closes the screen; error shows the server message and keeps the screen open.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.HuiDanShangChuanPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.HuiDanQueRenAdapter;
import com.qualetro.driver.ui.view.HuiDanShangChuanView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.widget.XpopupImageloader;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认回单
 */
public class HuiDanShangChuanQueRenActivity extends ToolBarActivity<HuiDanShangChuanPresenter> implements HuiDanShangChuanView {
    RecyclerView recyclerView;
    TextView btn;
    HuiDanQueRenAdapter adapter;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<Object> datalist = new ArrayList<>();
    private String orderId = "";

    @Override
    protected int provideContentViewId() {
        // Uses the same layout as the upload screen; the button text is replaced in initThings.
        return R.layout.a_huidan;
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public HuiDanShangChuanPresenter createPresenter() {
        return new HuiDanShangChuanPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // Requires a "data" bundle extra; orderId is the only value sent on confirm.
        orderId = data.getString("orderId");
        String receiptImage = data.getString("receiptImage", "");
        recyclerView = findViewById(R.id.recycler_view);
        btn = findViewById(R.id.btn);
        btn.setText("确认回单");
        adapter = new HuiDanQueRenAdapter(list, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // Without a receiptImage value the grid stays empty, but the confirm button still works.
        if (!StringUtils.isEmpty(receiptImage)) {
            list.addAll(Arrays.asList(receiptImage.split(",")));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListeners() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // success() or error(msg) dismisses this dialog.
                showDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("id", orderId);
                // The login is read when the button is pressed rather than kept from startup.
                LSSLogin user = new LssUserUtil(getContext()).getUser();
                presenter.confirmReceipt(user.getResult().getToken(), map);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Refilled on each tap from the adapter data, so the viewer pages through every
                // image.
                datalist.clear();
                datalist.addAll(adapter.getData());
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Finds the grid cell for the viewer's current page so the viewer
                                // can animate back to it; cells scrolled out of view have no
                                // holder, and null is passed.
                                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                popupView.updateSrcView(holder == null ? null : (ImageView) holder.itemView.findViewById(R.id.iv_upload));
                            }
                        }, new XpopupImageloader())
                        .show();
            }
        });
    }

    @Override
    public void success() {
        dismissDialog();
        toast("回单确认成功");
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }
}
