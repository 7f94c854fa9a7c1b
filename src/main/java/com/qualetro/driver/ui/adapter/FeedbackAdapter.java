/*
 * Shows each string as an image loaded by Glide, center-cropped, with a placeholder while it
 * loads, and gives every row a close icon.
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

public class FeedbackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public FeedbackAdapter(List<String> mData, Context mContext) {
        super(R.layout.item_feedback, mData);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic)).into((ImageView) helper.getView(R.id.iv_upload));
        // Registering the close view sends its taps to the adapter's item-child click listener,
        // where the owner can act on the tapped position.
        helper.addOnClickListener(R.id.iv_close);
    }
}
