/*
 * Binds the img_backfapiao image to its field on LssMyShenQingKaiPiaoActivity and routes its
 * clicks to fapbck through a debouncing listener. unbind reverses this. It nulls the target first
 * so that a repeated call throws, then clears the field, then detaches the listener from the saved
 * view.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyShenQingKaiPiaoActivity_ViewBinding implements Unbinder {
    private LssMyShenQingKaiPiaoActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View imgBackFaPiaoView;

    public LssMyShenQingKaiPiaoActivity_ViewBinding(LssMyShenQingKaiPiaoActivity target) {
        // Looks up views under the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws if img_backfapiao is missing under source or is not an ImageView; the description
     * string names the field and method in that error.
     */
    public LssMyShenQingKaiPiaoActivity_ViewBinding(final LssMyShenQingKaiPiaoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_backfapiao, "field 'img_backfapiao' and method 'fapbck'");
        target.img_backfapiao = Utils.castView(view, R.id.img_backfapiao, "field 'img_backfapiao'", ImageView.class);
        imgBackFaPiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fapbck();
            }
        });
    }

    @Override
    public void unbind() {
        LssMyShenQingKaiPiaoActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_backfapiao = null;

        // The listener captures the activity, so removing it keeps the view from holding the
        // finished screen.
        imgBackFaPiaoView.setOnClickListener(null);
        imgBackFaPiaoView = null;
    }
}
