/*
 * Connects BindCarActivity's ten BindView fields to views found by id under a root view. It routes
 * clicks on the search icon and on the bind button to onViewClicked, which tells them apart by
 * view id. The two clickable views are kept in fields so that unbind can detach their listeners
 * after it has nulled the target and every bound field. A second unbind throws because the target
 * is already null.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCarActivity_ViewBinding implements Unbinder {
  private BindCarActivity target;

  /**
   * The search icon and bind button views are kept only so that unbind can remove their click
   * listeners.
   */
  private View imSousuoClickView;

  private View tvBindClickView;

  @UiThread
  public BindCarActivity_ViewBinding(BindCarActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCarActivity_ViewBinding(final BindCarActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing or the view has
    // another type, so the layout must contain all ten ids.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    View view;
    // The view is found once and used for both the field and the click listener, so a single id
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'imSousuo' and method 'onViewClicked'");
    target.imSousuo = Utils.castView(view, R.id.im_sousuo, "field 'imSousuo'", ImageView.class);
    imSousuoClickView = view;
    // The clicked view is passed on so that onViewClicked can switch on its id; the debouncing
    // listener drops repeated taps arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Same pattern as the search icon: one lookup feeds the tvBind field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCarActivity target = this.target;
    // The target field also marks whether the bindings are live, and it is nulled before anything
    // else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.etSousuo = null;
    target.imSousuo = null;
    target.rlSousuo = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvBind = null;

    // The listeners are removed as well, so these views no longer call back into the activity
    // after unbinding.
    imSousuoClickView.setOnClickListener(null);
    imSousuoClickView = null;
    tvBindClickView.setOnClickListener(null);
    tvBindClickView = null;
  }
}
