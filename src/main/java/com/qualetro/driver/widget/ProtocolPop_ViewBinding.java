/*
 * Wires ProtocolPop's annotated views to its inflated layout and routes taps on both buttons to
 * its onViewClicked. The constructor finds each required id in source and casts it, keeping the
 * two button views so unbind can detach their listeners. unbind clears every reference and may run
 * only once.
 */
package com.qualetro.driver.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class ProtocolPop_ViewBinding implements Unbinder {
  private ProtocolPop target;

  private View viewAgree;

  private View viewDisagree;

  public ProtocolPop_ViewBinding(ProtocolPop target) {
    // Uses the popup itself as the root that is searched for the ids.
    this(target, target);
  }

  public ProtocolPop_ViewBinding(final ProtocolPop target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if an id is absent or has the wrong type, naming the field in the
    // message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewAgree = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onViewClicked'");
    target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
    viewDisagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolPop target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvAgree = null;
    target.tvDisagree = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewDisagree.setOnClickListener(null);
    viewDisagree = null;
  }
}
