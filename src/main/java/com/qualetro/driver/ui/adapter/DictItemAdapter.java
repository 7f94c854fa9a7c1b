/*
 * Shows each DictItemBean as one row of the item_pop_spinner layout, whose text view holds the
 * item's itemText. The row layout is fixed in the constructor.
 */
package com.qualetro.driver.ui.adapter;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.DictItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DictItemAdapter extends BaseQuickAdapter<DictItemBean, BaseViewHolder> {
    public DictItemAdapter(List<DictItemBean> mData) {
        super(R.layout.item_pop_spinner, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItemBean item) {
        helper.setText(R.id.tv_content, item.itemText);
    }
}
