/*
 * Binds BidPop's five views from a source view. Only the checkbox image and the confirm text get
 * click listeners, and both go to onViewClicked through DebouncingOnClickListener. The other three
 * views are looked up and cast in one step with findRequiredViewAsType, because no listener needs
 * to be cleared on them. unbind nulls every field and removes both listeners, and it throws
 * IllegalStateException if called again.
 */
package com.qualetro.driver.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class BidPop_ViewBinding implements Unbinder {
  private BidPop target;

  /**
   * Kept only so unbind can remove the listeners from the two clickable views.
   */
  private View ivSelectView;
  private View tvConfirmView;

  public BidPop_ViewBinding(BidPop target) {
    this(target, target);
  }

  public BidPop_ViewBinding(final BidPop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks et_content or that view is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    BidPop target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ivSelect = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.tvUnit = null;

    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
