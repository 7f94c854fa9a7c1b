/*
 * Binding for LssMyYinSiActivity. It looks up the four ImageViews in the given root view, assigns
 * them to the activity's package-visible fields, and attaches debounced click listeners that
 * forward to backClick, zsxmclick and zssjclick. The three clickable views are kept so that unbind
 * can detach their listeners. im_gongsi is bound without a listener.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyYinSiActivity_ViewBinding implements Unbinder {
  private LssMyYinSiActivity target;

  private View backView;

  private View showNameView;

  private View showPhoneView;

  public LssMyYinSiActivity_ViewBinding(LssMyYinSiActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view, which
    // holds the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public LssMyYinSiActivity_ViewBinding(final LssMyYinSiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from the inflated
    // layout, so layout ids and these lookups must change together.
    view = Utils.findRequiredView(source, R.id.img_bawck, "field 'img_bawck' and method 'backClick'");
    target.img_bawck = Utils.castView(view, R.id.img_bawck, "field 'img_bawck'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_zhanshixingming, "field 'im_zhanshixingming' and method 'zsxmclick'");
    target.im_zhanshixingming = Utils.castView(view, R.id.im_zhanshixingming, "field 'im_zhanshixingming'", ImageView.class);
    showNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zsxmclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_zhenshishoujihao, "field 'im_zhenshishoujihao' and method 'zssjclick'");
    target.im_zhenshishoujihao = Utils.castView(view, R.id.im_zhenshishoujihao, "field 'im_zhenshishoujihao'", ImageView.class);
    showPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zssjclick();
      }
    });
    target.im_gongsi = Utils.findRequiredViewAsType(source, R.id.im_gongsi, "field 'im_gongsi'", ImageView.class);
  }

  @Override
  public void unbind() {
    LssMyYinSiActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references between the views and the
    // activity, so neither keeps the other reachable.
    target.img_bawck = null;
    target.im_zhanshixingming = null;
    target.im_zhenshishoujihao = null;
    target.im_gongsi = null;

    backView.setOnClickListener(null);
    backView = null;
    showNameView.setOnClickListener(null);
    showNameView = null;
    showPhoneView.setOnClickListener(null);
    showPhoneView = null;
  }
}
