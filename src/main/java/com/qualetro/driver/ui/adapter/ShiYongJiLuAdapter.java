/*
 * Lists XiaoFeiJiLu records in a RecyclerView, one xiaofeijilu_item row per record. Each row shows
 * a category, a time, a balance, a description and a signed amount. The inherited BaseAdapter
 * holds the data list and context and calls createVH, provideItemLayoutId and bindData. VHolder
 * binds its views with ButterKnife.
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
import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.presenter.ShiYongJiLuPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class ShiYongJiLuAdapter extends BaseAdapter<ShiYongJiLuAdapter.VHolder,
        XiaoFeiJiLu.ResultBean.RecordsBean, ShiYongJiLuPresenter> {
    public ShiYongJiLuAdapter(Context context, ShiYongJiLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.xiaofeijilu_item;
    }

    @Override
    public void bindData(VHolder holder, int position) {
        XiaoFeiJiLu.ResultBean.RecordsBean info = data.get(position);
        // Joins reasonsForChangeName and driverInformation with one space, so "A" and "B" become
        // "A B".
        holder.tv_xiaofeileimu.setText(info.reasonsForChangeName + " " + info.driverInformation);
        holder.tv_shijian.setText(info.consumptionTime);
        // The balance follows the fixed "余额:" label, so 120.5 shows as "余额:120.5".
        holder.tv_yue.setText("余额:" + info.accountBalance);
        holder.tvDescription.setText(info.lineTitle);
            try {
                // Type 0 marks income and gets the theme color with a plus sign. Every other value
                // counts as expense and gets the gray color with a minus sign. For an amount of
                // 50, type 0 shows "+  50" and type 1 shows "-  50", with two spaces after the
                // sign.
                if(info.revenueAndExpenditureTypes == 0){
                    holder.tv_jine1.setTextColor(context.getResources().getColor(R.color.theme_color));
                    holder.tv_jine1.setText("+  " + info.transactionAmount);
                }else{
                    holder.tv_jine1.setTextColor(context.getResources().getColor(R.color.gray_blackqianbao));
                    holder.tv_jine1.setText("-  " + info.transactionAmount);
                }
            }catch (Exception e){

            }

    }


    /**
     * Holds the five text views filled by bindData; ButterKnife.bind in the constructor sets them
     * from the item view.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_xiaofeileimu)
        TextView tv_xiaofeileimu;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_yue)
        TextView tv_yue;
        @BindView(R.id.tv_jine1)
        TextView tv_jine1;
        @BindView(R.id.tv_description)
        TextView tvDescription;

        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
