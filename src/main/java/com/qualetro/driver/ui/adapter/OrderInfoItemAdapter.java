/*
 * Shows each OrderInfo operation as a tappable text view labelled with its name, and on a tap
 * passes that name to OrderInfoPresenter.setBtnClick, so the name string alone tells the presenter
 * which operation was chosen.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.presenter.OrderInfoPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class OrderInfoItemAdapter extends BaseAdapter<OrderInfoItemAdapter.VHolder, OrderInfo.ResultBean.OperationsBean, OrderInfoPresenter> {

    public OrderInfoItemAdapter(Context context, OrderInfoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        final OrderInfo.ResultBean.OperationsBean bean = data.get(position);
        holder.btnname.setText(bean.name);
        // Each bind replaces the listener, and the listener captures the bean, so a reused holder
        // reports the name it currently shows.
        holder.btnname.setOnClickListener((view) -> {
            presenter.setBtnClick(bean.name);
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_order_info_item;
    }

    /**
     * ButterKnife.bind fills btnname from itemView when the holder is made.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnname)
        TextView btnname;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
