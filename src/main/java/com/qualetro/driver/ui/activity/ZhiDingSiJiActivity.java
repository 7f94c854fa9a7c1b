/*
 * Lets the user pick one driver from a paged, pull-to-refresh list and assign that driver to the
 * order whose id arrives in the launching intent's "data" bundle. initThings stores that orderId,
 * and initListeners sets up the refresh header and requests page 1. The presenter's callbacks pass
 * the records to bd or show errors as toasts. The dispatch button scans the adapter's items for a
 * checked driver and sends the order id, the driver id and the stored user's token to
 * appointDriver, and success closes the screen. The search button reloads page 1 with the typed
 * text as the first filter.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.presenter.XuanZeSiJiPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.XuanZeSiJiAdapter;
import com.qualetro.driver.ui.view.XuanZeSiJiView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 常用司机选择页面
 */
public class ZhiDingSiJiActivity extends RecyclerViewActivity<XuanZeSiJiPresenter, XuanZeSiJiAdapter, ChangYongSiJi.ResultBean.RecordsBean> implements XuanZeSiJiView {
    /**
     * The binding calls this empty handler just before onViewClicked on every tap of the same
     * view, so the dispatch logic runs in onViewClicked.
     */
    @OnClick(R.id.tv_newsiji)
    public void tv_newsiji() {
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.im_sousuo)
    ImageView imSousuo;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    /**
     * Reused on every dispatch; the "id" and "transportationDriverId" entries are overwritten each
     * time.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Stays "" until a dispatch tap finds a checked driver, and then keeps the last one found.
     */
    String driverId = "";
    String orderId = "";

    @Override
    public void initListeners() {
        // Relabels the bound button so it acts as the dispatch action.
        tv_newsiji.setText("派单");
        refreshLayout.setDragRate(0.8f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setHeaderHeight(50f);//Header 标准高度（显示下拉高度>=标准高度 把Header推出来）；
        // With the 50 header height, this caps the visible pull at 100; at a 0.8 drag rate a
        // finger pull of 62.5 shows 50, which reaches the trigger point.
        refreshLayout.setHeaderMaxDragRate(2.0f);//最大显示下拉高度/Header标准高度
        refreshLayout.setHeaderTriggerRate(1.0f);// 触发刷新距离 与 HeaderHeight 的比率
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after a fixed 2000 ms delay, whether or not the data
                // has arrived.
                refreshLayout.finishRefresh(2000);
                // Restarting at page 1 with every filter blank means a pull-to-refresh also drops
                // any search text in effect.
                page = 1;
                presenter.getNewData(page, count, "", "", "", "", "", "", "");
            }
        });
        // The first load shows no dialog, but the success and error callbacks still call
        // dismissDialog.
        presenter.getNewData(page, count, "", "", "", "", "", "", "");


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        // Requires a "data" bundle in the intent; this id is later sent as the "id" of the
        // appointment.
        orderId = bundle.getString("orderId");
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi) {
        dismissDialog();
        // Passes the returned page's records to the base class's bd.
        bd(changYongSiJi.result.records);
    }

    @Override
    public void getChangyongsijierror(String error) {
        dismissDialog();
        toast(error);
    }

    /**
     * Only a toast is shown; this class does not reload the list afterwards.
     */
    @Override
    public void getChangyongsijiDeleteSuccess(String error) {
        toast(error);
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择司机";
    }

    @Override
    protected XuanZeSiJiAdapter provideAdapter() {
        return new XuanZeSiJiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(View view, int pos, ChangYongSiJi.ResultBean.RecordsBean itemData) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_changyongsiji;
    }

    @Override
    public XuanZeSiJiPresenter createPresenter() {
        return new XuanZeSiJiPresenter();
    }

    @Override
    public void success(String msg) {
        dismissDialog();
        toast(msg);
        // Closing the screen returns to the caller once the appointment succeeds.
        finish();
    }

    @Override
    public void error(String s) {
        dismissDialog();
        // An empty message is replaced with a default failure text.
        toast(s.equals("") ? "下单失败！" : s);
    }

    @OnClick({R.id.im_sousuo, R.id.tv_newsiji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_newsiji:
                boolean ischecked = false;
                // Every item is scanned, so when several are checked the last one wins. For
                // example, with items 2 and 5 checked, driverId becomes item 5's id.
                for (ChangYongSiJi.ResultBean.RecordsBean driver : adapter.data) {
                    if (driver.isChecked) {
                        ischecked = true;
                        driverId = driver.driverId;
                    }
                }
                if (ischecked) {
                    showDialog();
                    map.put("id", orderId);
                    map.put("transportationDriverId", driverId);
                    // The request is authorised with the token of the locally stored login.
                    LSSLogin user = new LssUserUtil(getContext()).getUser();
                    presenter.appointDriver(user.getResult().getToken(), map);
                } else {
                    toast("请先选择司机再进行派单");
                }

                break;
            case R.id.im_sousuo:

                // The trim check only rejects blank input; the untrimmed text is what gets sent,
                // so " abc" is searched with its leading space.
                if (StringUtils.isEmpty(etSousuo.getText().toString().trim())) {
                    toast("查询条件不能为空");
                } else {
                    showDialog();
                    // Resetting the page means search results always start from the first page.
                    page = 1;
                    presenter.getNewData(page, count, etSousuo.getText().toString(), "", "", "", "", "", "");
                }
                break;
        }
    }
}
