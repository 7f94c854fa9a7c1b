/*
 * Binds ShiYongJiLuActivity's back icon and refresh layout after RecyclerViewActivity_ViewBinding
 * has bound its own fields, and sends taps on the back icon to backClick. unbind clears these
 * fields and the listener first, then calls the base unbind. A second call throws before anything
 * is cleared.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShiYongJiLuActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
    private ShiYongJiLuActivity target;

    /**
     * Holds the back icon so unbind can detach its listener after the target's field has been
     * nulled.
     */
    private View view7f0901f4;

    public ShiYongJiLuActivity_ViewBinding(ShiYongJiLuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShiYongJiLuActivity_ViewBinding(final ShiYongJiLuActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_syjlback, "field 'img_syjlback' and method 'backClick'");
        target.img_syjlback = Utils.castView(view, R.id.img_syjlback, "field 'img_syjlback'", ImageView.class);
        view7f0901f4 = view;
        // Debounced, so a burst of quick taps calls backClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        // A missing refreshLayout id, or a view that isn't a SmartRefreshLayout, throws here while
        // the binding is built.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShiYongJiLuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_syjlback = null;
        target.refreshLayout = null;

        view7f0901f4.setOnClickListener(null);
        view7f0901f4 = null;

        super.unbind();
    }
}
