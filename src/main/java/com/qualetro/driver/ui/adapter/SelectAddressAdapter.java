/*
 * Shows address search results, each a PoiItem, as RecyclerView rows with a title, a snippet line
 * and a check mark on the chosen entry. The BaseAdapter superclass supplies the data list and
 * calls createVH, provideItemLayoutId and bindData. VHolder gets its views through ButterKnife.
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

import com.amap.api.services.core.PoiItem;
import com.qualetro.driver.R;
import com.qualetro.driver.presenter.SelectAddressPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class SelectAddressAdapter extends BaseAdapter<SelectAddressAdapter.VHolder, PoiItem, SelectAddressPresenter> {
    public SelectAddressAdapter(Context context, SelectAddressPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_select_address_item;
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // Takes the item at the adapter position; its title and snippet go straight into the two
        // text views.
        final PoiItem poi = data.get(position);
        holder.name.setText(poi.getTitle());
        holder.content.setText(poi.getSnippet());
        // the email field is used as the selection marker
        if(poi.getEmail().equals("checked")){
            // Only an exact, case-sensitive "checked" shows the icon. Any other value sets it
            // GONE, so a recycled row never keeps an old mark and the icon takes no space.
            holder.checked.setVisibility(View.VISIBLE);
        }else{
            holder.checked.setVisibility(View.GONE);
        }
    }

    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.checked)
        ImageView checked;
        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
