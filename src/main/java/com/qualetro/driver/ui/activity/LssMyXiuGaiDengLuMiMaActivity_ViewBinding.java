/*
 * Connects the login-password screen to its layout. The constructor looks up each widget by id
 * under a root view and stores it in the activity's field. It also attaches debounced click
 * listeners to the submit, forgot-password and back views, which call tijiaoClick, wjmmv and
 * backClick. unbind reverses this once, clearing the fields and the listeners.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

/**
 * 登录密码修改
 */

public class LssMyXiuGaiDengLuMiMaActivity_ViewBinding implements Unbinder {
    private LssMyXiuGaiDengLuMiMaActivity target;

    /**
     * Kept here so unbind can still detach the listener after the activity's own field has been
     * cleared.
     */
    private View tvLoginView;

    private View tvWangjiView;

    private View dlimgBackzfView;

    public LssMyXiuGaiDengLuMiMaActivity_ViewBinding(LssMyXiuGaiDengLuMiMaActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyXiuGaiDengLuMiMaActivity_ViewBinding(final LssMyXiuGaiDengLuMiMaActivity target, View source) {
        this.target = target;

        View view;
        target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
        target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
        // Fails with an exception naming this field and method if the layout has no view with this
        // id, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'tijiaoClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginView = view;
        // The debounced listener drops rapid repeat clicks, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tijiaoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wangji, "field 'tv_wangji' and method 'wjmmv'");
        target.tv_wangji = Utils.castView(view, R.id.tv_wangji, "field 'tv_wangji'", TextView.class);
        tvWangjiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wjmmv();
            }
        });
        view = Utils.findRequiredView(source, R.id.dlimg_backzf, "field 'dlimg_backzf' and method 'backClick'");
        target.dlimg_backzf = Utils.castView(view, R.id.dlimg_backzf, "field 'dlimg_backzf'", ImageView.class);
        dlimgBackzfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        target.et_yuanmima = Utils.findRequiredViewAsType(source, R.id.et_yuanmima, "field 'et_yuanmima'", EditText.class);
    }

    @Override
    public void unbind() {
        LssMyXiuGaiDengLuMiMaActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_mima = null;
        target.et_zaicimima = null;
        target.tv_login = null;
        target.tv_wangji = null;
        target.dlimg_backzf = null;
        target.et_yuanmima = null;

        // The anonymous listeners hold the activity, so detaching them lets the views stop
        // referencing it.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvWangjiView.setOnClickListener(null);
        tvWangjiView = null;
        dlimgBackzfView.setOnClickListener(null);
        dlimgBackzfView = null;
    }
}
