/*
 * Oil card screen showing the card balance and a paged, searchable list of gas stations. Four
 * presenters share the activity. On start, a token request runs behind a dialog, and only its
 * success loads page 1 through the main list presenter. Later pages come from
 * YouZhanLieBiaoMorePresenter, and a tapped station's details come from YouZhanXiangQingPresenter
 * and appear in an alert. page, count and bd are inherited from RecyclerViewActivity; search and
 * pull-to-refresh reset page to 1 and reuse the stored keyword.
 */
package com.qualetro.driver.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.qualetro.driver.R;
import com.qualetro.driver.model.YouZhanLieBiao;
import com.qualetro.driver.model.YouZhanXiangQing;
import com.qualetro.driver.presenter.GasPresenter;
import com.qualetro.driver.presenter.YouZhanLieBiaoMorePresenter;
import com.qualetro.driver.presenter.YouZhanLieBiaoPresenter;
import com.qualetro.driver.presenter.YouZhanXiangQingPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.YouZhanAdapter;
import com.qualetro.driver.ui.view.GasView;
import com.qualetro.driver.ui.view.YouZhanLieBiaoMoreView;
import com.qualetro.driver.ui.view.YouZhanLieBiaoView;
import com.qualetro.driver.ui.view.YouZhanXiangQingView;
import com.qualetro.driver.utils.LssUserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 油卡：加油平台token、油卡付款、使用记录、油站列表与详情
 */
public class GasActivity extends RecyclerViewActivity<YouZhanLieBiaoPresenter, YouZhanAdapter, YouZhanLieBiao.ResultBean.SearchListBean>
        implements YouZhanLieBiaoView, YouZhanLieBiaoMoreView, YouZhanXiangQingView, GasView {

    /**
     * Presenters beyond the base one; each is attached in initThings and detached in onDestroy
     * before the base teardown.
     */
    GasPresenter gasPresenter;
    YouZhanLieBiaoMorePresenter morePresenter;
    YouZhanXiangQingPresenter xiangQingPresenter;
    TextView tv_youkayue;
    EditText et_sousuo;
    /**
     * Last submitted search text, kept so refresh, token success and load-more query the same
     * filter. Empty until a search is made.
     */
    String keyword = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas;
    }

    @Override
    protected CharSequence provideTitle() {
        return "油卡";
    }

    @Override
    public YouZhanLieBiaoPresenter createPresenter() {
        return new YouZhanLieBiaoPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        gasPresenter = new GasPresenter();
        gasPresenter.attachView(this);
        morePresenter = new YouZhanLieBiaoMorePresenter();
        morePresenter.attachView(this);
        xiangQingPresenter = new YouZhanXiangQingPresenter();
        xiangQingPresenter.attachView(this);
        tv_youkayue = findViewById(R.id.tv_youkayue);
        et_sousuo = findViewById(R.id.et_sousuo);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_shiyongyouka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShiYongYouKaActivity.class);
            }
        });
        findViewById(R.id.tv_shiyongjilu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShiYongJiLuActivity.class);
            }
        });
        findViewById(R.id.im_sousuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is taken only when search is pressed, so text typed but not
                // submitted does not affect refresh or paging.
                keyword = et_sousuo.getText().toString().trim();
                page = 1;
                presenter.getData(page, count, keyword, "", "", "", "", "", "");
            }
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after a fixed 2000 ms delay, independent of when
                // the reload answers.
                refreshLayout.finishRefresh(2000);
                page = 1;
                presenter.getData(page, count, keyword, "", "", "", "", "", "");
            }
        });
        // The token request body is a one-key JSON object holding the stored user's phone. The
        // station list is not loaded until this request answers.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", new LssUserUtil(getContext()).getOwn().getResult().getPhone());
        showDialog();
        gasPresenter.getToken(GsonUtils.toJson(map));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance is re-read on every resume from the profile LssUserUtil holds locally, not from
        // a new server query.
        tv_youkayue.setText("¥" + new LssUserUtil(getContext()).getOwn().getResult().getOilCardBalance());
    }

    @Override
    protected void onDestroy() {
        gasPresenter.detachView();
        morePresenter.detachView();
        xiangQingPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getTokenSuccess(String token) {
        dismissDialog();
        // The token is not kept here; success only triggers the first page load.
        page = 1;
        presenter.getData(page, count, keyword, "", "", "", "", "", "");
    }

    @Override
    public void getTokenFailed(String message) {
        // On failure no list request is made; the list stays empty until the user searches or
        // refreshes.
        dismissDialog();
        toast(message);
    }

    @Override
    public void loadMore() {
        // page is incremented before the request, so after page 1 the next call asks for page 2.
        page++;
        morePresenter.getData(page, count, keyword, "", "", "", "", "", "");
    }

    @Override
    public void getChangyongsijiSuccess(YouZhanLieBiao youZhanLieBiao) {
        // First pages and later pages both bind through the inherited bd.
        bd(youZhanLieBiao.result.searchList);
    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
    }

    @Override
    public void yzlbmSuccess(YouZhanLieBiao youZhanLieBiao) {
        bd(youZhanLieBiao.result.searchList);
    }

    @Override
    public void yzlbmerror(String error) {
        toast(error);
    }

    @Override
    public void onItemClick(View view, int position, YouZhanLieBiao.ResultBean.SearchListBean item) {
        // Only the station id is sent. The dialog is built from the detail response, not from the
        // tapped list item.
        xiangQingPresenter.YouZhanXiangQing(item.id);
    }

    @Override
    public void getYouZhanXiangQingSuccess(YouZhanXiangQing xiangQing) {
        // The detail result reuses the list item type, so the same fields are read for the dialog.
        YouZhanLieBiao.ResultBean.SearchListBean youZhan = xiangQing.result;
        new AlertDialog.Builder(getContext())
                .setTitle(youZhan.gasName)
                .setMessage("地址：" + youZhan.gasAddress
                        + "\n油号：" + youZhan.oilNo
                        + "\n优惠价：" + youZhan.priceYfq + "元/升"
                        + "\n挂牌价：" + youZhan.priceOfficial + "元/升"
                        + "\n距离：" + youZhan.distance + "km")
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void getYouZhanXiangQingerror(String error) {
        toast(error);
    }

    @Override
    protected YouZhanAdapter provideAdapter() {
        // The adapter gets the main list presenter, not the load-more or detail one.
        return new YouZhanAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
}
