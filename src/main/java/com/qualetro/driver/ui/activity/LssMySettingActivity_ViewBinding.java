/*
 * Connects the settings activity's views to its fields and click methods, and undoes that link in
 * unbind. The constructor looks up each id under one root view, casts it, and stores it in the
 * matching activity field. It attaches a click listener for each tappable view, and keeps that
 * view in a private field so unbind can detach the listener later. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which suppresses repeated clicks in quick succession before calling
 * the target method. Calling unbind a second time throws an exception, and after it the activity's
 * bound fields are null.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMySettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private LssMySettingActivity target;

    /**
     * Holds the nine tappable views only so unbind can clear their listeners; the display-only
     * cache_size, tv_zhifumima, tv_denglumima and tvVersion need no such field.
     */
    private View imgBacksView;
    private View llSetZhifuMimaView;
    private View llSetLoginPasswordView;
    private View llXiuGaiShouJiHaoView;
    private View llGuanYuWoMenView;
    private View llLianXiWoMenView;
    private View clearLlView;
    private View tvTuiChuView;
    private View llBanBenGengXinView;

    /**
     * Searches the window's decor view, so the content layout must already be set, or every
     * required lookup fails.
     */
    public LssMySettingActivity_ViewBinding(LssMySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing under source, or a view of the wrong class, throws; the quoted description
     * naming the field and method goes into that error message.
     */
    public LssMySettingActivity_ViewBinding(final LssMySettingActivity target, View source) {
        this.target = target;

        View view;
        // One local variable is reused for each tappable view: it is found, cast to the field's
        // type, saved for unbinding, then given its listener, in that order.
        view = Utils.findRequiredView(source, R.id.img_backs, "field 'img_backs' and method 'backClick'");
        target.img_backs = Utils.castView(view, R.id.img_backs, "field 'img_backs'", ImageView.class);
        imgBacksView = view;
        // The anonymous listener captures the final target, which is why unbind must remove it to
        // stop the view holding the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        // The same pattern repeats for each row, each routed to its own method on the target (here
        // szzfClick).
        view = Utils.findRequiredView(source, R.id.ll_setzhifumima, "field 'll_setzhifumima' and method 'szzfClick'");
        target.ll_setzhifumima = Utils.castView(view, R.id.ll_setzhifumima, "field 'll_setzhifumima'", LinearLayout.class);
        llSetZhifuMimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.szzfClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setloginpassword, "field 'll_setloginpassword' and method 'dzdlClick'");
        target.ll_setloginpassword = Utils.castView(view, R.id.ll_setloginpassword, "field 'll_setloginpassword'", LinearLayout.class);
        llSetLoginPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dzdlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xiugaishoujihao, "field 'll_xiugaishoujihao' and method 'xgsjhClick'");
        target.ll_xiugaishoujihao = Utils.castView(view, R.id.ll_xiugaishoujihao, "field 'll_xiugaishoujihao'", LinearLayout.class);
        llXiuGaiShouJiHaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xgsjhClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_guanyuwomen, "field 'll_guanyuwomen' and method 'gywmclick'");
        target.ll_guanyuwomen = Utils.castView(view, R.id.ll_guanyuwomen, "field 'll_guanyuwomen'", LinearLayout.class);
        llGuanYuWoMenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gywmclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "field 'll_lianxiwomen' and method 'lxwmclick'");
        target.ll_lianxiwomen = Utils.castView(view, R.id.ll_lianxiwomen, "field 'll_lianxiwomen'", LinearLayout.class);
        llLianXiWoMenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lxwmclick();
            }
        });
        // clear_ll is the tappable row, while cache_size just below is a separate text view that
        // gets no listener.
        view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clear_ll' and method 'clearClick'");
        target.clear_ll = Utils.castView(view, R.id.clear_ll, "field 'clear_ll'", LinearLayout.class);
        clearLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
        // Has no click method, so the lookup and cast happen in one call and the view is not kept
        // for unbinding.
        target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'tuichuclick'");
        target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
        tvTuiChuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tuichuclick();
            }
        });
        // Both are display-only text views, bound like cache_size with no listener.
        target.tv_zhifumima = Utils.findRequiredViewAsType(source, R.id.tv_zhifumima, "field 'tv_zhifumima'", TextView.class);
        target.tv_denglumima = Utils.findRequiredViewAsType(source, R.id.tv_denglumima, "field 'tv_denglumima'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_banbengengxin, "field 'll_banbengengxin' and method 'bbgxclick'");
        target.ll_banbengengxin = Utils.castView(view, R.id.ll_banbengengxin, "field 'll_banbengengxin'", LinearLayout.class);
        llBanBenGengXinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bbgxclick();
            }
        });
        // tvVersion is the last field bound; nothing is kept for it because it has no click
        // handler.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before any clearing, so a second call hits
        // the null check and throws instead of running again.
        LssMySettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field this constructor assigned on the activity, 13 in total, so it keeps
        // no references to the old views.
        target.img_backs = null;
        target.ll_setzhifumima = null;
        target.ll_setloginpassword = null;
        target.ll_xiugaishoujihao = null;
        target.ll_guanyuwomen = null;
        target.ll_lianxiwomen = null;
        target.clear_ll = null;
        target.cache_size = null;
        target.tv_tuichu = null;
        target.tv_zhifumima = null;
        target.tv_denglumima = null;
        target.ll_banbengengxin = null;
        target.tvVersion = null;

        // Detaches each listener before dropping the saved view, because the listener still
        // references the activity.
        imgBacksView.setOnClickListener(null);
        imgBacksView = null;
        llSetZhifuMimaView.setOnClickListener(null);
        llSetZhifuMimaView = null;
        llSetLoginPasswordView.setOnClickListener(null);
        llSetLoginPasswordView = null;
        llXiuGaiShouJiHaoView.setOnClickListener(null);
        llXiuGaiShouJiHaoView = null;
        llGuanYuWoMenView.setOnClickListener(null);
        llGuanYuWoMenView = null;
        llLianXiWoMenView.setOnClickListener(null);
        llLianXiWoMenView = null;
        clearLlView.setOnClickListener(null);
        clearLlView = null;
        tvTuiChuView.setOnClickListener(null);
        tvTuiChuView = null;
        llBanBenGengXinView.setOnClickListener(null);
        llBanBenGengXinView = null;
    }
}
