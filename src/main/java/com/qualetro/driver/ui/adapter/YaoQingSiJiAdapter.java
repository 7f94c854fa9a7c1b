/*
 * Lists drivers for an invitation screen. Each row shows name, phone and plate. Its button depends
 * on the int stored under "yqorjl" in the private preferences file of the same name. A value of 0,
 * which is also used when the key is missing, turns it into an invite button; any other value
 * turns it into a status label taken from the record's manageState. The mode is read again on
 * every bind, so a changed preference reaches rows as they rebind.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.presenter.YaoQingSiJiPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class YaoQingSiJiAdapter extends BaseAdapter<YaoQingSiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, YaoQingSiJiPresenter> {
    public YaoQingSiJiAdapter(Context context, YaoQingSiJiPresenter presenter) {
        super(context, presenter);
    }


    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, final int position) {
        ChangYongSiJi.ResultBean.RecordsBean it = data.get(position);
        holder.uname.setText(it.driverName);
        holder.uphone.setText(it.phone);
        // Both null and the empty string fall back to the no-plate text.
        holder.utype.setText(it.vehicleLicenseNumber == null || "".equals(it.vehicleLicenseNumber) ? "暂无车牌" : it.vehicleLicenseNumber.toString());
        SharedPreferences sm = context.getSharedPreferences("yqorjl", Context.MODE_PRIVATE);
        int yqorjl = sm.getInt("yqorjl", 0);
        if (yqorjl == 0) {
            holder.btn.setBackground(context.getResources().getDrawable(R.drawable.shape_theme));
            holder.btn.setText("   立即邀请   ");
            // The listener sends only the driver ID to the presenter's LiJiYaoQing call; the row
            // itself is not changed here.
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map map = new HashMap();
                    // Appending an empty string turns the ID into text; for example, 42 becomes
                    // "42".
                    map.put("driverId", it.driverId + "");
                    presenter.LiJiYaoQing(map);
                }
            });
        } else {
            try {
                // States 0 to 3 each pick a background and a label. Any other value sets neither,
                // so a recycled holder keeps what its previous row showed.
                if (it.manageState == 0) {
                    holder.btn.setBackground(context.getResources().getDrawable(R.drawable.shape_anniu));
                    holder.btn.setText("   未处理   ");
                } else if (it.manageState == 1) {
                    holder.btn.setBackground(context.getResources().getDrawable(R.drawable.shape_theme));
                    holder.btn.setText("   已同意   ");
                } else if (it.manageState == 2) {
                    holder.btn.setBackground(context.getResources().getDrawable(R.drawable.shape_anniu));
                    holder.btn.setText("   已拒绝   ");
                } else if (it.manageState == 3) {
                    holder.btn.setBackground(context.getResources().getDrawable(R.drawable.shape_anniu));
                    holder.btn.setText("   已忽略   ");
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.yaoqingsiji_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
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
