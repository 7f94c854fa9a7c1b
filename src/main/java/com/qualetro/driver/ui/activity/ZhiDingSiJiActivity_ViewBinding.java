/*
 * Connects ZhiDingSiJiActivity's annotated fields to the views found under the given root and
 * wires their click handlers; unbind undoes this. The base binding runs first, then each required
 * view is looked up and cast. A tap on tv_newsiji calls tv_newsiji() and then onViewClicked, and a
 * tap on im_sousuo calls only onViewClicked. unbind clears the fields and listeners before
 * clearing the base bindings.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhiDingSiJiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private ZhiDingSiJiActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View view7f0901bc;

  private View view7f0904d6;

  public ZhiDingSiJiActivity_ViewBinding(ZhiDingSiJiActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZhiDingSiJiActivity_ViewBinding(final ZhiDingSiJiActivity target, View source) {
    // The base class binds its own fields first, before this class binds its views.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or has the wrong type; the quoted text names the
    // field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_newsiji, "field 'tv_newsiji', method 'tv_newsiji', and method 'onViewClicked'");
    target.tv_newsiji = Utils.castView(view, R.id.tv_newsiji, "field 'tv_newsiji'", TextView.class);
    view7f0904d6 = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset is posted,
    // so a rapid double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The order is fixed: the empty tv_newsiji() runs first, then onViewClicked with the
        // tapped view.
        target.tv_newsiji();
        target.onViewClicked(p0);
      }
    });
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'imSousuo' and method 'onViewClicked'");
    target.imSousuo = Utils.castView(view, R.id.im_sousuo, "field 'imSousuo'", ImageView.class);
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhiDingSiJiActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_newsiji = null;
    target.etSousuo = null;
    target.imSousuo = null;
    target.rlSousuo = null;

    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;

    // The base bindings are cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
