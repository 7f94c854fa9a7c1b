/*
 * Lists driver records with avatar, name, phone and plate text, and highlights the ones whose
 * isChecked flag is set. BaseQuickAdapter calls convert for each item as its row is bound, using
 * the item layout given to the constructor.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DesignateDriverAdapter extends BaseQuickAdapter<ChangYongSiJi.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public DesignateDriverAdapter(List<ChangYongSiJi.ResultBean.RecordsBean> mData, Context mContext) {
        super(R.layout.activity_lss_changyongsiji_item, mData);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangYongSiJi.ResultBean.RecordsBean item) {
        Glide.with(mContext).load(item.avatar).centerCrop().placeholder(R.drawable.mrtouxiang).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.uheader));
        helper.setText(R.id.uname, item.driverName);
        helper.setText(R.id.uphone, item.phone);
        // An empty plate number falls back to a fixed text instead of leaving the view blank.
        helper.setText(R.id.utype, StringUtils.isEmpty(item.vehicleLicenseNumber) ? "暂无车牌" : item.vehicleLicenseNumber);
        // The btn view is hidden on every row of this list.
        helper.setGone(R.id.btn, false);
        // Both branches set the background, so a recycled row that was highlighted goes back to
        // white when its new item is unchecked.
        if (item.isChecked) {
            helper.setBackgroundRes(R.id.dbg, R.color.yancy_amber100);
        } else {
            helper.setBackgroundRes(R.id.dbg, R.color.white);
        }
    }
}
