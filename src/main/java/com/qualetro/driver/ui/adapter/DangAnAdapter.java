/*
 * Binds RecordsBean items to list rows, each showing a circular avatar, the contract number, time,
 * goods type, operator and company text, linked waybill number and unit price. Two tappable areas
 * open other screens, one for the agreement document and one for the linked order. Each passes its
 * values in a Bundle placed under the intent extra named data. The presenter given to the
 * constructor is handed to the base adapter, and the data list and context used here come from
 * there.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.model.DangAn;
import com.qualetro.driver.presenter.LssDangAnPresenter;
import com.qualetro.driver.ui.activity.LssPDFActivity;
import com.qualetro.driver.ui.activity.OrderInfoActivity;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class DangAnAdapter extends BaseAdapter<DangAnAdapter.VHolder, DangAn.ResultBean.RecordsBean, LssDangAnPresenter> {
    public DangAnAdapter(Context context, LssDangAnPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public DangAnAdapter.VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new DangAnAdapter.VHolder(itemView);
    }

    @Override
    public void bindData(DangAnAdapter.VHolder holder, int position) {
        final DangAn.ResultBean.RecordsBean record = data.get(position);
       // Glide shows the placeholder drawable while the avatar loads and crops the result to a
       // circle. Because the request targets the holder's image view, a recycled row takes the new
       // record's image.
       Glide.with(context).load(record.shipperAvatar).placeholder(R.drawable.xieyi)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.im_touxiang);
        holder.tv_danganbianhao.setText("合同编号 ：" + record.contractNo);
        holder.tv_shijian.setText(record.createTime);
        holder.tv_huoming.setText("货名：" + record.goodsTypeName);
        // Both texts start as the same placeholder string and are replaced only when the record's
        // field is non-empty according to StringUtil.isEmpty. For example, an empty companyName
        // with operatorInfo set shows the placeholder as company and the operator text as driver.
        // If a check throws, the catch keeps whatever values were already assigned.
        String company = "暂无", driver = "暂无";
        try {
            if (!StringUtil.isEmpty(record.operatorInfo)) {
                driver = record.operatorInfo;
            }
            if (!StringUtil.isEmpty(record.companyName)) {
                company = record.companyName;
            }
        } catch (Exception e) {
        }
        holder.tv_qiyeming.setText(company);
        holder.tv_siji.setText(driver + "   ");
        holder.tv_guanlianyundan.setText("关联运单 " + record.waybillNumber);
        // String concatenation turns a null unitPrice, waybillNumber or contractNo into the text
        // null after its prefix.
        holder.tv_jine.setText("¥ " + record.unitPrice);
        // Each bind sets a new listener that captures this row's record and replaces the one from
        // the holder's previous position, so a tap opens the record the row currently shows.
        holder.tv_chakanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The PDF screen gets the agreement URL under the key jsonStr and a fixed title,
                // both inside the Bundle stored as the data extra.
                bundle.putString("jsonStr", record.electronicAgreementUrl);
                bundle.putString("title", "运输协议");
                ActivityUtils.startActivity(new Intent(context, LssPDFActivity.class).putExtra("data", bundle));
            }
        });

        holder.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The order screen gets the record's waybillId under the key orderId, wrapped the
                // same way in the data extra.
                bundle.putString("orderId", record.waybillId);
                ActivityUtils.startActivity(new Intent(context, OrderInfoActivity.class).putExtra("data", bundle));
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_dangan_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_danganbianhao)
        TextView tv_danganbianhao;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_huoming)
        TextView tv_huoming;
        @BindView(R.id.tv_siji)
        TextView tv_siji;
        @BindView(R.id.tv_qiyeming)
        TextView tv_qiyeming;
        @BindView(R.id.tv_guanlianyundan)
        TextView tv_guanlianyundan;
        @BindView(R.id.tv_jine)
        TextView tv_jine;
        @BindView(R.id.tv_chakanxieyi)
        TextView tv_chakanxieyi;
        @BindView(R.id.im_touxiang)
        ImageView im_touxiang;

        @BindView(R.id.ll_order)
        LinearLayout llOrder;
        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
