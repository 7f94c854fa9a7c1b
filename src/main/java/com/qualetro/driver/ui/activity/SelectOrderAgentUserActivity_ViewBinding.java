/*
 * Binds SelectOrderAgentUserActivity's search box, search icon, search bar, list and refresh
 * layout into its fields, and forwards the icon's clicks to onViewClicked through a debouncing
 * listener. unbind clears those fields and detaches the listener, and a second unbind throws.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectOrderAgentUserActivity_ViewBinding implements Unbinder {
  private SelectOrderAgentUserActivity target;

  private View ivSearchClickView;

  /**
   * Searches the window's decor view, so the ids may sit anywhere in the activity's hierarchy.
   */
  public SelectOrderAgentUserActivity_ViewBinding(SelectOrderAgentUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectOrderAgentUserActivity_ViewBinding(final SelectOrderAgentUserActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search icon is both a field and a click target, so it is also kept in ivSearchClickView
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Each lookup throws if its id is missing or has another view type, naming the field in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectOrderAgentUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.rlSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
  }
}
