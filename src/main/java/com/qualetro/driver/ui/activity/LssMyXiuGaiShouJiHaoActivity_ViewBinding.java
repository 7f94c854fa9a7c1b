/*
 * Connects the phone-change screen to its layout. It looks up the code button, phone field, submit
 * button, code field and back icon by id under a root view and stores them in the activity.
 * Debounced clicks are forwarded to yanzhengmaClick, tijiaoClick and backClick. unbind clears
 * those fields and listeners and may run only once.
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
 * 修改手机号
 */

public class LssMyXiuGaiShouJiHaoActivity_ViewBinding implements Unbinder {
    private LssMyXiuGaiShouJiHaoActivity target;

    /**
     * Views that carry listeners are kept separately because unbind still needs them after the
     * activity's fields are set to null.
     */
    private View tvYanzhengmaView;

    private View tvLoginView;

    private View dlimgBackzsfView;

    public LssMyXiuGaiShouJiHaoActivity_ViewBinding(LssMyXiuGaiShouJiHaoActivity target) {
        // With no root given, searches the window's decor view, which holds the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyXiuGaiShouJiHaoActivity_ViewBinding(final LssMyXiuGaiShouJiHaoActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the id is missing, so a layout mismatch fails at bind
        // time instead of as a later null pointer.
        view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengmaClick'");
        target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
        tvYanzhengmaView = view;
        // Debounced, so a quick double tap on the code button is delivered only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yanzhengmaClick();
            }
        });
        target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'tijiaoClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tijiaoClick();
            }
        });
        target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dlimg_backzsf, "field 'dlimg_backzsf' and method 'backClick'");
        target.dlimg_backzsf = Utils.castView(view, R.id.dlimg_backzsf, "field 'dlimg_backzsf'", ImageView.class);
        dlimgBackzsfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        LssMyXiuGaiShouJiHaoActivity target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_yanzhengma = null;
        target.et_shoujihao = null;
        target.tv_login = null;
        target.et_yanzhengma = null;
        target.dlimg_backzsf = null;

        // Removing the listeners drops the views' references to the activity captured by the
        // anonymous classes.
        tvYanzhengmaView.setOnClickListener(null);
        tvYanzhengmaView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        dlimgBackzsfView.setOnClickListener(null);
        dlimgBackzsfView = null;
    }
}
