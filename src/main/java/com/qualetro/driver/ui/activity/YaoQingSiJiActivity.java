/*
 * Shows a list of driver records and switches between two tabs. One tab searches by the text typed
 * into et_sousuo through presenter.SiJiSouSuo. The other loads a page through presenter.getData
 * with every filter left empty. Each tab click stores 0 or 1 under the "yqorjl" key in the
 * "yqorjl" preferences and recolours the two tab views so the chosen one uses theme_color. Both
 * presenter callbacks, successYaoQing and getChangyongsijiSuccess, hand json.result.records to bd.
 * Paging state (page, count) and the adapter come from RecyclerViewActivity.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.ChangYongSiJi;
import com.qualetro.driver.presenter.YaoQingSiJiPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.YaoQingSiJiAdapter;
import com.qualetro.driver.ui.view.YaoQingSiJiView;
import com.qualetro.driver.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class YaoQingSiJiActivity extends RecyclerViewActivity<YaoQingSiJiPresenter, YaoQingSiJiAdapter, ChangYongSiJi.ResultBean.RecordsBean> implements YaoQingSiJiView {

    @OnClick(R.id.img_qbback)
    public void backClick() {
        finish();
    }

    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_yaoqingsiji)
    TextView tv_yaoqingsiji;

    @BindView(R.id.tv_yaoqingjilu)
    TextView tv_yaoqingjilu;
    /**
     * Search tab: it marks preference 0, shows the search row and restyles the tabs before it
     * looks at the input. So the tab switches even when nothing is searched.
     */
    @OnClick(R.id.tv_yaoqingsiji)
    public void tv_yaoqingsiji() {
        // commit() writes the flag synchronously, so it is stored before the search request below
        // is sent.
        getSharedPreferences("yqorjl", MODE_PRIVATE).edit().putInt("yqorjl", 0).commit();
        rl_sousuo.setVisibility(View.VISIBLE);
        tv_yaoqingsiji.setBackgroundResource(R.color.theme_color);
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_huiback);
        tv_yaoqingsiji.setTextColor(getResources().getColor(R.color.white));
        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.theme_textcolor));
        String phone = et_sousuo.getText().toString().trim();
        // With blank input the list is emptied and nothing is requested. Stale results from the
        // other tab do not stay on screen under the search tab.
        if (StringUtil.isEmpty(phone.trim())) {
            toast("查询条件不能为空");
            adapter.data.clear();
            adapter.notifyDataSetChanged();
        } else {
            // page goes back to 1 because a search result replaces the list rather than extending
            // the previous paging.
            page = 1;
            adapter.data.clear();
            adapter.notifyDataSetChanged();
            presenter.SiJiSouSuo( phone);
        }
    }

    /**
     * Records tab: it stores preference 1, hides the search row and reloads from page 1 no matter
     * what was typed.
     */
    @OnClick(R.id.tv_yaoqingjilu)
    public void tv_yaoqingjilu() {
        getSharedPreferences("yqorjl", MODE_PRIVATE).edit().putInt("yqorjl", 1).commit();
        rl_sousuo.setVisibility(View.GONE);
        tv_yaoqingsiji.setBackgroundResource(R.color.theme_huiback);
        tv_yaoqingjilu.setBackgroundResource(R.color.theme_color);
        tv_yaoqingsiji.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_yaoqingjilu.setTextColor(getResources().getColor(R.color.white));
        page = 1;
        // The seven empty strings are the presenter's filter arguments, all left unset here.
        presenter.getData(this.page, this.count, "", "", "", "", "", "", "");
    }

    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;

    @BindView(R.id.img_qbback)
    ImageView img_qbback;

    @BindView(R.id.rl_sousuo)
    RelativeLayout rl_sousuo;



    /**
     * Search icon: it sets preference 0 like the search tab but does not restyle the tabs or
     * change the search row's visibility.
     */
    @OnClick(R.id.im_sousuo)
    public void sousuoclick() {
        getSharedPreferences("yqorjl", MODE_PRIVATE).edit().putInt("yqorjl", 0).commit();
        String phone = et_sousuo.getText().toString().trim();
        // Unlike the search tab, blank input here only shows the toast and leaves the current list
        // unchanged.
        if (StringUtil.isEmpty(phone.trim())) {
            toast("查询条件不能为空");
        } else {
            adapter.data.clear();
            page=1;
            // An empty list is passed to bd after the data is cleared and before the search is
            // issued.
            bd(new ArrayList<ChangYongSiJi.ResultBean.RecordsBean>());
            presenter.SiJiSouSuo( phone);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.yaoqingsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "管理";
    }

    @Override
    protected YaoQingSiJiAdapter provideAdapter() {
        return new YaoQingSiJiAdapter(getContext(), this.presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onItemClick(View view, int position, ChangYongSiJi.ResultBean.RecordsBean itemData) {

    }

    @Override
    public YaoQingSiJiPresenter createPresenter() {
        return new YaoQingSiJiPresenter();
    }

    /**
     * Search results arrive here; getChangyongsijiSuccess below does the same with the records-tab
     * data.
     */
    @Override
    public void successYaoQing(ChangYongSiJi json) {
        List<ChangYongSiJi.ResultBean.RecordsBean> message = json.result.records;
        bd(message);
    }

    @Override
    public void errorYaoQing(String error) {
        toast(error);
    }

    @Override
    public void successLiJiYaoQing(String str) {
        toast(str);
    }

    @Override
    public void errorLiJiYaoQing(String str) {
        toast(str);
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi data) {
        List<ChangYongSiJi.ResultBean.RecordsBean> message =data.result.records;
        bd(message);
    }
}
