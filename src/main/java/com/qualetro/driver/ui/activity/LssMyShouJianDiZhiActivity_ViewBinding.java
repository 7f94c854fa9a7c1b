/*
 * Connects LssMyShouJianDiZhiActivity's back image and its add text view to their fields. Clicks
 * are routed to img_sjbacks and sjdzclick through ButterKnife's debouncing listener, which
 * suppresses repeated clicks in quick succession. Both clickable views are stored privately so
 * that unbind can remove their listeners. unbind may run only once, and it nulls the activity's
 * two fields.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyShouJianDiZhiActivity_ViewBinding implements Unbinder {
    private LssMyShouJianDiZhiActivity target;

    /**
     * Saved only for unbind; each field holds the view whose listener must be cleared.
     */
    private View imgSjBackView;
    private View tvAddShouJianDiZhiView;

    /**
     * Uses the window's decor view as the root, so the layout must be set before this runs.
     */
    public LssMyShouJianDiZhiActivity_ViewBinding(LssMyShouJianDiZhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view is not of the expected class, so a
     * layout without either view fails here rather than later.
     */
    public LssMyShouJianDiZhiActivity_ViewBinding(final LssMyShouJianDiZhiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_sjback, "field 'img_sjback' and method 'img_sjbacks'");
        target.img_sjback = Utils.castView(view, R.id.img_sjback, "field 'img_sjback'", ImageView.class);
        imgSjBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img_sjbacks();
            }
        });
        // Reuses the local view variable from the first lookup; it is reassigned only after the
        // first view has been saved and wired.
        view = Utils.findRequiredView(source, R.id.tv_addshoujiandizhi, "field 'tv_addshoujiandizhi' and method 'sjdzclick'");
        target.tv_addshoujiandizhi = Utils.castView(view, R.id.tv_addshoujiandizhi, "field 'tv_addshoujiandizhi'", TextView.class);
        tvAddShouJianDiZhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sjdzclick();
            }
        });
    }

    /**
     * Nulls target before clearing anything, so a second unbind throws IllegalStateException.
     */
    @Override
    public void unbind() {
        LssMyShouJianDiZhiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_sjback = null;
        target.tv_addshoujiandizhi = null;

        // Both listeners capture the activity; clearing them keeps the views from holding it after
        // unbinding.
        imgSjBackView.setOnClickListener(null);
        imgSjBackView = null;
        tvAddShouJianDiZhiView.setOnClickListener(null);
        tvAddShouJianDiZhiView = null;
    }
}
