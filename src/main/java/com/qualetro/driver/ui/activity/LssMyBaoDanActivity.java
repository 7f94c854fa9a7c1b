package com.qualetro.driver.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BaoDan;
import com.qualetro.driver.model.GetTouBaoUrl;
import com.qualetro.driver.presenter.LssBaoDanPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivitylss;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.ui.view.LssBaoDanView;
import com.qualetro.driver.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的保单
 */
public class LssMyBaoDanActivity extends RecyclerViewActivitylss<LssBaoDanPresenter, LssMyBaoDanActivity.BaoDanAdapter, BaoDan.ResultBean.RecordsBean> implements LssBaoDanView {

    EditText et_sousuo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_dangan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的保单";
    }

    @Override
    public void initListeners() {
        et_sousuo = findViewById(R.id.et_sousuo);
        et_sousuo.setHint("请输入保单号、运单号或货物名称");
        findViewById(R.id.im_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = et_sousuo.getText().toString().trim();
                page = 1;
                presenter.getData(0, page, count, keyword);
            }
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                page = 1;
                presenter.getData(0, page, count, keyword);
            }
        });
        presenter.getData(0, page, count, keyword);
    }

    @Override
    protected BaoDanAdapter provideAdapter() {
        return new BaoDanAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public LssBaoDanPresenter createPresenter() {
        return new LssBaoDanPresenter();
    }

    @Override
    public void successBaoDan(BaoDan result) {
        bd(result.result.records);
    }

    @Override
    public void errorBaoDan(String error) {
        toast(error);
    }

    @Override
    public void successbdurl(GetTouBaoUrl result) {
        toast(result.message);
    }

    @Override
    public void onItemClick(View view, int position, BaoDan.ResultBean.RecordsBean record) {
        if (StringUtil.isEmpty(record.insuranceUrl)) {
            presenter.GetTouBaoUrl(record.id);
        } else {
            Bundle b = new Bundle();
            b.putString("jsonStr", record.insuranceUrl);
            b.putString("title", "查看保单");
            startActivity(LssPDFActivity.class, b);
        }
    }

    static class BaoDanAdapter extends BaseAdapter<BaoDanAdapter.VHolder, BaoDan.ResultBean.RecordsBean, LssBaoDanPresenter> {

        BaoDanAdapter(Context context, LssBaoDanPresenter presenter) {
            super(context, presenter);
        }

        @Override
        public int provideItemLayoutId() {
            return R.layout.activity_lss_baodan_item;
        }

        @Override
        public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
            return new VHolder(itemView);
        }

        @Override
        public void bindData(VHolder holder, int position) {
            BaoDan.ResultBean.RecordsBean record = data.get(position);
            holder.tv_baodanhao.setText("保单号：" + (StringUtil.isEmpty(record.policyNo) ? "暂无" : record.policyNo));
            holder.tv_zhuangtai.setText(record.status);
            holder.tv_yundanhao.setText("关联运单：" + record.waybillNumber);
            holder.tv_huoming.setText("货物：" + record.goodsName);
            holder.tv_jine.setText("保额：" + record.insuredAmount + "元   保费：" + record.premium + "元");
            holder.tv_shijian.setText(record.createTime);
        }

        static class VHolder extends RecyclerView.ViewHolder {
            TextView tv_baodanhao, tv_zhuangtai, tv_yundanhao, tv_huoming, tv_jine, tv_shijian;

            VHolder(View itemView) {
                super(itemView);
                tv_baodanhao = itemView.findViewById(R.id.tv_baodanhao);
                tv_zhuangtai = itemView.findViewById(R.id.tv_zhuangtai);
                tv_yundanhao = itemView.findViewById(R.id.tv_yundanhao);
                tv_huoming = itemView.findViewById(R.id.tv_huoming);
                tv_jine = itemView.findViewById(R.id.tv_jine);
                tv_shijian = itemView.findViewById(R.id.tv_shijian);
            }
        }
    }
}
