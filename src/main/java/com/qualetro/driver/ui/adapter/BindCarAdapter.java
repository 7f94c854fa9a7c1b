/*
 * Renders each vehicle record into an item_sijiguanli row through BaseQuickAdapter. convert loads
 * the avatar as a circle, with a default picture while loading and on failure. It then writes the
 * plate number, type name and phone, and picks a checked or unchecked icon from isSelect. Taps on
 * the phone and select icons are reported as child clicks to the adapter's listener.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.CheLiangBiao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 绑定车辆：车辆列表
 */
public class BindCarAdapter extends BaseQuickAdapter<CheLiangBiao.ResultBean.RecordsBean, BaseViewHolder> {
    /**
     * Glide loads are tied to this context's lifecycle, not to the row view.
     */
    Context mContext;

    public BindCarAdapter(List<CheLiangBiao.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_sijiguanli, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheLiangBiao.ResultBean.RecordsBean item) {
        Glide.with(mContext)
                .load(item.avatar)
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.mrtouxiang).error(R.drawable.mrtouxiang))
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_title, item.vehicleLicenseNumber);
        helper.setText(R.id.tv_content, item.vehicleTypeName);
        helper.setText(R.id.tv_type, item.phone);
        // The icon follows isSelect on every bind, so flipping the flag and refreshing the item is
        // enough to redraw it.
        helper.setImageResource(R.id.iv_select, item.isSelect ? R.drawable.custom_checked : R.drawable.custom_unchecked);
        helper.addOnClickListener(R.id.iv_phone, R.id.iv_select);
    }
}
