/*
 * Connects the invite row holder's five view fields to the views with matching IDs in the row, and
 * clears them on unbind. Each lookup throws if its ID is absent or the view has the wrong type. A
 * second unbind throws because the first one nulls the stored target.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class YaoQingSiJiAdapter$VHolder_ViewBinding implements Unbinder {
  private YaoQingSiJiAdapter.VHolder target;

  public YaoQingSiJiAdapter$VHolder_ViewBinding(YaoQingSiJiAdapter.VHolder target, View source) {
    this.target = target;

    target.uheader = Utils.findRequiredViewAsType(source, R.id.uheader, "field 'uheader'", ImageView.class);
    target.uname = Utils.findRequiredViewAsType(source, R.id.uname, "field 'uname'", TextView.class);
    target.uphone = Utils.findRequiredViewAsType(source, R.id.uphone, "field 'uphone'", TextView.class);
    target.utype = Utils.findRequiredViewAsType(source, R.id.utype, "field 'utype'", TextView.class);
    // btn must be a TextView, or a subclass such as Button, for the typed lookup to pass.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  public void unbind() {
    YaoQingSiJiAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uheader = null;
    target.uname = null;
    target.uphone = null;
    target.utype = null;
    target.btn = null;
  }
}
