/*
 * Frequent-route screen with two modes over one list. Tapping a route returns its loading and
 * unloading area names and ids to the caller with result code 30301. The toolbar action toggles
 * guanli: manage mode swaps in a second adapter and shows a button that opens the add-route
 * screen. The list reloads from page 1 on every resume, on pull-to-refresh and after a load error.
 */
package com.qualetro.driver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.ChangYongXianLu;
import com.qualetro.driver.presenter.LssChangYongXianLuPresenter;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity;
import com.qualetro.driver.ui.adapter.LssMyChangFaZhuanQuAdapter;
import com.qualetro.driver.ui.adapter.LssMyChangYongXianLuAdapter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.ui.view.LssChangYongXianLuView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 常跑专区：点线路带回货源大厅；管理模式下新增、编辑、删除常用线路
 */
public class LssMyChangFaZhuanQuActivity extends RecyclerViewActivity<LssChangYongXianLuPresenter, BaseAdapter, ChangYongXianLu.ResultBean.RecordsBean>
        implements LssChangYongXianLuView {
    /**
     * Both are built in provideAdapter. zhuanQuAdapter is the browse-mode default, and action
     * switches the inherited adapter between them.
     */
    LssMyChangFaZhuanQuAdapter zhuanQuAdapter;
    LssMyChangYongXianLuAdapter xianLuAdapter;
    RecyclerView recycler_view;
    SmartRefreshLayout refresh_layout;
    TextView tv_xinzeng;
    /**
     * Starts false, matching the browse adapter and the "管理" label set in initThings.
     */
    boolean guanli = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_changfazhuanqu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "常跑专区";
    }

    @Override
    public LssChangYongXianLuPresenter createPresenter() {
        return new LssChangYongXianLuPresenter();
    }

    @Override
    protected BaseAdapter provideAdapter() {
        zhuanQuAdapter = new LssMyChangFaZhuanQuAdapter(getContext(), presenter);
        xianLuAdapter = new LssMyChangYongXianLuAdapter(getContext(), presenter);
        // xianLuAdapter reuses zhuanQuAdapter's data reference, so both show the same records as
        // long as that object is filled in place.
        xianLuAdapter.data = zhuanQuAdapter.data;
        return zhuanQuAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recycler_view = findViewById(R.id.recycler_view);
        refresh_layout = findViewById(R.id.refreshLayout);
        tv_xinzeng = findViewById(R.id.tv_xinzeng);
        // The toolbar action is shown here because canAction enables it unconditionally.
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("管理");
    }

    @Override
    public void initListeners() {
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after 500 ms while reload runs.
                refreshLayout.finishRefresh(500);
                reload();
            }
        });
        tv_xinzeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LssMyXinZengChangYongDiZhiActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first display, so this is the initial load, and it picks up routes
        // added on the add screen.
        reload();
    }

    void reload() {
        page = 1;
        presenter.getData(page, count, "", "", "", "", "", "", "");
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        guanli = !guanli;
        // The inherited adapter field is replaced too, keeping it in step with what the
        // RecyclerView shows.
        adapter = guanli ? xianLuAdapter : zhuanQuAdapter;
        recycler_view.setAdapter(adapter);
        tvAction.setText(guanli ? "完成" : "管理");
        tv_xinzeng.setVisibility(guanli ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, ChangYongXianLu.ResultBean.RecordsBean item) {
        Intent intent = new Intent();
        intent.putExtra("zhuanghuodiqu1", item.getLoadingName());
        intent.putExtra("xiehuodiqu1", item.getUnloadName());
        intent.putExtra("zhuanghuodiqu", item.getLoadingAreaId());
        intent.putExtra("xiehuodiqu", item.getUnloadAreaId());
        // 30301 is a custom result code, so the caller must check for it rather than RESULT_OK.
        // Names go under the keys ending in "1" and area ids under the plain keys.
        setResult(30301, intent);
        finish();
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongXianLu result) {
        bd(result.getResult().getRecords());
    }

    @Override
    public void getChangyongsijierror(String error) {
        toast(error);
        // An error shows a toast and then requests page 1 again.
        reload();
    }

    @Override
    public void getdeletsuccess(String result) {
        // A successful delete only shows the message; no reload is made here.
        toast(result);
    }
}
