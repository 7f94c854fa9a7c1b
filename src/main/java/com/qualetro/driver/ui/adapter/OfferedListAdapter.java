/*
 * Renders OfferedListBean records into the item_offered_list row through BaseQuickAdapter, filling
 * route, date and cargo text and choosing the tv_bid label from the current user's bidding setting
 * and the record's second-bidding flag.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OfferedListBean;
import com.qualetro.driver.utils.LssUserUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OfferedListAdapter extends BaseQuickAdapter<OfferedListBean.ResultBean.RecordsBean, BaseViewHolder> {

    Context mContext;

    /**
     * Made once per adapter from the context; convert reads the user's isDriverBidding value
     * through it on every bind.
     */
    LssUserUtil userUtil;
    public OfferedListAdapter(List<OfferedListBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_offered_list, data);
        mContext = context;
        userUtil = new LssUserUtil(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferedListBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_start_address, item.loadingName);
        helper.setText(R.id.tv_start_address_district, item.loadingAddress);
        helper.setText(R.id.tv_end_address, item.unloadName);
        helper.setText(R.id.tv_end_address_district, item.unloadAddress);
        helper.setText(R.id.tv_time, item.loadingDate + " 至 " + item.unloadingData);
        helper.setText(R.id.tv_content, item.goodsName + "  " + item.goodsWeight + item.goodsUntis);
        helper.setText(R.id.tv_tip, item.remarks);
        if (item.contractLogistics == 0) {
            helper.setText(R.id.tv_end_time,"普通标书");
        }else {
            helper.setText(R.id.tv_end_time,"合同有效期至 "+item.contractDeadline);
        }

        // isDriverBidding 1 labels the button "竞价", or "二次竞价" when isSecondBidding is nonzero; 2
        // labels it "申请竞价"; any other value leaves the label as it was.
        if (userUtil.getOwn().getResult().getIsDriverBidding() == 1) {
            if (item.isSecondBidding == 0 ) {
                helper.setText(R.id.tv_bid,"竞价");
            }else {
                helper.setText(R.id.tv_bid,"二次竞价");
            }

        }else if (userUtil.getOwn().getResult().getIsDriverBidding() == 2) {
            helper.setText(R.id.tv_bid,"申请竞价");
        }
        // Registers tv_bid as a child click target, so its taps reach the adapter's item-child
        // click listener rather than a handler here.
        helper.addOnClickListener(R.id.tv_bid);
    }
}
