/*
 * Fleet screen with two tabs over one list, plus a field to apply to a fleet by its phone number.
 * Tab 0 lists fleet invitations, loaded through getData; tab 1 lists joined fleets, loaded through
 * YiJiaCheDui. Views and clicks are bound with ButterKnife annotations. showTab stores the tab,
 * restyles both labels and reloads page 1. Every reload and paging call goes through load, so the
 * current tab chooses the request. After a delete or an application, whether it succeeds or fails,
 * the list reloads from page 1.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.model.BeiYaoJiLu;
import com.qualetro.driver.presenter.LssJiaRuCheDuiPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.LssMyJiaRuCheDuiAdapter;
import com.qualetro.driver.ui.view.LssJiaRuCheDuiView;
import com.qualetro.driver.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/*
 * 加入车队：车队邀请（同意/拒绝）、已加入车队（退出）、申请加入车队
 */
public class LssJiaRuCheDuiActivity extends RecyclerViewActivity<LssJiaRuCheDuiPresenter, LssMyJiaRuCheDuiAdapter, BeiYaoJiLu.ResultBean.RecordsBean> implements LssJiaRuCheDuiView {

    @BindView(R.id.tv_shenqingchedui)
    TextView tv_shenqingchedui;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tongyijiaru)
    TextView tv_tongyijiaru;
    @BindView(R.id.tv_yijiaru)
    TextView tv_yijiaru;
    @BindView(R.id.img_qbback)
    ImageView img_qbback;

    /**
     * Selected tab, 0 invitations or 1 joined; read by load.
     */
    int tab = 0;

    @OnClick(R.id.img_qbback)
    public void imback() {
        finish();
    }

    @OnClick(R.id.tv_shenqingchedui)
    public void tv_shenqingchedui() {
        String phone = ((EditText) findViewById(R.id.et_chedui_phone)).getText().toString().trim();
        // An empty phone stops here with a prompt and sends no request.
        if (StringUtil.isEmpty(phone)) {
            toast("请输入车队手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        showDialog();
        presenter.ShenQingCheDui(map);
    }

    @OnClick(R.id.tv_tongyijiaru)
    public void tv_tongyijiaru() {
        showTab(0);
    }

    @OnClick(R.id.tv_yijiaru)
    public void tv_yijiaru() {
        showTab(1);
    }

    void showTab(int t) {
        tab = t;
        // The tab is also saved under "tyoryjr" with commit, which writes synchronously; this
        // class does not read it back.
        getSharedPreferences("tyoryjr", MODE_PRIVATE).edit().putInt("tyoryjr", t).commit();
        tv_tongyijiaru.setBackgroundResource(t == 0 ? R.color.theme_color : R.color.theme_huiback);
        tv_yijiaru.setBackgroundResource(t == 1 ? R.color.theme_color : R.color.theme_huiback);
        tv_tongyijiaru.setTextColor(getResources().getColor(t == 0 ? R.color.white : R.color.theme_textcolor));
        tv_yijiaru.setTextColor(getResources().getColor(t == 1 ? R.color.white : R.color.theme_textcolor));
        // A tab switch restarts at page 1 before loading the other list.
        page = 1;
        load();
    }

    void load() {
        if (tab == 0) {
            presenter.getData(page, count, "", "", "", "", "", "", "");
        } else {
            presenter.YiJiaCheDui(page, count, "", "", "", "", "", "", "");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_jiaruchedui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的车队";
    }

    @Override
    protected LssMyJiaRuCheDuiAdapter provideAdapter() {
        return new LssMyJiaRuCheDuiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public LssJiaRuCheDuiPresenter createPresenter() {
        return new LssJiaRuCheDuiPresenter();
    }

    @Override
    public void initListeners() {
        // The first load happens here through showTab(0), which also sets the initial tab styling.
        showTab(0);
    }

    @Override
    public void onItemClick(View view, int position, BeiYaoJiLu.ResultBean.RecordsBean itemData) {
    }

    @Override
    public void loadMore() {
        // load picks the request by tab, so paging continues the list currently shown.
        page++;
        load();
    }

    @Override
    public void getChangyongsijiSuccess(BeiYaoJiLu result) {
        bd(result.result.records);
    }

    @Override
    public void getChangyongsijierror(String error) {
        // The dialog is dismissed here because a failed request may have been started behind
        // showDialog.
        dismissDialog();
        toast(error);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String result) {
        // After a delete the current tab reloads from page 1.
        toast(result);
        page = 1;
        load();
    }

    @Override
    public void shenqingcheduisuccess(String result) {
        dismissDialog();
        toast(result);
        page = 1;
        load();
    }

    @Override
    public void shenqingcheduierror(String error) {
        // A failed application still reloads the current tab.
        dismissDialog();
        toast(error);
        page = 1;
        load();
    }
}
