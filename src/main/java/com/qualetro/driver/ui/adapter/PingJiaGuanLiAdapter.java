/*
 * Shows PingJia records in a RecyclerView: bindData loads the shipper's avatar with Glide, writes
 * name, goods and time, picks a face icon from the record's grade and fills a LabelsView with the
 * record's tag items.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.model.PingJia;
import com.qualetro.driver.presenter.LssYongHuPingJiaPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;

public class PingJiaGuanLiAdapter extends BaseAdapter<PingJiaGuanLiAdapter.VHolder,
        PingJia.ResultBean.RecordsBean, LssYongHuPingJiaPresenter> {

    /**
     * checkView is passed straight on to BaseAdapter; this class does not read it.
     */
    public PingJiaGuanLiAdapter(Context context, LssYongHuPingJiaPresenter presenter, View checkView) {
        super(context, presenter, checkView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_pingjiaguanli_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int i, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, final int position) {
        final PingJia.ResultBean.RecordsBean bean = data.get(position);

        // Glide loads asynchronously and ties the request to the ImageView, so a reused row's
        // earlier load is replaced by this one.
        Glide.with(context)   //加载图片
                .load(bean.shipperAvatar)
                .circleCrop() //圆形
                .placeholder(R.drawable.ic_launcher) //图片加载出来前，显示的图片
                .into(holder.im_touxiang);
        holder.tv_luxian.setText(bean.shipperName);
        holder.tv_renandhuo.setText(bean.goodsName);
        holder.tv_shijian.setText(bean.createTime);

        // Grade 1 or lower gives kulian, 2 or 3 gives zhonglian, and 4 or more gives smiley_icon;
        // for example grade 3 fails the first test and passes grade < 4.
        if (bean.grade <2) {
            holder.im_lian.setImageResource(R.drawable.kulian);
        } else if (bean.grade <4) {
            holder.im_lian.setImageResource(R.drawable.zhonglian);
        }else if (bean.grade >3) {
            holder.im_lian.setImageResource(R.drawable.smiley_icon);
        }

        // Inside the provider, data is the tag item passed by LabelsView and hides the adapter's
        // data list; each label's text is that item's itemText.
        holder. tagGroup.setLabels(bean.sysDictItemList, new LabelsView.LabelTextProvider<PingJia.ResultBean.RecordsBean.SysDictItemListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PingJia.ResultBean.RecordsBean.SysDictItemListBean data) {
                return data.itemText;
            }
        });
    }

    /**
     * ButterKnife.bind fills the annotated fields from v; a field stays null if the row has no
     * view with its id.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_touxiang)
        ImageView im_touxiang;

        @BindView(R.id.tv_luxian)
        TextView tv_luxian;

        @BindView(R.id.tv_renandhuo)
        TextView tv_renandhuo;

        @BindView(R.id.tv_shijian)
        TextView tv_shijian;

        @BindView(R.id.im_lian)
        ImageView im_lian;

        @BindView(R.id.taggroup)
        LabelsView tagGroup;



        public VHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
