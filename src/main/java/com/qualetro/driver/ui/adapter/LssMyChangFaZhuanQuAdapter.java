/*
 * Shows each ChangYongXianLu.ResultBean.RecordsBean record as a row of the
 * activity_lss_changfazhuanqu_item layout holding only its loading name and unload name. createVH
 * wraps the row view in a VHolder that ButterKnife binds. bindData, given that holder and a
 * position, reads the record from the inherited data list and sets both texts. The presenter is
 * only handed to BaseAdapter.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.model.ChangYongXianLu;
import com.qualetro.driver.presenter.LssChangYongXianLuPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class LssMyChangFaZhuanQuAdapter extends BaseAdapter<LssMyChangFaZhuanQuAdapter.VHolder, ChangYongXianLu.ResultBean.RecordsBean, LssChangYongXianLuPresenter> {
    public LssMyChangFaZhuanQuAdapter(Context context, LssChangYongXianLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(final VHolder holder, final int position) {
        // No click handling is attached here, unlike LssMyChangYongXianLuAdapter, which binds the
        // same record type.
        final ChangYongXianLu.ResultBean.RecordsBean item = data.get(position);
        holder.tv_zhuanghuodi.setText(item.getLoadingName());
        holder.tv_xiehuodi.setText(item.getUnloadName());
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_changfazhuanqu_item;
    }

    /**
     * Both fields stay non-private so that the binding class in the same package can assign them.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zhuanghuodi)
        TextView tv_zhuanghuodi;
        @BindView(R.id.tv_xiehuodi)
        TextView tv_xiehuodi;
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
