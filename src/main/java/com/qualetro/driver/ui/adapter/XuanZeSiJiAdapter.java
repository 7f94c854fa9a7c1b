/*
 * Lists drivers for a single choice. Each row shows avatar, name, phone and plate, hides its
 * action button, and paints its container amber when the record's isChecked flag is set. A tap on
 * a row moves the flag to that record and redraws every row. The selection therefore lives in the
 * records themselves, and after any tap the data list holds exactly one checked driver.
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
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.presenter.XuanZeSiJiPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.bumptech.glide.Glide;

public class XuanZeSiJiAdapter extends BaseAdapter<XuanZeSiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, XuanZeSiJiPresenter> {

    public XuanZeSiJiAdapter(Context context, XuanZeSiJiPresenter presenter) {
        super(context, presenter);
    }


    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, final int position) {
        ChangYongSiJi.ResultBean.RecordsBean driver = data.get(position);
        // The default avatar drawable shows in the image view until Glide has loaded the avatar.
        Glide.with(context)
                .load(driver.avatar)
                .centerCrop()
                .placeholder(R.drawable.mrtouxiang)
                .into(holder.uheader);
        holder.uname.setText(driver.driverName);
        holder.uphone.setText(driver.phone);
        // Only a null plate gets the fallback text; an empty string is shown as an empty label.
        holder.utype.setText(driver.vehicleLicenseNumber == null ? "暂无车牌" : driver.vehicleLicenseNumber.toString());
        holder.btn.setVisibility(View.GONE);
        // Both branches set a background, so a recycled holder never keeps another row's
        // highlight.
        if (driver.isChecked) {
            holder.dbg.setBackgroundResource(R.color.yancy_amber100);
        } else {
            holder.dbg.setBackgroundResource(R.color.white);
        }
        holder.dbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every record before setting the tapped one keeps the choice single.
                // position is the value captured at bind, and notifyDataSetChanged rebinds all
                // rows, so each listener gets a fresh position.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isChecked = false;
                }
                data.get(position).isChecked = true;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_changyongsiji_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dbg)
        LinearLayout dbg;
        @BindView(R.id.uheader)
        ImageView uheader;
        @BindView(R.id.uname)
        TextView uname;
        @BindView(R.id.uphone)
        TextView uphone;
        @BindView(R.id.utype)
        TextView utype;
        @BindView(R.id.btn)
        TextView btn;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
