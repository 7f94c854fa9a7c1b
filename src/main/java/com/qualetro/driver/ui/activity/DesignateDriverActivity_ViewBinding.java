/*
 * Connects a DesignateDriverActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields, and attaches debounced click listeners to the search image
 * and the tv_newsiji text; unbind undoes that work. The two views that carry listeners are also
 * kept in this object's own fields, so unbind can still detach them after the activity fields are
 * nulled. Binding needs the views to exist already, and unbind may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DesignateDriverActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null here means the bindings were already cleared.
   */
  private DesignateDriverActivity target;

  private View imSousuoView;

  private View tvNewsijiView;

  public DesignateDriverActivity_ViewBinding(DesignateDriverActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DesignateDriverActivity_ViewBinding(final DesignateDriverActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etSousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'etSousuo'", EditText.class);
    // This view is both a field and a click source, so it is found once without a type and then
    // cast; the cast fails if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'imSousuo' and method 'onViewClicked'");
    target.imSousuo = Utils.castView(view, R.id.im_sousuo, "field 'imSousuo'", ImageView.class);
    imSousuoView = view;
    // The debouncing listener drops repeat clicks that arrive before an earlier click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_newsiji, "field 'tv_newsiji', method 'tv_newsiji', and method 'onViewClicked'");
    target.tv_newsiji = Utils.castView(view, R.id.tv_newsiji, "field 'tv_newsiji'", TextView.class);
    tvNewsijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs the dedicated handler first, then the shared onViewClicked with the clicked view.
        target.tv_newsiji();
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DesignateDriverActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.etSousuo = null;
    target.imSousuo = null;
    target.rlSousuo = null;
    target.tv_newsiji = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable.
    imSousuoView.setOnClickListener(null);
    imSousuoView = null;
    tvNewsijiView.setOnClickListener(null);
    tvNewsijiView = null;
  }
}
