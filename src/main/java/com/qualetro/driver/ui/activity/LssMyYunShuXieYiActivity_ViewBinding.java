/*
 * Binding for LssMyYunShuXieYiActivity. It assigns the WebView and the back image from the root
 * view to the activity fields and gives the back image a debounced listener that calls backClick.
 * unbind clears both fields and the listener, and may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyYunShuXieYiActivity_ViewBinding implements Unbinder {
  private LssMyYunShuXieYiActivity target;

  private View backView;

  public LssMyYunShuXieYiActivity_ViewBinding(LssMyYunShuXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyYunShuXieYiActivity_ViewBinding(final LssMyYunShuXieYiActivity target, View source) {
    this.target = target;

    View view;
    // The WebView has no listener, so it is bound by type alone and is not kept for unbind.
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_yunshuback, "field 'img_yunshuback' and method 'backClick'");
    target.img_yunshuback = Utils.castView(view, R.id.img_yunshuback, "field 'img_yunshuback'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    LssMyYunShuXieYiActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_webview = null;
    target.img_yunshuback = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
