package com.qualetro.driver.ui.activity.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerViewActivity_ViewBinding implements Unbinder {
    private RecyclerViewActivity target;

    public RecyclerViewActivity_ViewBinding(RecyclerViewActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecyclerViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
