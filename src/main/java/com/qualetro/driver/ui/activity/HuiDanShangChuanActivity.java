/*
 * Shows one order's receipt images in a three-column grid. Unless the title is "查看回单", the user
 * can add images up to nine and submit them. The list field is shared by the adapter, the picker
 * callback and the uploader, and holds existing URLs from the receiptImage extra alongside local
 * paths from the picker. A footer tile opens the picker and is shown only while fewer than nine
 * images are listed. On submit, remote URLs are kept as they are and local files are uploaded
 * first; each URL is appended to one comma-joined string, which is sent with the order id once
 * every entry has been appended.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.UploadImage;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.HuiDanShangChuanPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.HuiDanAdapter;
import com.qualetro.driver.ui.imagepicker.CustomImgPickerPresenter;
import com.qualetro.driver.ui.view.HuiDanShangChuanView;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.UploadImageFileUtil;
import com.qualetro.driver.widget.XpopupImageloader;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 上传回单 / 查看回单
 */
public class HuiDanShangChuanActivity extends ToolBarActivity<HuiDanShangChuanPresenter> implements HuiDanShangChuanView {
    RecyclerView recyclerView;
    TextView btn;
    HuiDanAdapter adapter;
    /**
     * Entries are either strings containing "http", treated as already uploaded, or local file
     * paths added by the picker.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * The image viewer's data source; it is refilled from the adapter on each tap.
     */
    ArrayList<Object> datalist = new ArrayList<>();
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    private String orderId = "";
    private String title = "";
    /**
     * stringBuilder and count are reset by uploadImage and advanced by append; count equals
     * list.size() once every entry has produced a URL.
     */
    StringBuilder stringBuilder;
    int count = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.a_huidan;
    }

    @Override
    protected CharSequence provideTitle() {
        // Read from the same "data" bundle as in initThings, where it also selects view-only mode.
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
        orderId = data.getString("orderId");
        title = data.getString("title");
        // Defaults to empty, so a missing extra leaves the list empty.
        String receiptImage = data.getString("receiptImage", "");
        recyclerView = findViewById(R.id.recycler_view);
        btn = findViewById(R.id.btn);
        adapter = new HuiDanAdapter(list, this, title);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // The footer is laid out as one more grid cell instead of a full-width row.
        adapter.setFooterViewAsFlow(true);
        if (!StringUtils.isEmpty(receiptImage)) {
            // A comma-separated value with two parts becomes two list entries.
            list.addAll(Arrays.asList(receiptImage.split(",")));
        }
        // View-only mode hides the submit button and adds no footer; any other title allows
        // editing.
        if (title.equals("查看回单")) {
            btn.setVisibility(View.GONE);
        } else if (list.size() < 9) {
            adapter.addFooterView(addFooter());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImage();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child-view click removes that item from the adapter data.
                adapter.remove(position);
                // Brings the add tile back once the count drops below nine, and only if no footer
                // is present, so a second tile is never stacked.
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Refilled on every tap so the viewer pages through the current data, including
                // images added or removed since the previous tap.
                datalist.clear();
                datalist.addAll(adapter.getData());
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Finds the grid cell for the page the viewer is now showing so
                                // the viewer can animate back to it; a cell scrolled out of view
                                // has no holder, and null is passed.
                                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                popupView.updateSrcView(holder == null ? null : (ImageView) holder.itemView.findViewById(R.id.iv_upload));
                            }
                        }, new XpopupImageloader())
                        .show();
            }
        });
    }

    private View addFooter() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_zhuanghuo, null);
        view.findViewById(R.id.iv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePicker();
            }
        });
        return view;
    }

    private void showImagePicker() {
        // The remaining room is nine minus the listed images; with 6 listed, at most 3 more can be
        // picked.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - list.size())
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .setPreview(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        for (ImageItem item : items) {
                            list.add(item.getPath());
                        }
                        // Removes the add tile once nine images are listed; the footer check keeps
                        // this from running when there is no tile.
                        if (list.size() >= 9 && adapter.getFooterLayoutCount() != 0) {
                            adapter.removeAllFooterView();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }

    private void uploadImage() {
        // A new builder and counter on each press, so a retry after a failed upload does not add
        // to the URLs from the earlier attempt.
        stringBuilder = new StringBuilder();
        count = 0;
        showDialog();
        LSSLogin loginInfo = new LssUserUtil(getContext()).getUser();
        // With no images the request goes out at once with an empty receiptImage string.
        if (list.size() == 0) {
            submit(loginInfo.getResult().getToken());
            return;
        }
        for (String path : list) {
            // Entries containing "http" are appended as they are; all other entries are uploaded
            // as local files first.
            if (path.contains("http")) {
                append(path, loginInfo.getResult().getToken());
            } else {
                // Uploads start one per local file without waiting for each other, so their URLs
                // are appended in completion order, which can differ from list order.
                UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // A failed upload never calls append, so count stays below list.size() and
                        // nothing is submitted; the user has to press the button again.
                        toast("图片上传失败，请重新上传");
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        append(uploadImage.result, loginInfo.getResult().getToken());
                    }
                });
            }
        }
    }

    private void append(String url, String token) {
        count++;
        // Commas go only between URLs: appending "u1" and then "u2" gives "u1,u2".
        stringBuilder.append(stringBuilder.length() == 0 ? url : "," + url);
        // Submits when the number of appended URLs equals the number of listed entries; with three
        // entries, the third append triggers the submit.
        if (count == list.size()) {
            submit(token);
        }
    }

    private void submit(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("receiptImage", stringBuilder.toString());
        // success() or error(msg) dismisses the dialog shown in uploadImage.
        presenter.uploadReceipt(token, map);
    }

    @Override
    public void success() {
        dismissDialog();
        toast("回单上传成功");
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }
}
