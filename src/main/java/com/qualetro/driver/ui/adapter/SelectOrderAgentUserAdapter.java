/*
 * Lists order agent users with BaseQuickAdapter, inflating item_order_agent_user for each record
 * and filling its name and phone text views.
 */
package com.qualetro.driver.ui.adapter;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderAgentUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectOrderAgentUserAdapter extends BaseQuickAdapter<OrderAgentUserBean.ResultBean.RecordsBean, BaseViewHolder> {
    public SelectOrderAgentUserAdapter(List<OrderAgentUserBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_order_agent_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAgentUserBean.ResultBean.RecordsBean item) {
        // setText returns the holder, so the calls chain: realname goes to tv_name and phone goes
        // to tv_phone.
        helper.setText(R.id.tv_name, item.realname)
                .setText(R.id.tv_phone, item.phone);
    }
}
