/*
 * Butter Knife binding for CommonProtocolPop. The constructor finds seven views by id under the
 * source view and writes them into the target's fields, and it wires confirm, the protocol row and
 * cancel to the one onViewClicked, which receives the clicked view. unbind clears those fields and
 * listeners, and it may run only once.
 */
package com.qualetro.driver.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class CommonProtocolPop_ViewBinding implements Unbinder {
  private CommonProtocolPop target;

  private View tvConfirmView;

  private View llProtocolView;

  private View tvCancelView;

  public CommonProtocolPop_ViewBinding(CommonProtocolPop target) {
    // Searches inside the popup itself, so its layout must already be inflated when this runs.
    this(target, target);
  }

  public CommonProtocolPop_ViewBinding(final CommonProtocolPop target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException naming the field when an id is missing
    // from the layout; findRequiredViewAsType and castView also throw when the view has another
    // class.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The raw view is kept so that unbind can still detach its listener after the target's field
    // has been nulled.
    tvConfirmView = view;
    // The debouncing listener ignores further clicks on any debounced view until a reset posted to
    // the main thread runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    llProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonProtocolPop target = this.target;
    // The first unbind sets target to null, so a second call fails here before it touches views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvTitle = null;
    target.webView = null;
    target.tvConfirm = null;
    target.llProtocol = null;
    target.tvDescription = null;
    target.tvCancel = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llProtocolView.setOnClickListener(null);
    llProtocolView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
