/*
 * Sets up the receivables entry screen. It creates the adapter with the presenter and places one
 * YingShou entry in the adapter's data. That entry holds two type options, "收入" and "支出", and two
 * shouzhi options, "货损" and "补贴".
 */
package com.qualetro.driver.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.YingShou;
import com.qualetro.driver.presenter.YingShouLuRuPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.YingShouLuRuAdapter;
import com.qualetro.driver.ui.view.YingShouLuRuView;

import java.util.ArrayList;
import java.util.List;

public class YingShouLuRuActivity extends ToolBarActivity<YingShouLuRuPresenter> implements YingShouLuRuView {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    YingShouLuRuAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.a_yingshouluru;
    }

    @Override
    protected CharSequence provideTitle() {
        return "应收录入";
    }

    /**
     * The layout manager and adapter are attached before the data is added, so the adapter has to
     * exist before adapter.data is used.
     */
    @Override
    public void initListeners() {
        rv_data.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        adapter = new YingShouLuRuAdapter(getContext(),presenter);
        rv_data.setAdapter(adapter);
        // The list holds exactly one YingShou, and both option lists are set on that same object.
        List<YingShou> yingShous = new ArrayList<>();
        YingShou yingshou = new YingShou();
        List<String> yingshouLists = new ArrayList<>();
        yingshouLists.add("收入");
        yingshouLists.add("支出");
        yingshou.type = yingshouLists;

        List<String> yingshouzhis = new ArrayList<>();
        yingshouzhis.add("货损");
        yingshouzhis.add("补贴");
        yingshou.shouzhi = yingshouzhis;

        yingShous.add(yingshou);

        // The data is added straight into the adapter's list without a notify call.
        adapter.data.addAll(yingShous);
    }

    @Override
    public YingShouLuRuPresenter createPresenter() {
        return new YingShouLuRuPresenter();
    }
}
