/*
 * Binding for LssMyYongHuPingJiaActivity. It finds img_pjbackfbl in the root view, stores it in
 * the activity field, and attaches a debounced click listener that calls clickbackfbl. unbind
 * reverses this once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyYongHuPingJiaActivity_ViewBinding implements Unbinder {
  private LssMyYongHuPingJiaActivity target;

  private View backView;

  public LssMyYongHuPingJiaActivity_ViewBinding(LssMyYongHuPingJiaActivity target) {
    // Uses the window's decor view as the root to search when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public LssMyYongHuPingJiaActivity_ViewBinding(final LssMyYongHuPingJiaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_pjbackfbl, "field 'img_pjbackfbl' and method 'clickbackfbl'");
    target.img_pjbackfbl = Utils.castView(view, R.id.img_pjbackfbl, "field 'img_pjbackfbl'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickbackfbl();
      }
    });
  }

  @Override
  public void unbind() {
    LssMyYongHuPingJiaActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_pjbackfbl = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
