/*
 * Links BangZhuActivity's WebView and back-image fields to views found by id under a root view,
 * and sends clicks on the back image to backClick. unbind reverses this by clearing the fields and
 * the click listener. It nulls the target as it goes, so a second call throws.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class BangZhuActivity_ViewBinding implements Unbinder {
  private BangZhuActivity target;

  private View imgYunshubackClickView;

  @UiThread
  public BangZhuActivity_ViewBinding(BangZhuActivity target) {
    // With only the activity given, the window's decor view is the root, so lookups search the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangZhuActivity_ViewBinding(final BangZhuActivity target, View source) {
    this.target = target;

    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_yunshuback, "field 'img_yunshuback' and method 'backClick'");
    target.img_yunshuback = Utils.castView(view, R.id.img_yunshuback, "field 'img_yunshuback'", ImageView.class);
    // Kept so that unbind can remove the click listener from this view.
    imgYunshubackClickView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before calling
    // backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BangZhuActivity target = this.target;
    // The target field doubles as the bound flag; it is nulled first, so any later unbind call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_webview = null;
    target.img_yunshuback = null;

    imgYunshubackClickView.setOnClickListener(null);
    imgYunshubackClickView = null;
  }
}
