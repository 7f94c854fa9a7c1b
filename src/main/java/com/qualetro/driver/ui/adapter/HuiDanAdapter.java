/*
 * Shows each string as a center-cropped image with a close icon whose visibility depends on the
 * title passed to the constructor.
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

public class HuiDanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;
    String title;
    public HuiDanAdapter(List<String> mData, Context mContext, String title) {
        super(R.layout.item_zhuanghuo, mData);
        this.mContext = mContext;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic)).into((ImageView) helper.getView(R.id.iv_upload));
        // The close icon is hidden when the title equals this fixed string and shown otherwise.
        // The title must be non-null, or equals throws. Because the title does not change, every
        // row makes the same choice.
        if (title.equals("查看回单")) {
            helper.setGone(R.id.iv_close, false);
        } else {
            helper.setGone(R.id.iv_close, true);
        }
        // The child click is registered in both cases, but a gone view receives no taps.
        helper.addOnClickListener(R.id.iv_close);
    }
}
