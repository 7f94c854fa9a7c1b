/*
 * Shows one RecyclerView row per HuoYunZhongXin.ResultBean.RecordsBean record, using the
 * activity_lss_huoyunzhongxin_item layout. The presenter is passed on to BaseAdapter, and this
 * class reads the inherited data list and context. createVH wraps each row view in a VHolder whose
 * widget fields ButterKnife fills, and bindData copies one record into that holder as formatted
 * texts, a circular avatar and a freight line that is hidden when zero or unreadable. Several
 * fields are set in their own try block, so an exception while formatting one does not stop the
 * fields after it.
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
import com.qualetro.driver.model.HuoYunZhongXin;
import com.qualetro.driver.presenter.HuoYunZhongXinPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class HuoYunZhongXinItemAdapter extends BaseAdapter<HuoYunZhongXinItemAdapter.VHolder, HuoYunZhongXin.ResultBean.RecordsBean, HuoYunZhongXinPresenter> {

    public HuoYunZhongXinItemAdapter(Context context, HuoYunZhongXinPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(final VHolder holder, final int position) {
        // The position indexes the inherited data list directly, so data must hold more than
        // position records when this runs.
        final HuoYunZhongXin.ResultBean.RecordsBean item = data.get(position);
try {
        // Loads the record's avatar into im_tou, cropped to a circle, with the huozhutou drawable
        // as placeholder; an exception while building the request is caught, and the rest of the
        // row still binds.
        Glide

                .with(context)
                .load(item.getCreaterAvatar())     //这里可以是文件地址，资源id，uri等等,
                 .placeholder(R.drawable.huozhutou)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.im_tou);
    }catch (Exception e){}

        // Each route line joins a title, four spaces, a date, one space and a time: title T, date
        // D and time H give "T    D H".
        holder.tv_shifadi.setText(item.getLineTitleLeft() + "    " + item.getLoadingDate() + " " + item.getLoadingTime());
        holder.tv_mudidi.setText(item.getLineTitleRight() + "    " +  item.getUnloadingData() + " " +  item.getUnloadingTime());



        try{
        String goodtype;
        // When StringUtil.isEmpty reports the goods type empty, an empty string is used in its
        // place.
        if(StringUtil.isEmpty(item.getGoodsType()))
            goodtype="";
        else goodtype=item.getGoodsType();
        // weight starts as two spaces and keeps that value if reading the weights throws. Equal
        // bounds print one number, a zero minimum prints only the maximum, and anything else
        // prints a range. With units "t": min 5 and max 10 give "  5 - 10t", min 0 and max 10 give
        // "  10t", min 8 and max 8 give "  8t".
        String weight="  ";
            try {
                if (item.getWeightMin() == item.getWeightMax()) {
                    weight = "  " + item.getWeightMin() + item.getGoodsUntis();
                } else if (item.getWeightMin() == 0) {
                    weight = "  " + item.getWeightMax() + item.getGoodsUntis();
                } else {
                    weight = "  " + item.getWeightMin() + " - " + item.getWeightMax() + item.getGoodsUntis();
                }
            }catch (Exception e){}
        holder.tv_huowu.setText(goodtype+"  "+item.getGoodsName() + weight  );}catch (Exception e){}
        try{
            // Without a car type name the fixed text 暂无车型车长 is shown; otherwise 米 is appended to
            // the name.
            if(StringUtil.isEmpty(item.getCarTypeName()))
                holder.tv_chexing.setText("暂无车型车长");
        else
            holder.tv_chexing.setText(item.getCarTypeName() + "米");
        }catch (Exception e){}
        try{
        String strArrivalTime;
        // A missing loading time becomes an empty string, so the day is followed only by spaces
        // and the 装车 suffix.
        if(StringUtil.isEmpty(item.getLoadingTime()))
            strArrivalTime="";
        else strArrivalTime=item.getLoadingTime();
        holder.tv_zhuangcheshijian.setText(item.getLoadingDateDay() +"  " + strArrivalTime+" 装车");}catch (Exception e){}
        try{
            // The company name follows the shipper name after three spaces; when it is empty, only
            // the shipper name and the spaces remain.
            if(StringUtil.isEmpty(item.getCompanyName()))
            holder.tv_huozhuming.setText(item.getShipperName() + "   ") ;
        else
            holder.tv_huozhuming.setText(item.getShipperName() + "   " + item.getCompanyName());}catch (Exception e){}
        holder.tv_jiaoyijipingjialiang.setText("交易量"+item.getTransportCount()+"单    好评率  " +  item.getPraiseNumber());


        try {
            // The expected freight is parsed as a double only to test for zero. "0" or "0.00"
            // hides the view, while "1200" shows 期望运费：¥1200 using the original string. A value
            // that cannot be parsed, including null, reaches the catch and is hidden too.
            // Visibility is set on every branch because holders are reused for other records.
            if(Double.parseDouble(item.getFreightHope())==0)
                holder.tv_qiwangyunfei.setVisibility(View.GONE);
            else {
            holder.tv_qiwangyunfei.setVisibility(View.VISIBLE);
            holder.tv_qiwangyunfei.setText("期望运费：¥" + item.getFreightHope());
            }
        }
        catch (Exception e){
            holder.tv_qiwangyunfei.setVisibility(View.GONE);
        }
        holder.tv_timeago.setText(item.getDaysAgo());
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_huoyunzhongxin_item;
    }

    /**
     * Fields are package-private so that the binding class in this package can assign them.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shifadi)
        TextView tv_shifadi;
        @BindView(R.id.tv_mudidi)
        TextView tv_mudidi;
        @BindView(R.id.tv_huowu)
        TextView tv_huowu;
        @BindView(R.id.tv_chexing)
        TextView tv_chexing;
        @BindView(R.id.tv_zhuangcheshijian)
        TextView tv_zhuangcheshijian;
        @BindView(R.id.tv_huozhuming)
        TextView tv_huozhuming;
        @BindView(R.id.tv_jiaoyijipingjialiang)
        TextView tv_jiaoyijipingjialiang;
        @BindView(R.id.tv_qiwangyunfei)
        TextView tv_qiwangyunfei;
        @BindView(R.id.im_dianhua)
        ImageView im_dianhua;
        @BindView(R.id.ll_huodan)
        LinearLayout ll_huodan;
        @BindView(R.id.tv_timeago)
        TextView tv_timeago;
        @BindView(R.id.im_tou)
        ImageView im_tou;
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
