/*
 * Extends the base list binding with this screen's own views. The parent constructor binds the
 * shared list views first. Then refreshLayout, et_sousuo and the clickable im_sousuo are found,
 * and a debounced listener on im_sousuo forwards to sousuoclick. unbind clears these fields and
 * the listener, then hands over to super.unbind, and throws if it is called twice.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivitylss_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LssMyDangAnActivity_ViewBinding extends RecyclerViewActivitylss_ViewBinding {
  /**
   * A separately typed reference, so this class can clear the fields it bound itself.
   */
  private LssMyDangAnActivity target;

  private View viewImSousuo;

  public LssMyDangAnActivity_ViewBinding(LssMyDangAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyDangAnActivity_ViewBinding(final LssMyDangAnActivity target, View source) {
    // The parent binds its views first, so a missing shared view fails before this screen's views
    // are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
    target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
    viewImSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuoclick();
      }
    });
  }

  @Override
  public void unbind() {
    LssMyDangAnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.et_sousuo = null;
    target.im_sousuo = null;

    // The listener captures target, so it is detached before the parent finishes unbinding.
    viewImSousuo.setOnClickListener(null);
    viewImSousuo = null;

    super.unbind();
  }
}
