/*
 * Shows each second-level entry as a row holding a LabelsView, with one label per element of that
 * entry's cargoTypeList. provideItemLayoutId names the row layout. createVH wraps a given item
 * view in a VHolder, whose constructor binds the label view. bindData then fills that view from
 * the entry at the position in data.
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
import com.qualetro.driver.bean.HuoWuLeiXing;
import com.qualetro.driver.presenter.ClassificationPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.donkingliang.labels.LabelsView;

public class ClassificationSecondMenuAdapter extends BaseAdapter<ClassificationSecondMenuAdapter.VHolder, HuoWuLeiXing.ResultBean, ClassificationPresenter> {

    public ClassificationSecondMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        HuoWuLeiXing.ResultBean menuBean = data.get(position);
        LabelsView lv = holder.taggroup;
        //Tag，第二个参数为Tag标签的内容。
        lv.setLabels(menuBean.cargoTypeList, new LabelsView.LabelTextProvider<HuoWuLeiXing.ResultBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, HuoWuLeiXing.ResultBean data) {
                return data.name;
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_classification_second_menu_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.taggroup)
        LabelsView taggroup;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
