/*
 * Adds YunDanFragment's SmartRefreshLayout to the base RecyclerViewFragment binding. The
 * superclass constructor binds the base fields first, and unbind() clears this field before
 * delegating to super.unbind().
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.fragment.base.RecyclerViewFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YunDanFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {
  /**
   * Kept apart from the superclass's reference, so this layer can detect a second unbind on its
   * own.
   */
  private YunDanFragment target;

  @UiThread
  public YunDanFragment_ViewBinding(YunDanFragment target, View source) {
    super(target, source);
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YunDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;

    super.unbind();
  }
}
