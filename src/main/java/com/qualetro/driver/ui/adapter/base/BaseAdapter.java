/*
 * Base for list adapters: a subclass gives the row layout id, builds the holder from the inflated
 * row and fills it per position. This class owns the backing list, the item count and the click
 * wiring. Because data is public and read directly by getItemCount and the click handler, code
 * that changes it outside addDatas or removeItem must notify the adapter itself.
 */
package com.qualetro.driver.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T, P> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected P presenter;
    protected View checkView;
    public List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, P presenter) {
        this(context);
        this.presenter = presenter;
    }

    public BaseAdapter(Context context, P presenter, View checkView) {
        this(context, presenter);
        this.checkView = checkView;
    }

    public abstract int provideItemLayoutId();

    public abstract VH createVH(ViewGroup parent, int viewType, View itemView);

    public abstract void bindData(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(provideItemLayoutId(), parent, false);
        return createVH(parent, viewType, itemView);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        bindData(holder, position);
        // The listener is checked at bind time, so a listener set after rows are bound reaches
        // them only when they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so a click after
                    // removals still maps to the right item. NO_POSITION, as while a row is being
                    // removed, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    onItemClickListener.onItemClick(v, pos, data.get(pos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addDatas(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(T t) {
        // indexOf matches by equals and finds only the first match; an item not in the list
        // changes nothing.
        int pos = data.indexOf(t);
        if (pos >= 0) {
            data.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }
}
