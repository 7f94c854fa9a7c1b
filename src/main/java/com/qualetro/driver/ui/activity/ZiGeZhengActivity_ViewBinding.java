/*
 * Connects ZiGeZhengActivity's annotated fields to layout views and attaches click handlers to
 * img_agack, tv_next, tv_tiaoguo, im_zigezheng, et_guoqiriqi and tv_queding. The constructor finds
 * every view by id and keeps each clickable view so that unbind can later detach its listener. It
 * assigns the two views without handlers, et_congyezigezhenghao and tv_tishi, as plain fields.
 * unbind reverses all of this and leaves the activity's view fields null.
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

public class ZiGeZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private ZiGeZhengActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the other
   * View fields.
   */
  private View imgAgackView;

  private View tvNextView;

  private View tvTiaoguoView;

  private View imZigezhengView;

  private View etGuoqiriqiView;

  private View tvQuedingView;

  public ZiGeZhengActivity_ViewBinding(ZiGeZhengActivity target) {
    // Searches from the window's decor view, so the layout must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public ZiGeZhengActivity_ViewBinding(final ZiGeZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_agack, "field 'img_agack' and method 'backClick'");
    target.img_agack = Utils.castView(view, R.id.img_agack, "field 'img_agack'", ImageView.class);
    imgAgackView = view;
    // Debounced: a click that arrives while another debounced click is being handled is dropped,
    // which keeps a double tap from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextclick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaoguo, "field 'tv_tiaoguo' and method 'tiaoguoClick'");
    target.tv_tiaoguo = Utils.castView(view, R.id.tv_tiaoguo, "field 'tv_tiaoguo'", TextView.class);
    tvTiaoguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiaoguoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_zigezheng, "field 'im_zigezheng' and method 'zigezhengClick'");
    target.im_zigezheng = Utils.castView(view, R.id.im_zigezheng, "field 'im_zigezheng'", ImageView.class);
    imZigezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on to zigezhengClick; the other handlers take no argument.
        target.zigezhengClick(p0);
      }
    });
    // Typed lookup with no listener, since no click handler is bound to this view.
    target.et_congyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'et_congyezigezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_guoqiriqi, "field 'et_guoqiriqi' and method 'startTimer'");
    target.et_guoqiriqi = Utils.castView(view, R.id.et_guoqiriqi, "field 'et_guoqiriqi'", TextView.class);
    etGuoqiriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'quedingClick'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quedingClick();
      }
    });
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiGeZhengActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_agack = null;
    target.tv_next = null;
    target.tv_tiaoguo = null;
    target.im_zigezheng = null;
    target.et_congyezigezhenghao = null;
    target.et_guoqiriqi = null;
    target.tv_queding = null;
    target.tv_tishi = null;

    // Removing each listener ends the view's reference to the activity through its handler.
    imgAgackView.setOnClickListener(null);
    imgAgackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTiaoguoView.setOnClickListener(null);
    tvTiaoguoView = null;
    imZigezhengView.setOnClickListener(null);
    imZigezhengView = null;
    etGuoqiriqiView.setOnClickListener(null);
    etGuoqiriqiView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
