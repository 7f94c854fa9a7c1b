/*
 * Connects the join-fleet screen's layout to its activity. The constructor finds each required
 * view by id in the source view and stores it in the target's field. Four of these views also get
 * a debouncing click listener that calls the matching activity method. unbind undoes this in
 * reverse: it clears the fields, then detaches the listeners, then hands off to the parent
 * binding.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LssJiaRuCheDuiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  /**
   * Kept so unbind can null the activity's fields; becoming null is also the marker that bindings
   * were already cleared.
   */
  private LssJiaRuCheDuiActivity target;

  /**
   * Each clickable view is held here only so unbind can detach its listener; refreshLayout has no
   * listener and so has no such field.
   */
  private View shenqingCheduiView;

  private View tongyijiaruView;

  private View yijiaruView;

  private View imgQbbackView;

  public LssJiaRuCheDuiActivity_ViewBinding(LssJiaRuCheDuiActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LssJiaRuCheDuiActivity_ViewBinding(final LssJiaRuCheDuiActivity target, View source) {
    // The parent binding runs first and fills the inherited fields before this class binds its own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string is what appears in
    // that failure.
    view = Utils.findRequiredView(source, R.id.tv_shenqingchedui, "field 'tv_shenqingchedui' and method 'tv_shenqingchedui'");
    target.tv_shenqingchedui = Utils.castView(view, R.id.tv_shenqingchedui, "field 'tv_shenqingchedui'", TextView.class);
    shenqingCheduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shenqingchedui();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tongyijiaru, "field 'tv_tongyijiaru' and method 'tv_tongyijiaru'");
    target.tv_tongyijiaru = Utils.castView(view, R.id.tv_tongyijiaru, "field 'tv_tongyijiaru'", TextView.class);
    tongyijiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tongyijiaru();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yijiaru, "field 'tv_yijiaru' and method 'tv_yijiaru'");
    target.tv_yijiaru = Utils.castView(view, R.id.tv_yijiaru, "field 'tv_yijiaru'", TextView.class);
    yijiaruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yijiaru();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'imback'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    imgQbbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imback();
      }
    });
  }

  @Override
  public void unbind() {
    LssJiaRuCheDuiActivity target = this.target;
    // A second unbind call finds target already null and throws here, so unbind must run at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shenqingchedui = null;
    target.refreshLayout = null;
    target.tv_tongyijiaru = null;
    target.tv_yijiaru = null;
    target.img_qbback = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    shenqingCheduiView.setOnClickListener(null);
    shenqingCheduiView = null;
    tongyijiaruView.setOnClickListener(null);
    tongyijiaruView = null;
    yijiaruView.setOnClickListener(null);
    yijiaruView = null;
    imgQbbackView.setOnClickListener(null);
    imgQbbackView = null;

    super.unbind();
  }
}
