/*
 * Lists reviews under two tabs: tab 0 requests presenter.getData and tab 1 requests WoPingJia.
 * showTab stores the tab, restyles both buttons, resets page to 1 and loads. loadMore advances
 * page and reloads the same tab. Records arrive in pjSuccess, which passes them to bd and shows
 * tv_empty when the adapter holds none. pjerror steps page back so the failed page can be
 * requested again.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.model.HaoPingLv;
import com.qualetro.driver.model.PingJia;
import com.qualetro.driver.presenter.LssYongHuPingJiaPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.PingJiaGuanLiAdapter;
import com.qualetro.driver.ui.view.LssYongHuPingJiaView;

/*
 * 评价管理：评价我的 / 我评价的
 */
public class LssMyPingJiaGuanLiActivity extends RecyclerViewActivity<LssYongHuPingJiaPresenter, PingJiaGuanLiAdapter, PingJia.ResultBean.RecordsBean> implements LssYongHuPingJiaView {
    TextView tvPingjiawo;
    TextView tvWopingjia;
    /**
     * 0 selects tvPingjiawo and 1 selects tvWopingjia; load reads this field to pick the request.
     */
    int tab = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pingjiaguanli;
    }

    @Override
    protected CharSequence provideTitle() {
        return "评价管理";
    }

    @Override
    public LssYongHuPingJiaPresenter createPresenter() {
        return new LssYongHuPingJiaPresenter();
    }

    @Override
    protected PingJiaGuanLiAdapter provideAdapter() {
        // The adapter receives the tv_empty view along with the presenter.
        return new PingJiaGuanLiAdapter(getContext(), presenter, findViewById(R.id.tv_empty));
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initListeners() {
        tvPingjiawo = findViewById(R.id.tv_pingjiawo);
        tvWopingjia = findViewById(R.id.tv_wopingjia);
        tvPingjiawo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        tvWopingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        // Opens on tab 0 and triggers the first load.
        showTab(0);
    }

    void showTab(int t) {
        tab = t;
        // For t = 1, tvWopingjia gets theme_color with white text and tvPingjiawo gets
        // theme_huiback with theme_textcolor text.
        tvPingjiawo.setBackgroundResource(t == 0 ? R.color.theme_color : R.color.theme_huiback);
        tvWopingjia.setBackgroundResource(t == 1 ? R.color.theme_color : R.color.theme_huiback);
        tvPingjiawo.setTextColor(getResources().getColor(t == 0 ? R.color.white : R.color.theme_textcolor));
        tvWopingjia.setTextColor(getResources().getColor(t == 1 ? R.color.white : R.color.theme_textcolor));
        page = 1;
        load();
    }

    void load() {
        if (tab == 0) {
            // Page and count are the only values supplied; the other seven arguments are empty
            // strings.
            presenter.getData(page, count, "", "", "", "", "", "", "");
        } else {
            presenter.WoPingJia(page, count);
        }
    }

    @Override
    public void loadMore() {
        // page is raised before the request, and pjerror lowers it again if the request fails.
        page++;
        load();
    }

    @Override
    public void onItemClick(View view, int position, PingJia.ResultBean.RecordsBean itemData) {
    }

    @Override
    public void pjSuccess(PingJia result) {
        bd(result.result.records);
        // This runs after bd, so it reflects the adapter contents after the update.
        findViewById(R.id.tv_empty).setVisibility(adapter.data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void pjerror(String error) {
        // For example, if page 3 fails, page returns to 2 and the next loadMore asks for 3 again;
        // page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        hasMore();
        toast(error);
    }

    @Override
    public void getCommentList(CommentItem result) {
    }

    @Override
    public void haopinglvSuccess(HaoPingLv result) {
    }

    @Override
    public void success(String result) {
        toast(result);
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
