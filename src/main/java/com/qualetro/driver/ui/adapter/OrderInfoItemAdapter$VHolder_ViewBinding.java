/*
 * Binds the single btnname text view of an OrderInfoItemAdapter.VHolder from its row through
 * ButterKnife and clears it again on unbind; the lookup throws if the row lacks that id, and a
 * second unbind throws IllegalStateException.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class OrderInfoItemAdapter$VHolder_ViewBinding implements Unbinder {
  private OrderInfoItemAdapter.VHolder target;

  public OrderInfoItemAdapter$VHolder_ViewBinding(OrderInfoItemAdapter.VHolder target,
      View source) {
    this.target = target;

    target.btnname = Utils.findRequiredViewAsType(source, R.id.btnname, "field 'btnname'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInfoItemAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnname = null;
  }
}
