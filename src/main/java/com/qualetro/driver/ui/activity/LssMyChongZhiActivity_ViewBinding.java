/*
 * Binds LssMyChongZhiActivity to its layout in the ButterKnife style. The constructor finds each
 * required view by id and stores it in the activity's fields. For the four clickable views it
 * installs a DebouncingOnClickListener that forwards to the matching activity method, and it keeps
 * those views so unbind can detach their listeners. unbind clears the activity's view fields and
 * listeners and throws if it is called a second time.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyChongZhiActivity_ViewBinding implements Unbinder {
  private LssMyChongZhiActivity target;

  private View viewImXz;

  private View viewImgCzback;

  private View viewImWxz;

  private View viewTvChongzhi;

  public LssMyChongZhiActivity_ViewBinding(LssMyChongZhiActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LssMyChongZhiActivity_ViewBinding(final LssMyChongZhiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.im_xz, "field 'im_xz' and method 'zhifubaoclick'");
    target.im_xz = Utils.castView(view, R.id.im_xz, "field 'im_xz'", ImageView.class);
    viewImXz = view;
    // The debouncing listener ignores further clicks from any such listener until the next
    // main-thread pass, so one burst of taps calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifubaoclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_wxz, "field 'im_wxz' and method 'weixinclick'");
    target.im_wxz = Utils.castView(view, R.id.im_wxz, "field 'im_wxz'", ImageView.class);
    viewImWxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_czback, "field 'img_czback' and method 'czclick'");
    target.img_czback = Utils.castView(view, R.id.img_czback, "field 'img_czback'", ImageView.class);
    viewImgCzback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.czclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'dianjishijian'");
    target.tv_chongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    viewTvChongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianjishijian();
      }
    });
    // et_jine and tv_yue have no click handler, so each is found and cast in one step and not kept
    // here.
    target.et_jine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'et_jine'", EditText.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
  }

  @Override
  public void unbind() {
    LssMyChongZhiActivity target = this.target;
    // target is cleared first, so a second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_xz = null;
    target.im_wxz = null;
    target.img_czback = null;
    target.tv_chongzhi = null;
    target.et_jine = null;
    target.tv_yue = null;

    // The listeners capture target, so removing them lets the activity be collected after
    // unbinding.
    viewImXz.setOnClickListener(null);
    viewImXz = null;
    viewImWxz.setOnClickListener(null);
    viewImWxz = null;
    viewImgCzback.setOnClickListener(null);
    viewImgCzback = null;
    viewTvChongzhi.setOnClickListener(null);
    viewTvChongzhi = null;
  }
}
