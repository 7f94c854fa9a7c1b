/*
 * Edits a growing list of YingShou rows. Each row shows its price in an EditText and gets two
 * spinners built from the row's type and shouzhi lists. Only the last row shows the add button;
 * tapping it appends a new YingShou that shares the clicked row's lists and redraws the whole
 * list. Typed text flows back through the holder's watcher into whichever YingShou the holder
 * currently points at.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.YingShou;
import com.qualetro.driver.presenter.YingShouLuRuPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

/**
 * 应收录入：每行金额、收支类型、款项
 */
public class YingShouLuRuAdapter extends BaseAdapter<YingShouLuRuAdapter.VHolder, YingShou, YingShouLuRuPresenter> {

    public YingShouLuRuAdapter(Context context, YingShouLuRuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.yingshouluru_item;
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        final YingShou yingShou = data.get(position);
        // This must come before setText below. The watcher fires on setText and writes into
        // holder.yingShou, so assigning the model first stops a recycled holder from writing this
        // row's price into the row it showed before.
        holder.yingShou = yingShou;
        holder.et_jine.setText(yingShou.price);
        // Fresh spinner adapters are built on every bind, and no selection is stored in YingShou
        // here; only the price is written back to the model.
        holder.sp_leixing.setAdapter(new SpinnerAdapter<>(context, R.layout.row_spn_dropdown, yingShou.type));
        holder.sp_shouzhi.setAdapter(new SpinnerAdapter<>(context, R.layout.row_spn_dropdown, yingShou.shouzhi));
        holder.tv_tianjia.setVisibility(position == data.size() - 1 ? View.VISIBLE : View.GONE);
        holder.tv_tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YingShou next = new YingShou();
                // The new row gets the same list objects, not copies, so both rows' spinners draw
                // from shared lists.
                next.type = yingShou.type;
                next.shouzhi = yingShou.shouzhi;
                data.add(next);
                // A full refresh is needed because the previous last row must also hide its add
                // button when the new row appears.
                notifyDataSetChanged();
            }
        });
    }

    class VHolder extends RecyclerView.ViewHolder {
        EditText et_jine;
        Spinner sp_leixing;
        Spinner sp_shouzhi;
        TextView tv_tianjia;
        YingShou yingShou;

        VHolder(View itemView) {
            super(itemView);
            et_jine = itemView.findViewById(R.id.et_jine);
            sp_leixing = itemView.findViewById(R.id.sp_leixing);
            sp_shouzhi = itemView.findViewById(R.id.sp_shouzhi);
            tv_tianjia = itemView.findViewById(R.id.tv_tianjia);
            et_jine.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Null until the first bind, so text typed before then is not stored.
                    if (yingShou != null) {
                        yingShou.price = s.toString();
                    }
                }
            });
        }
    }
}
