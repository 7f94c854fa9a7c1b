/*
 * Lists BeiYaoJiLu records in a RecyclerView and turns taps on each row into presenter calls.
 * bindData fills the text views from the record, then picks which action views show from two
 * numbers: a stored preference value and the record's manageState. The click handlers find the
 * record again in data, drop its row first where the action removes it, and then pass a parameter
 * map to LssJiaRuCheDuiPresenter.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BeiYaoJiLu;
import com.qualetro.driver.presenter.LssJiaRuCheDuiPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

public class LssMyJiaRuCheDuiAdapter extends BaseAdapter<LssMyJiaRuCheDuiAdapter.VHolder,
        BeiYaoJiLu.ResultBean.RecordsBean, LssJiaRuCheDuiPresenter> {

    public LssMyJiaRuCheDuiAdapter(Context context, LssJiaRuCheDuiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_jiaruchedui_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int i, View itemView) {
        return new VHolder(itemView);
    }



    @Override
    public void bindData(VHolder holder, final int position) {
        final BeiYaoJiLu.ResultBean.RecordsBean bean = data.get(position);
        holder.tv_cheduiming.setText(bean.motorcadeName);
        holder.tv_sijiname.setText(bean.driverName);
        holder.tv_phone.setText(bean.motorcadeUserPhone);
        final int manageState = bean.manageState;
        // The preference is read on every bind, so a change to it shows once the list is rebound;
        // it yields 0 when the key has never been written.
        SharedPreferences sp = context.getSharedPreferences("tyoryjr", Context.MODE_PRIVATE);
        final int quitState = sp.getInt("tyoryjr",0);


            // A preference value of 0 selects by manageState: 0 shows tv_tongyi and tv_jujue,
            // while 1, 2 and 3 hide them and show tv_yijujue with "已同意", "已拒绝" or "已忽略". Any other
            // manageState changes no visibility, so a reused row keeps its earlier views.
            if (quitState == 0){
                if (manageState == 0) {
                    holder.tv_tongyi.setVisibility(View.VISIBLE);
                    holder.tv_jujue.setVisibility(View.VISIBLE);
                    holder.tv_yijujue.setVisibility(View.GONE);
                } else if (manageState == 1) {
                    holder.tv_tongyi.setVisibility(View.GONE);
                    holder.tv_jujue.setVisibility(View.GONE);
                    holder.tv_yijujue.setVisibility(View.VISIBLE);
                    holder.tv_yijujue.setBackgroundResource(R.drawable.shape_anniu);
                    holder.tv_yijujue.setText("已同意");
                } else if (manageState == 2) {
                    holder.tv_tongyi.setVisibility(View.GONE);
                    holder.tv_jujue.setVisibility(View.GONE);
                    holder.tv_yijujue.setVisibility(View.VISIBLE);
                    holder.tv_yijujue.setBackgroundResource(R.drawable.shape_anniu);
                    holder.tv_yijujue.setText("已拒绝");
                }else if (manageState == 3){
                    holder.tv_tongyi.setVisibility(View.GONE);
                    holder.tv_jujue.setVisibility(View.GONE);
                    holder.tv_yijujue.setVisibility(View.VISIBLE);
                    holder.tv_yijujue.setBackgroundResource(R.drawable.shape_anniu);
                    holder.tv_yijujue.setText("已忽略");
                }
            }else {
                // Any nonzero preference value overrides manageState: the row shows only
                // tv_yijujue, with the shape_theme background and the "退出车队" text.
                holder.tv_tongyi.setVisibility(View.GONE);
                holder.tv_jujue.setVisibility(View.GONE);
                holder.tv_yijujue.setVisibility(View.VISIBLE);
                holder.tv_yijujue.setBackgroundResource(R.drawable.shape_theme);
                holder.tv_yijujue.setText("退出车队");
            }


        // This tap acts only in the nonzero-preference mode; in the status modes it does nothing,
        // because quitState was captured when the row was bound.
        holder.tv_yijujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up again instead of using the bound position, because
                // earlier removals may have shifted rows since this listener was set; -1 means the
                // record is already gone.
                int pos = data.indexOf(bean);
                if (quitState != 0 && pos >= 0){
                    Map<String, Object> map = new HashMap<>();
                    map.put("motorcadeId",bean.motorcadeId);
                    data.remove(pos);
                    notifyItemRemoved(pos);
                    // Rebinding from pos to the end keeps the later rows' positions and listeners
                    // in step with the shortened list; the row is removed before the presenter
                    // call is made.
                    notifyItemRangeChanged(pos, data.size());
                    presenter.TuiChuCheDui(map);
                }
            }
        });
        // Removes the row and sends manageState 1 with the record id; a record no longer in data,
        // as after a double tap, is skipped.
        holder.tv_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = data.indexOf(bean);
                if (pos < 0) return;
                Map<String,Object> map = new HashMap<>();
                map.put("id",bean.id);
                map.put("manageState",1);
                data.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, data.size());
                presenter.TongYiSiJiYaoQing(map);
            }
        });
        // Sends manageState 2 with the record id; the row stays in data and no position lookup is
        // done.
        holder.tv_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("id",bean.id);
                map.put("manageState",2);
                presenter.TongYiSiJiYaoQing(map);
            }
        });
    }



    /**
     * ButterKnife.bind fills the annotated fields from itemView when the holder is made, so each
     * field is set before bindData reads it.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.uheader)
        ImageView uheader;
        @BindView(R.id.tv_cheduiming)
        TextView tv_cheduiming;
        @BindView(R.id.tv_sijiname)
        TextView tv_sijiname;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_tongyi)
        TextView tv_tongyi;
        @BindView(R.id.tv_jujue)
        TextView tv_jujue;
        @BindView(R.id.tv_yijujue)
        TextView tv_yijujue;



        public VHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
