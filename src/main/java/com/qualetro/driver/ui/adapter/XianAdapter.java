/*
 * Adapts a list of Xian.ResultBean entries for an AdapterView, giving each entry one
 * activity_lss_item_cityselect row that shows its county name. A ViewHolder kept in the row's tag
 * lets recycled rows skip findViewById.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.Xian;

import java.util.List;

public class XianAdapter extends BaseAdapter {
    Context context;
    List<Xian.ResultBean> list;

    public XianAdapter(Context context, List<Xian.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated without a parent and its text view is remembered in the tag; a
        // recycled row gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.activity_lss_item_cityselect, null);
            holder.tv_diqu = view.findViewById(R.id.tv_diqu);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Set on every call, so a reused row always shows the current county.
        holder.tv_diqu.setText(list.get(position).getCountyName());
        return view;
    }

    class ViewHolder {
        TextView tv_diqu;
    }
}
