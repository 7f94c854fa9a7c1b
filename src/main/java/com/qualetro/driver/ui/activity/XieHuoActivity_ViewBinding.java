/*
 * Looks up the views of a XieHuoActivity under a root view, stores them in the activity's fields,
 * and routes clicks on btn, shijian and iv_upload to setBtnClick, shijianClick and onViewClicked.
 * Each clicked view is also kept in a field of its own, so unbind can remove its listener after
 * clearing the activity's fields. The constructor has to run before unbind, and unbind works only
 * once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class XieHuoActivity_ViewBinding implements Unbinder {
  private XieHuoActivity target;

  private View btnView;

  private View shijianView;

  private View ivUploadView;

  public XieHuoActivity_ViewBinding(XieHuoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XieHuoActivity_ViewBinding(final XieHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the message names
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'setBtnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls setBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnClick(p0);
      }
    });
    target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'shijianClick'");
    target.shijian = Utils.castView(view, R.id.shijian, "field 'shijian'", TextView.class);
    shijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shijianClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XieHuoActivity target = this.target;
    // target is set to null just below, so a second unbind reaches this check and throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.dunshu = null;
    target.shijian = null;
    target.recyclerView = null;
    target.ivUpload = null;

    btnView.setOnClickListener(null);
    btnView = null;
    shijianView.setOnClickListener(null);
    shijianView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
  }
}
