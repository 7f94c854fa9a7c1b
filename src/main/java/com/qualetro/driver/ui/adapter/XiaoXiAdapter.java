/*
 * Renders notice records as list rows on top of the shared base adapter. provideItemLayoutId names
 * the row layout, and createVH wraps each row view in a VHolder. bindData then fills that holder
 * from the record at the given position in the inherited data list, so data must hold at least
 * position + 1 records when a row binds.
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

import com.qualetro.driver.R;
import com.qualetro.driver.model.XiaoXi;
import com.qualetro.driver.presenter.LssNoticePresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

public class XiaoXiAdapter extends BaseAdapter<XiaoXiAdapter.VHolder, XiaoXi.ResultBean.RecordsBean, LssNoticePresenter> {

    public XiaoXiAdapter(Context context, LssNoticePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        XiaoXi.ResultBean.RecordsBean mRes = data.get(position);
        holder.tv_leixing.setText(mRes.title);
        holder.tv_shijian.setText(mRes.noticeCreateTime);
        holder.tv_neirong.setText(mRes.content);
        // Only isItRead equal to 0 shows the red dot; any other value, such as 1, shows the gray
        // one.
        if (mRes.isItRead == 0) {
            holder.im_xtyd.setImageResource(R.drawable.point_red);
        } else {
            holder.im_xtyd.setImageResource(R.drawable.point_gray);
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_xiaoxi_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_leixing)
        TextView tv_leixing;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_neirong)
        TextView tv_neirong;
        @BindView(R.id.im_xtyd)
        ImageView im_xtyd;

        public VHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching VHolder_ViewBinding class, so they
            // are usable once this constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

}
