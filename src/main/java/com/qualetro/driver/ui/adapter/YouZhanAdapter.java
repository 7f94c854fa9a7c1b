/*
 * Lists SearchListBean records one row each. BaseAdapter inflates youzhan_item, createVH caches
 * the four text views in VHolder, and bindData copies the name, distance, address and a combined
 * price line from the record at that position.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.presenter.YouZhanLieBiaoPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class YouZhanAdapter extends BaseAdapter<YouZhanAdapter.VHolder, YouZhanLieBiao.ResultBean.SearchListBean, YouZhanLieBiaoPresenter> {

    public YouZhanAdapter(Context context, YouZhanLieBiaoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.youzhan_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YouZhanLieBiao.ResultBean.SearchListBean item = data.get(position);
        holder.tv_youzhanming.setText(item.gasName);
        // The distance is shown as given with km appended, with no rounding or unit change; 3.2
        // reads 3.2km.
        holder.tv_juli.setText(item.distance + "km");
        holder.tv_dizhi.setText(item.gasAddress);
        // Example: oilNo 92#, priceYfq 6.5 and priceOfficial 7.1 read 92#  优惠价¥6.5  挂牌价¥7.1. A
        // null field prints as the text null.
        holder.tv_jiage.setText(item.oilNo + "  优惠价¥" + item.priceYfq + "  挂牌价¥" + item.priceOfficial);
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView tv_youzhanming, tv_juli, tv_dizhi, tv_jiage;

        VHolder(View itemView) {
            super(itemView);
            tv_youzhanming = itemView.findViewById(R.id.tv_youzhanming);
            tv_juli = itemView.findViewById(R.id.tv_juli);
            tv_dizhi = itemView.findViewById(R.id.tv_dizhi);
            tv_jiage = itemView.findViewById(R.id.tv_jiage);
        }
    }
}
