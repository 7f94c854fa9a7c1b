/*
 * Base for list screens: initThings builds the adapter, makes this activity its item-click
 * listener, and attaches it with the subclass's layout manager to the bound recycler view. bd
 * swaps in a whole list at once. The paging callbacks are left empty for subclasses to override.
 */
package com.qualetro.driver.ui.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.ui.view.base.LoadMoreView;

import java.util.List;

import butterknife.BindView;

/**
 * 列表Activity（运单选择）：数据一次给全，不分页
 */
public abstract class RecyclerView2Activity<P extends BasePresenterImp, A extends BaseAdapter, T> extends ToolBarActivity<P>
        implements LoadMoreView, BaseAdapter.OnItemClickListener<T> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    protected A adapter;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Runs after super.initThings, so the views are already bound; provideAdapter must not
        // return null.
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    protected abstract A provideAdapter();

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    public abstract void onItemClick(View view, int position, T t);

    public void bd(List<T> list) {
        // Contents are replaced in place, so an empty list empties the screen.
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void hasMore() {
    }

    @Override
    public void noMore() {
    }
}
