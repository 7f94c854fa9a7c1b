/*
 * Looks up the WebView with id webview in the given root, or in the activity's decor view when no
 * root is given, and assigns it to the activity's webview field. unbind clears the field and the
 * reference to the activity.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class AuthorizationWebViewActivity_ViewBinding implements Unbinder {
  private AuthorizationWebViewActivity target;

  public AuthorizationWebViewActivity_ViewBinding(AuthorizationWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizationWebViewActivity_ViewBinding(AuthorizationWebViewActivity target,
      View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthorizationWebViewActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
