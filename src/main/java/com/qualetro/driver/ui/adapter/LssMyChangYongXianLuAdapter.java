/*
 * Lists ChangYongXianLu.ResultBean.RecordsBean records as rows of the
 * activity_lss_changyongdizhi_item layout. bindData fills five texts from the record and attaches
 * two listeners. ll_bianji opens LssMyXinZengChangYongDiZhiActivity with the record's fields
 * packed into a Bundle. ll_shanchu passes the record's id to the presenter's TmscommonLineDelete
 * and removes the record from the inherited data list at once. Both listeners capture the record
 * itself rather than the bound position.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.model.ChangYongXianLu;
import com.qualetro.driver.presenter.LssChangYongXianLuPresenter;
import com.qualetro.driver.ui.activity.LssMyXinZengChangYongDiZhiActivity;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class LssMyChangYongXianLuAdapter extends BaseAdapter<LssMyChangYongXianLuAdapter.VHolder, ChangYongXianLu.ResultBean.RecordsBean, LssChangYongXianLuPresenter> {

    public LssMyChangYongXianLuAdapter(Context context, LssChangYongXianLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(final VHolder holder, final int position) {
        final ChangYongXianLu.ResultBean.RecordsBean item = data.get(position);
        holder.tv_zhuanghuodi.setText(item.getLoadingName());
        // Labels, names and phones are joined directly: name N and phone P give "装货人:  N电话:  P".
        holder.tv_zhuanghuorenhedianhua.setText("装货人:  " + item.getFreighterName() + "电话:  " + item.getLoadingPhone());
        holder.tv_xiehuodi.setText(item.getUnloadName());
        holder.tv_xiehuorenhedianhua.setText("卸货人:  " + item.getDischargerName() + "电话:  " + item.getUnloadPhone());
        // The distance is appended exactly as returned; no unit is added here.
        holder.tv_juli.setText("全程约" + item.getHaulDistance());
        holder.ll_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // Area ids go under zhuanghuodiqu and xiehuodiqu, and area names go under the
                   // same keys with 1 appended. The unload phone and the id are turned into
                   // strings by appending "".
                   Bundle bundle = new Bundle();
                    bundle.putString("zhuanghuodi", item.getLoadingAddress());
                    bundle.putString("zhuanghuoren", item.getFreighterName());
                    bundle.putString("zhuanghuodianhua", item.getLoadingPhone());
               bundle.putString("xiehuodi", item.getUnloadAddress());
                    bundle.putString("xiehuoren", item.getDischargerName());
                    bundle.putString("xiehuodianhua", item.getUnloadPhone() + "");
                    bundle.putString("zhuanghuodiqu", item.getLoadingAreaId());
                    bundle.putString("xiehuodiqu", item.getUnloadAreaId());
                    bundle.putString("zhuanghuodiqu1", item.getLoadingName());
                    bundle.putString("xiehuodiqu1", item.getUnloadName());
                    bundle.putString("id", item.getId() + "");
                        // The whole Bundle travels as the single extra "data", not as separate
                        // extras.
                        context.startActivity(new Intent(context, LssMyXinZengChangYongDiZhiActivity.class).putExtra("data", bundle));

            }
        });
        holder.ll_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is looked up at click time because the bind-time position goes stale
                // once earlier rows are removed. If the record is no longer in data, for example
                // after a second tap on an already removed row, the click does nothing.
                int pos = data.indexOf(item);
                if (pos < 0) return;
                String id = item.getId();
                // The presenter receives only the record's id, and no result from this call is
                // checked before the row is removed locally.
                presenter.TmscommonLineDelete(id);
                data.remove(pos);
                // Example: with three records, deleting index 1 leaves two, and the range
                // notification rebinds the former index 2 at its new index 1.
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, data.size());


            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_changyongdizhi_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zhuanghuodi)
        TextView tv_zhuanghuodi;
        @BindView(R.id.tv_zhuanghuorenhedianhua)
        TextView tv_zhuanghuorenhedianhua;
        @BindView(R.id.tv_xiehuodi)
        TextView tv_xiehuodi;
        @BindView(R.id.tv_xiehuorenhedianhua)
        TextView tv_xiehuorenhedianhua;
        @BindView(R.id.tv_juli)
        TextView tv_juli;
        @BindView(R.id.ll_bianji)
        LinearLayout ll_bianji;
        @BindView(R.id.ll_shanchu)
        LinearLayout ll_shanchu;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
