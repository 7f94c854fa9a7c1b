/*
 * Shows a paged list of records in a RecyclerView, with a search box and pull-to-refresh. The
 * first load runs from initListeners with phoneNumber, which stays empty. Searching and refreshing
 * both reset page to 1 and reload using the trimmed text of et_sousuo as the keyword. The
 * presenter returns results through successDangAn, which passes the records to bd. page, count,
 * keyword, adapter and bd are inherited from RecyclerViewActivitylss.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.DangAn;
import com.qualetro.driver.presenter.LssDangAnPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivitylss;
import com.qualetro.driver.ui.adapter.DangAnAdapter;
import com.qualetro.driver.ui.view.LssDangAnView;
import com.qualetro.driver.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LssMyDangAnActivity extends RecyclerViewActivitylss<LssDangAnPresenter, DangAnAdapter, DangAn.ResultBean.RecordsBean> implements LssDangAnView {

    /**
     * Never changed here, so the first request sends an empty keyword.
     */
    String phoneNumber = "";

    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;
    @OnClick({R.id.im_sousuo})
    public void sousuoclick() {
        // Stores 0 under "yqorjl" in private preferences on every tap, before the empty check, so
        // the value is written even when the search is refused.
        getSharedPreferences("yqorjl", MODE_PRIVATE).edit().putInt("yqorjl", 0).commit();
        String sousuotj = et_sousuo.getText().toString().trim();

        if (StringUtil.isEmpty(sousuotj.trim())) {
            toast("查询条件不能为空");
        } else {
            // The old rows are cleared and bd gets an empty list before the request goes out,
            // because page restarts at 1 and the new results begin fresh.
            adapter.data.clear();
            page = 1;
            keyword = sousuotj;
            bd(new ArrayList<>());
            // The first argument is 0 here, as in the other two calls to getData.
            presenter.getData(0, page, count, sousuotj);
        }
    }
    // 整个刷新控件, 保存着刷新中, 刷新完成时的状态
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void initListeners() {

        //配置refreshLayout滑动控件
        refreshLayout.setDragRate(0.8f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setHeaderHeight(50);//Header标准高度（显示下拉高度>=标准高度 把Header完全显示）
        refreshLayout.setHeaderMaxDragRate(2f);//最大显示下拉高度/Header标准高度
        refreshLayout.setHeaderTriggerRate(1.0f);//触发刷新距离 与 HeaderHeight 的比率

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header animation ends after 2000 ms no matter when the reply arrives.
                refreshLayout.finishRefresh(2000);
                page = 1;
                // Refresh reuses whatever is in the search box, even empty text, which sousuoclick
                // would refuse.
                keyword = et_sousuo.getText().toString().trim();
                presenter.getData(0, page, count, keyword);
            }
        });
        presenter.getData(0, page, count, phoneNumber);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_dangan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "协议档案";
    }

    @Override
    protected DangAnAdapter provideAdapter() {
        return new DangAnAdapter(getContext(),presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public LssDangAnPresenter createPresenter() {
        return new LssDangAnPresenter();
    }

    @Override
    public void successDangAn(DangAn dangAn) {

        // The records go straight to bd; how they combine with earlier pages when page is above 1
        // is decided in the base class.
        bd(dangAn.result.records);

    }

    @Override
    public void errorDangAn(String result) {
        toast(result);
    }
    /**
     * Tapping a row does nothing on this screen.
     */
    @Override
    public void onItemClick(View item, int position, DangAn.ResultBean.RecordsBean data) {

    }
}
