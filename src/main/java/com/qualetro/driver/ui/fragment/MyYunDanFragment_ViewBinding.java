/*
 * Looks up three views by id in the given root view and stores them in the fragment's fields.
 * unbind clears those fields again. Each lookup fails with an error naming the field if its view
 * is absent or of the wrong type.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.google.android.material.tabs.TabLayout;

public class MyYunDanFragment_ViewBinding implements Unbinder {
  private MyYunDanFragment target;

  public MyYunDanFragment_ViewBinding(MyYunDanFragment target, View source) {
    this.target = target;

    target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyYunDanFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSousuo = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
