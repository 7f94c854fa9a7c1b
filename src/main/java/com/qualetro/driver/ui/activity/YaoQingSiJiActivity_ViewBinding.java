/*
 * Uses ButterKnife to wire YaoQingSiJiActivity's views and click handlers. The constructor looks
 * up each required view in the source view, casts it into the activity's field and attaches a
 * DebouncingOnClickListener that calls the matching activity method. The base
 * RecyclerViewActivity_ViewBinding binds its own views first. unbind() nulls the activity fields
 * and detaches the four click listeners, then unbinds the base class.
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

public class YaoQingSiJiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private YaoQingSiJiActivity target;

  /**
   * These four fields keep the clickable views so unbind() can remove their listeners after the
   * activity fields are cleared.
   */
  private View view7f090552;

  private View view7f090551;

  private View view7f0901bc;

  private View view7f0901f0;

  /**
   * This constructor binds against the window's decor view, so the layout must already be set or
   * the required lookups fail.
   */
  public YaoQingSiJiActivity_ViewBinding(YaoQingSiJiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base binding's views are bound before this class binds its own.
   */
  public YaoQingSiJiActivity_ViewBinding(YaoQingSiJiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_newsiji = Utils.findRequiredViewAsType(source, R.id.tv_newsiji, "field 'tv_newsiji'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_yaoqingsiji, "field 'tv_yaoqingsiji' and method 'tv_yaoqingsiji'");
    target.tv_yaoqingsiji = Utils.castView(view, R.id.tv_yaoqingsiji, "field 'tv_yaoqingsiji'", TextView.class);
    view7f090552 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so fast double taps run tv_yaoqingsiji() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yaoqingsiji();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqingjilu, "field 'tv_yaoqingjilu' and method 'tv_yaoqingjilu'");
    target.tv_yaoqingjilu = Utils.castView(view, R.id.tv_yaoqingjilu, "field 'tv_yaoqingjilu'", TextView.class);
    view7f090551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yaoqingjilu();
      }
    });
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
    target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuoclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backClick'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.rl_sousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rl_sousuo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YaoQingSiJiActivity target = this.target;
    // A second unbind() call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_newsiji = null;
    target.refreshLayout = null;
    target.tv_yaoqingsiji = null;
    target.tv_yaoqingjilu = null;
    target.et_sousuo = null;
    target.im_sousuo = null;
    target.img_qbback = null;
    target.rl_sousuo = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f090551.setOnClickListener(null);
    view7f090551 = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;

    super.unbind();
  }
}
