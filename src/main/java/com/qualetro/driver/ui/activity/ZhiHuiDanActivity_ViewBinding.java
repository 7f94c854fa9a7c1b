/*
 * Binds ZhiHuiDanActivity's three text views and its button to views under the given root, and
 * sends button taps to btnClick. It implements Unbinder directly, with no base binding. unbind
 * nulls the fields and removes the listener.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.rey.material.widget.Button;

public class ZhiHuiDanActivity_ViewBinding implements Unbinder {
  private ZhiHuiDanActivity target;

  /**
   * Kept so unbind can detach the button's listener after the target field is cleared.
   */
  private View view7f090093;

  public ZhiHuiDanActivity_ViewBinding(ZhiHuiDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhiHuiDanActivity_ViewBinding(final ZhiHuiDanActivity target, View source) {
    this.target = target;

    target.useraddress = Utils.findRequiredViewAsType(source, R.id.useraddress, "field 'useraddress'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", TextView.class);
    View view;
    // Throws if the layout has no view with this id; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'btnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a rapid double tap sends only one signing request.
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZhiHuiDanActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useraddress = null;
    target.username = null;
    target.userphone = null;
    target.btn = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
