/*
 * Finds the name, content and checked views inside a SelectAddressAdapter row and stores them in
 * the holder's fields, and unbind clears those fields again. Each lookup is optional, so a layout
 * without one of these ids leaves that field null instead of failing.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class SelectAddressAdapter$VHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.VHolder target;

  public SelectAddressAdapter$VHolder_ViewBinding(SelectAddressAdapter.VHolder target, View source) {
    this.target = target;

    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findOptionalViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.checked = Utils.findOptionalViewAsType(source, R.id.checked, "field 'checked'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectAddressAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.name = null;
    target.content = null;
    target.checked = null;
  }
}
