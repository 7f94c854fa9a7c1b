/*
 * Lists tender documents with BaseQuickAdapter, one item_tender row per record showing its name,
 * its line count and its bidding deadline.
 */
package com.qualetro.driver.ui.adapter;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.TenderLineBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TenderAdapter extends BaseQuickAdapter<TenderLineBean.ResultBean.RecordsBean, BaseViewHolder> {
    public TenderAdapter(List<TenderLineBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_tender, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderLineBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.bidingDocumentName);
        // Wraps the count in fixed text, so numberOfLines 3 shows "共3条线路"; the deadline is
        // appended after its label as given.
        helper.setText(R.id.tv_num, "共" + item.numberOfLines + "条线路");
        helper.setText(R.id.tv_time, "竞价截止时间: " + item.deadlineForBidding);
    }
}
