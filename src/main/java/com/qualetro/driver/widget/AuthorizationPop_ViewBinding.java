/*
 * Binds AuthorizationPop's three views from a source view, sends their clicks to onViewClicked,
 * and undoes this in unbind. Each view is looked up as required, cast to its field type, and kept
 * in a private field so unbind can clear its listener. A DebouncingOnClickListener wraps each
 * handler. unbind works once; a second call throws IllegalStateException.
 */
package com.qualetro.driver.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class AuthorizationPop_ViewBinding implements Unbinder {
  private AuthorizationPop target;

  private View ivCloseView;
  private View tvContactView;
  private View tvAuthorizationView;

  public AuthorizationPop_ViewBinding(AuthorizationPop target) {
    // Uses the popup itself as the root searched for the ids.
    this(target, target);
  }

  public AuthorizationPop_ViewBinding(final AuthorizationPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorization, "field 'tvAuthorization' and method 'onViewClicked'");
    target.tvAuthorization = Utils.castView(view, R.id.tv_authorization, "field 'tvAuthorization'", TextView.class);
    tvAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationPop target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvContact = null;
    target.tvAuthorization = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvAuthorizationView.setOnClickListener(null);
    tvAuthorizationView = null;
  }
}
