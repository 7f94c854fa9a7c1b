/*
 * Shows CancleOrderMessge items as check rows whose checked state lives in each bean's isChecked
 * flag; bindData draws the checkbox image from that flag, and a tap on the row flips it.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.CancleOrderMessge;
import com.qualetro.driver.presenter.QuXiaoPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class QuXiaoItemAdapter extends BaseAdapter<QuXiaoItemAdapter.VHolder, CancleOrderMessge.ResultBean.RecordsBean, QuXiaoPresenter> {

    public QuXiaoItemAdapter(Context context, QuXiaoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        final CancleOrderMessge.ResultBean.RecordsBean bean = data.get(position);
        holder.tv.setText(bean.itemText);
        // The image is set from the bean on every bind, so a reused holder never keeps another
        // row's check mark.
        holder.cb.setImageResource(bean.isChecked ? R.drawable.checkbox_selected : R.drawable.checkbox_unselect);
        // The tap changes only this bean, so several items can be checked at once;
        // notifyDataSetChanged then rebinds every row so the new image shows.
        holder.llContent.setOnClickListener((view) -> {
            bean.isChecked = !bean.isChecked;
            notifyDataSetChanged();
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_quxiao_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.cb)
        ImageView cb;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public VHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
