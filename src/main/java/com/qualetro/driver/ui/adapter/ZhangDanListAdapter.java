/*
 * Fills one RecyclerView row per record of the data list. provideItemLayoutId and createVH give
 * the base adapter the row layout and the holder built on it, and bindData writes the record at a
 * position into that holder's five views. The holder's views come from ButterKnife, so they are
 * set before bindData can use them. Amount color and sign depend on revenueAndExpenditureTypes,
 * and the route line is shown or removed per record.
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
import com.qualetro.driver.presenter.ZhangDanListPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.utils.StringUtil;

public class ZhangDanListAdapter extends BaseAdapter<ZhangDanListAdapter.VHolder, XiaoFeiJiLu.ResultBean.RecordsBean, ZhangDanListPresenter> {

    public ZhangDanListAdapter(Context context, ZhangDanListPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.zhangdan_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder vHolder, int position) {

        XiaoFeiJiLu.ResultBean.RecordsBean recordsBean = data.get(position);
        // Starts empty, so the first line shows only the reason name when driverInformation is
        // empty; any exception in the check is swallowed and leaves it empty.
        String driverInformation ="";

        try {
            if (!StringUtil.isEmpty(recordsBean.driverInformation)) {
                driverInformation = recordsBean.driverInformation;
            }
        } catch (Exception e) {

        }

        // The two values are joined by two spaces.
        vHolder.tv_xiaofeileimu.setText(recordsBean.reasonsForChangeName+"  "+driverInformation);

        try {
            // Shown only for a non-empty lineTitle and otherwise set to GONE, which also clears a
            // recycled row that showed a title for an earlier record.
            if (!StringUtil.isEmpty(recordsBean.lineTitle)) {
                vHolder.tv_xianluxinxi.setVisibility(View.VISIBLE);
                vHolder.tv_xianluxinxi.setText(recordsBean.lineTitle);
            }else {
                vHolder.tv_xianluxinxi.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

        // Type 0 gets the theme_color and a plus sign, and any other value gets gray_blackqianbao
        // and a minus sign; for an amount of 50, type 0 shows "+50元" and type 1 shows "-50元".
        if (recordsBean.revenueAndExpenditureTypes == 0) {
            vHolder.tv_jine.setTextColor(context.getResources().getColor(R.color.theme_color));
            vHolder.tv_jine.setText("+"+recordsBean.transactionAmount+"元");
        } else {
            vHolder.tv_jine.setTextColor(context.getResources().getColor(R.color.gray_blackqianbao));
            vHolder.tv_jine.setText("-"+recordsBean.transactionAmount+"元");
        }
        // Concatenating with an empty string turns the time value into text, whatever its type.
        vHolder.tv_shijian.setText(recordsBean.consumptionTime+"");
        vHolder.tv_zhuangtai.setText("余额:"+recordsBean.accountBalance + "元");



    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the generated binding
     * class, looking each one up by its id in the row view.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_xiaofeileimu)
        TextView tv_xiaofeileimu;

        @BindView(R.id.tv_jine)
        TextView tv_jine;

        @BindView(R.id.tv_shijian)
        TextView tv_shijian;

        @BindView(R.id.tv_zhuangtai)
        TextView tv_zhuangtai;

        @BindView(R.id.tv_xianluxinxi)
        TextView tv_xianluxinxi;


        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
