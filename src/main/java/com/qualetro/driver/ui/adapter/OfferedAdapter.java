/*
 * Renders each OfferedBean record into the item_offered row via BaseQuickAdapter's convert
 * callback: it builds a price-unit suffix, writes the route, cargo and time texts, formats the
 * offer line as a styled span and sets a status image.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OfferedBean;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OfferedAdapter extends BaseQuickAdapter<OfferedBean.ResultBean.RecordsBean, BaseViewHolder> {

    Context mContext;

    public OfferedAdapter(List<OfferedBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_offered, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferedBean.ResultBean.RecordsBean item) {
        // The unit depends on two flags: contractLogistics 0 with radioValue 1 gives "元/车";
        // contractLogistics 0 otherwise gives "元/" plus goodsUntis, or nothing when goodsUntis is
        // null or empty; any nonzero contractLogistics gives "元/吨". Example: 0, 2 and "件" give
        // "元/件".
        String unit = "";
        if (item.contractLogistics == 0) {
            if (item.radioValue == 1) {   //按车计价
                unit = "元/车";
            } else {
                if (StringUtils.isEmpty(item.goodsUntis)) {
                    unit = "";
                } else {
                    unit = "元/" + item.goodsUntis;
                }
            }
        } else {
            unit = "元/吨";
        }

        helper.setText(R.id.tv_company_name, item.createByName);
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_start_address, item.loadingName);
        helper.setText(R.id.tv_start_address_district, item.loadingAddress);
        helper.setText(R.id.tv_end_address, item.unloadName);
        helper.setText(R.id.tv_end_address_district, item.unloadAddress);
        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // price is colored; for biddingPrice 350 and unit "元/车" the text reads "我的报价350元/车".
        helper.setText(R.id.tv_offer, SpanUtils.with(helper.getView(R.id.tv_offer))
                .append("我的报价").append("" + item.biddingPrice).setForegroundColor(mContext.getResources().getColor(R.color.theme_color)).append(unit).create());
        helper.setText(R.id.tv_type, item.goodsName);
        helper.setText(R.id.tv_weight,item.goodsWeight + item.goodsUntis);
        helper.setText(R.id.tv_distance, item.haulDistance + "公里");
        // setGone with false hides the tip row and with true shows it, so an empty remarks leaves
        // no blank tip area.
        if (StringUtils.isEmpty(item.remarks)) {
            helper.setGone(R.id.ll_tip,false);
        } else {
            helper.setGone(R.id.ll_tip,true);
            helper.setText(R.id.tv_tip, item.remarks);
        }

        // Status values other than 0, 1 and 2 set no image.
        if (item.biddingStatus == 0) {
            helper.setImageResource(R.id.iv_status, R.drawable.bid_bidding);
        }else if (item.biddingStatus == 1) {
            helper.setImageResource(R.id.iv_status, R.drawable.bid_success);
        }else if (item.biddingStatus == 2) {
            helper.setImageResource(R.id.iv_status, R.drawable.bid_failed);
        }
    }
}
