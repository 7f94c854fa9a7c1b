/*
 * Shows unloading photo paths, loading each into the row image through Glide, center-cropped, with
 * a placeholder until the image arrives. The title given at construction picks the mode. With the
 * exact title checked in convert, the close icon is hidden; with any other title it shows. Taps on
 * the icon go to the adapter's child-click listener.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualetro.driver.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class XieHuoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    String title;

    public XieHuoAdapter(List<String> data, Context context, String title) {
        super(R.layout.item_zhuanghuo, data);
        this.mContext = context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        //加载卸货图片
        Glide.with(mContext)
                .load(path)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic))
                .into(((ImageView) baseViewHolder.getView(R.id.iv_upload)));

        // setGone with false hides the view and true shows it. A null title throws here on the
        // first bind.
        if (this.title.equals("查看卸货")) {
            baseViewHolder.setGone(R.id.iv_close, false);
        } else {
            baseViewHolder.setGone(R.id.iv_close, true);
        }

        baseViewHolder.addOnClickListener(R.id.iv_close);
    }
}
