/*
 * Shows drivers with BaseQuickAdapter, one item_sijiguanli row per CheLiangBiao record. Each row
 * has a round avatar, name and phone, plate and vehicle type, an audit status and a selection box.
 * The phone icon and the selection box are registered as child click targets. convert only draws
 * the current isSelect value and never changes it.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.CheLiangBiao;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SiJiGuanLiAdapter extends BaseQuickAdapter<CheLiangBiao.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public SiJiGuanLiAdapter(List<CheLiangBiao.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_sijiguanli, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheLiangBiao.ResultBean.RecordsBean item) {
        // The avatar is circle-cropped, and the same default drawable serves both while loading
        // and after a failed load.
        Glide.with(mContext)
                .load(item.avatar)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.mrtouxiang)
                        .error(R.drawable.mrtouxiang))
                .into((ImageView) helper.getView(R.id.iv_head));
        // The name is drawn in the theme color, followed by two spaces and the phone at 12dp. In
        // SpanUtils each style call applies to the span appended just before it.
        helper.setText(R.id.tv_title,
                SpanUtils.with(helper.getView(R.id.tv_title))
                        .append(item.driverName)
                        .setForegroundColor(mContext.getResources().getColor(R.color.theme_color))
                        .append("  " + item.phone).setFontSize(12, true).create());
        helper.setText(R.id.tv_content, SpanUtils.with(helper.getView(R.id.tv_content))
                .append(item.vehicleLicenseNumber)
                .append("  " + item.vehicleTypeName)
                .create());
        // Codes 0 to 3 map to not submitted, pending review, approved and rejected. Any other
        // value leaves tv_type as the recycled row had it.
        if(item.auditStatus == 0){
            helper.setText(R.id.tv_type,"未提交");
            helper.setTextColor(R.id.tv_type,mContext.getResources().getColor(R.color.theme_textcolor));
        }else if(item.auditStatus == 1){
            helper.setText(R.id.tv_type,"待审核");
            helper.setTextColor(R.id.tv_type,mContext.getResources().getColor(R.color.theme_textcolor));
        }else if(item.auditStatus == 2){
            helper.setText(R.id.tv_type,"审核通过");
            helper.setTextColor(R.id.tv_type,mContext.getResources().getColor(R.color.theme_color));
        }else if(item.auditStatus == 3){
            helper.setText(R.id.tv_type,"审核不通过");
            helper.setTextColor(R.id.tv_type,mContext.getResources().getColor(R.color.red));
        }

        if(item.isSelect){
            helper.setImageResource(R.id.iv_select,R.drawable.custom_checked);
        }else{
            helper.setImageResource(R.id.iv_select,R.drawable.custom_unchecked);
        }

        // Taps on these child ids go to the adapter's item-child click listener together with the
        // row position.
        helper.addOnClickListener(R.id.iv_phone,R.id.iv_select);
    }
}
