/*
 * Finds the activity's four views by id and assigns them to its fields, and routes clicks on the
 * button and the time field to setBtnClick and shijianClick; unbind undoes each assignment.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class ZhuangHuoActivity_ViewBinding implements Unbinder {
  private ZhuangHuoActivity target;

  /**
   * Kept so unbind can remove the submit button's click listener.
   */
  private View view7f090093;

  /**
   * Kept so unbind can remove the time field's click listener.
   */
  private View view7f0903dd;

  public ZhuangHuoActivity_ViewBinding(ZhuangHuoActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuangHuoActivity_ViewBinding(final ZhuangHuoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'setBtnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    view7f090093 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, which
    // guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnClick(p0);
      }
    });
    target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'shijianClick'");
    target.shijian = Utils.castView(view, R.id.shijian, "field 'shijian'", TextView.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shijianClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhuangHuoActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.dunshu = null;
    target.shijian = null;
    target.recyclerView = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
  }
}
