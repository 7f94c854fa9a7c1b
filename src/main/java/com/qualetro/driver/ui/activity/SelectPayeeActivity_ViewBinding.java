/*
 * Binds SelectPayeeActivity's search box, search icon, search row, list and pull-to-refresh
 * container from a view tree, and sends taps on the search icon to the activity's onViewClicked.
 * The one-argument constructor uses the activity window's decor view as the root. unbind may run
 * only once: it clears the target's view fields and detaches the click listener, and a second call
 * throws before anything is touched.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPayeeActivity_ViewBinding implements Unbinder {
    private SelectPayeeActivity target;

    /**
     * Holds the search icon so unbind can remove its click listener after the target's fields are
     * already null.
     */
    private View view7f09021d;

    public SelectPayeeActivity_ViewBinding(SelectPayeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPayeeActivity_ViewBinding(final SelectPayeeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type, so a layout without these ids fails as soon as the binding is built.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f09021d = view;
        // The debounced listener ignores taps that follow a handled one in quick succession, so a
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectPayeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivSearch = null;
        target.rlSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
    }
}
