/*
 * Turns each record in the list data into one row. BaseAdapter inflates the layout named by
 * provideItemLayoutId, createVH wraps it in a VHolder that caches six text views, and bindData
 * fills them from the record at that position. The presenter is handed to BaseAdapter; this class
 * does not use it itself.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BaoDan;
import com.qualetro.driver.presenter.LssBaoDanPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.utils.StringUtil;

public class BaoDanAdapter extends BaseAdapter<BaoDanAdapter.VHolder, BaoDan.ResultBean.RecordsBean, LssBaoDanPresenter> {

    public BaoDanAdapter(Context context, LssBaoDanPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_baodan_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        BaoDan.ResultBean.RecordsBean record = data.get(position);
        // A blank policy number shows the 暂无 placeholder. The other labelled fields are
        // concatenated as they are, so a null waybill, goods name or amount prints as the text
        // null.
        holder.tv_baodanhao.setText("保单号：" + (StringUtil.isEmpty(record.policyNo) ? "暂无" : record.policyNo));
        holder.tv_zhuangtai.setText(record.status);
        holder.tv_yundanhao.setText("关联运单：" + record.waybillNumber);
        holder.tv_huoming.setText("货物：" + record.goodsName);
        // Example: insuredAmount 5000 and premium 12 read 保额：5000元   保费：12元, with the spacing kept
        // from the literal.
        holder.tv_jine.setText("保额：" + record.insuredAmount + "元   保费：" + record.premium + "元");
        holder.tv_shijian.setText(record.createTime);
    }

    /**
     * The view lookups run once per created row, not on every bind, and the static class holds no
     * reference to the adapter.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tv_baodanhao, tv_zhuangtai, tv_yundanhao, tv_huoming, tv_jine, tv_shijian;

        VHolder(View itemView) {
            super(itemView);
            tv_baodanhao = itemView.findViewById(R.id.tv_baodanhao);
            tv_zhuangtai = itemView.findViewById(R.id.tv_zhuangtai);
            tv_yundanhao = itemView.findViewById(R.id.tv_yundanhao);
            tv_huoming = itemView.findViewById(R.id.tv_huoming);
            tv_jine = itemView.findViewById(R.id.tv_jine);
            tv_shijian = itemView.findViewById(R.id.tv_shijian);
        }
    }
}
