/*
 * Uses ButterKnife to bind YingShouLuRuActivity's single RecyclerView field, rv_data, from the
 * layout and clears it again on unbind().
 */
package com.qualetro.driver.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class YingShouLuRuActivity_ViewBinding implements Unbinder {
  private YingShouLuRuActivity target;

  public YingShouLuRuActivity_ViewBinding(YingShouLuRuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If the layout has no rv_data, findRequiredViewAsType throws and names the field.
   */
  public YingShouLuRuActivity_ViewBinding(YingShouLuRuActivity target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
  }

  /**
   * This unbind() throws if called a second time, because target is nulled on the first call.
   */
  @Override
  public void unbind() {
    YingShouLuRuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
  }
}
