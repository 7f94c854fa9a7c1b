/*
 * Binds NavigateActivity's view pager from its window, so the activity can use it after setup;
 * unbind clears that reference again.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class NavigateActivity_ViewBinding implements Unbinder {
  private NavigateActivity target;

  public NavigateActivity_ViewBinding(NavigateActivity target) {
    // The decor view is the root of the lookup, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NavigateActivity_ViewBinding(NavigateActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NavigateActivity target = this.target;
    // The target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
