/*
 * Shows photo paths for unloading confirmation, loading each into the row image through Glide,
 * center-cropped, with a placeholder while loading. The close icon's visibility depends on the
 * path itself, and taps on the icon go to the adapter's child-click listener.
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

public class XieHuoQueRenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public XieHuoQueRenAdapter(List<String> data, Context context) {
        super(R.layout.item_zhuanghuo, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        //加载卸货图片
        Glide.with(mContext)
                .load(path)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic))
                .into(((ImageView) baseViewHolder.getView(R.id.iv_upload)));

        // Any path containing "http", such as a web URL, hides the close icon, because setGone
        // with false hides it. A path without it, such as a local file path, shows the icon.
        if (path.contains("http")) {
            baseViewHolder.setGone(R.id.iv_close, false);
        } else {
            baseViewHolder.setGone(R.id.iv_close, true);
        }

        baseViewHolder.addOnClickListener(R.id.iv_close);
    }
}
