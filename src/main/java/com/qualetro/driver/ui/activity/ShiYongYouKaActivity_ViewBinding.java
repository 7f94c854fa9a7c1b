/*
 * Binds ShiYongYouKaActivity's labels, QR image and three clickable views from a view tree, with
 * no base binding to chain to. Taps on the transfer label, the back icon and the refresh label go
 * to dianjishijian, backClick and shuaxinClick through debounced listeners. Each clickable view is
 * kept in its own field so unbind can detach its listener after clearing the activity's fields.
 * unbind throws if the bindings were already cleared.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class ShiYongYouKaActivity_ViewBinding implements Unbinder {
    private ShiYongYouKaActivity target;

    private View view7f09056b;

    private View view7f0901e7;

    private View view7f090512;

    /**
     * The root is the activity window's decor view, so the required lookups below throw unless the
     * activity's content layout is already inside it.
     */
    public ShiYongYouKaActivity_ViewBinding(ShiYongYouKaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShiYongYouKaActivity_ViewBinding(final ShiYongYouKaActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps so the same View can be kept in a field and given a
        // listener. Both steps throw with the quoted description on a missing id or a wrong type.
        view = Utils.findRequiredView(source, R.id.tv_zhuanrang, "field 'tv_zhuanrang' and method 'dianjishijian'");
        target.tv_zhuanrang = Utils.castView(view, R.id.tv_zhuanrang, "field 'tv_zhuanrang'", TextView.class);
        view7f09056b = view;
        // Debounced, so quick repeated taps call dianjishijian once instead of opening the
        // transfer screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dianjishijian();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_backzf, "field 'img_backzf' and method 'backClick'");
        target.img_backzf = Utils.castView(view, R.id.img_backzf, "field 'img_backzf'", ImageView.class);
        view7f0901e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        // These six views have no click handler, so each is looked up and cast in a single call.
        target.tv_namephone = Utils.findRequiredViewAsType(source, R.id.tv_namephone, "field 'tv_namephone'", TextView.class);
        target.tv_chepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tv_chepai'", TextView.class);
        target.tv_jiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
        target.tv_kahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tv_kahao'", TextView.class);
        target.im_erweima = Utils.findRequiredViewAsType(source, R.id.im_erweima, "field 'im_erweima'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shuaxin, "field 'tv_shuaxin' and method 'shuaxinClick'");
        target.tv_shuaxin = Utils.castView(view, R.id.tv_shuaxin, "field 'tv_shuaxin'", TextView.class);
        view7f090512 = view;
        // Taps on the refresh label run shuaxinClick, which restarts the countdown and the QR
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shuaxinClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShiYongYouKaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_zhuanrang = null;
        target.img_backzf = null;
        target.tv_namephone = null;
        target.tv_chepai = null;
        target.tv_jiage = null;
        target.tv_kahao = null;
        target.im_erweima = null;
        target.tv_time = null;
        target.tv_shuaxin = null;

        // Listeners are removed through the stored views rather than through target, because the
        // target's fields were set to null just above.
        view7f09056b.setOnClickListener(null);
        view7f09056b = null;
        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f090512.setOnClickListener(null);
        view7f090512 = null;
    }
}
