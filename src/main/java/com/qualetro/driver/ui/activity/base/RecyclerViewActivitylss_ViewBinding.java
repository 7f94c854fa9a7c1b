/*
 * Binds the SmartRefreshLayout with id refreshLayout onto a RecyclerViewActivitylss after the
 * RecyclerView2Activity_ViewBinding parent has bound its own views. unbind reverses the order: it
 * clears that field, then lets the parent release the rest.
 */
package com.qualetro.driver.ui.activity.base;

import android.view.View;

import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerViewActivitylss_ViewBinding extends RecyclerView2Activity_ViewBinding {
    private RecyclerViewActivitylss target;

    public RecyclerViewActivitylss_ViewBinding(RecyclerViewActivitylss target, View source) {
        super(target, source);
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecyclerViewActivitylss target = this.target;
        // The first unbind nulls this.target, so a second call throws here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;

        super.unbind();
    }
}
