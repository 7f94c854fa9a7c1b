/*
 * Centered XPopup that shows the given dictionary items in a vertical RecyclerView through
 * DictItemAdapter. Tapping a row hands that item's id and itemText to the listener and then
 * dismisses the popup. Nothing is built until onCreate runs, so records must already be filled
 * when the popup is shown.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.DictItemBean;
import com.qualetro.driver.myInterface.OnDictItemClickListener;
import com.qualetro.driver.ui.adapter.DictItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 字典项下拉选择框
 */
public class SpinnerSelectPopup extends CenterPopupView {
    List<DictItemBean> records;
    OnDictItemClickListener listener;

    public SpinnerSelectPopup(Context context, List<DictItemBean> records, OnDictItemClickListener listener) {
        super(context);
        this.records = records;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_spinner_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DictItemAdapter adapter = new DictItemAdapter(records);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is fetched from the constructor's list by the tapped position, so rows
                // must stay in the same order as records; tapping the third row, for example,
                // reads records.get(2).
                DictItemBean item = records.get(position);
                // The listener is called before dismiss, so it runs while the popup is still open.
                listener.onDictItemClick(item.id, item.itemText);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
