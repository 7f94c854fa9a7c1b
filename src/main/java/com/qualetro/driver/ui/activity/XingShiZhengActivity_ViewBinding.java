/*
 * Connects XingShiZhengActivity's fields to views found under a root view and routes clicks on
 * seven of them to the activity's handlers. Each lookup is required, so every listed id, trailer
 * views included, must exist under the root or binding fails at construction. Views that get a
 * click listener are also kept in fields of this class so unbind can detach the listeners after
 * clearing the activity's fields. The sdfs view is kept only for that purpose and has no field on
 * the activity.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.rey.material.widget.Spinner;

public class XingShiZhengActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null on unbind, which also marks the binding as cleared.
   */
  private XingShiZhengActivity target;

  /**
   * Views with click listeners, kept so unbind can remove them.
   */
  private View imgQbbaackView;

  private View imXingshizhengView;

  private View imXingshizhengFuyeView;

  private View tvNextView;

  private View imTrailerXingshizhengView;

  private View imTrailerXingshizhengFuyeView;

  private View sdfsView;

  /**
   * Uses the window's decor view as the root, so the whole content of the activity is searched.
   */
  public XingShiZhengActivity_ViewBinding(XingShiZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below call back into it.
   */
  public XingShiZhengActivity_ViewBinding(final XingShiZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method from this
    // description.
    view = Utils.findRequiredView(source, R.id.img_qbbaack, "field 'img_qbbaack' and method 'backClick'");
    // castView checks the found view against ImageView before assigning it.
    target.img_qbbaack = Utils.castView(view, R.id.img_qbbaack, "field 'img_qbbaack'", ImageView.class);
    imgQbbaackView = view;
    // DebouncingOnClickListener drops further debounced clicks until a re-enable posted to the
    // main thread runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // Fields without a click handler are found and type-checked in one call.
    target.et_chepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'et_chepaihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_xingshizheng, "field 'im_xingshizheng' and method 'carFrontClick'");
    target.im_xingshizheng = Utils.castView(view, R.id.im_xingshizheng, "field 'im_xingshizheng'", ImageView.class);
    imXingshizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The front and back image handlers receive the clicked view; backClick, nextclick and
        // sdfsclick take no argument.
        target.carFrontClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye' and method 'carBackClick'");
    target.imXingshizhengFuye = Utils.castView(view, R.id.im_xingshizheng_fuye, "field 'imXingshizhengFuye'", ImageView.class);
    imXingshizhengFuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carBackClick(p0);
      }
    });
    target.tv_queding = Utils.findRequiredViewAsType(source, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextclick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextclick();
      }
    });
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.etTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_total_weight, "field 'etTotalWeight'", EditText.class);
    target.etVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_vehicle_weight, "field 'etVehicleWeight'", EditText.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    target.spinner5 = Utils.findRequiredViewAsType(source, R.id.spinner5, "field 'spinner5'", Spinner.class);
    target.spinner7 = Utils.findRequiredViewAsType(source, R.id.spinner7, "field 'spinner7'", Spinner.class);
    // The trailer section and all its views are bound whether or not it is shown.
    target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
    target.trailerSpinner2 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner2, "field 'trailerSpinner2'", Spinner.class);
    target.trailerSpinner1 = Utils.findRequiredViewAsType(source, R.id.trailer_spinner1, "field 'trailerSpinner1'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng' and method 'trailerCarFrontClick'");
    target.imTrailerXingshizheng = Utils.castView(view, R.id.im_trailer_xingshizheng, "field 'imTrailerXingshizheng'", ImageView.class);
    imTrailerXingshizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trailerCarFrontClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye' and method 'trailerCarBackClick'");
    target.imTrailerXingshizhengFuye = Utils.castView(view, R.id.im_trailer_xingshizheng_fuye, "field 'imTrailerXingshizhengFuye'", ImageView.class);
    imTrailerXingshizhengFuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trailerCarBackClick(p0);
      }
    });
    target.etTrailerCarNum = Utils.findRequiredViewAsType(source, R.id.et_trailer_car_num, "field 'etTrailerCarNum'", EditText.class);
    target.etTrailerTotalWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_total_weight, "field 'etTrailerTotalWeight'", EditText.class);
    target.etTrailerVehicleWeight = Utils.findRequiredViewAsType(source, R.id.et_trailer_vehicle_weight, "field 'etTrailerVehicleWeight'", EditText.class);
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.sdfs, "method 'sdfsclick'");
    sdfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sdfsclick();
      }
    });
  }

  @Override
  public void unbind() {
    XingShiZhengActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields first drops its hold on the views.
    target.img_qbbaack = null;
    target.et_chepaihao = null;
    target.im_xingshizheng = null;
    target.imXingshizhengFuye = null;
    target.tv_queding = null;
    target.tv_next = null;
    target.spinner1 = null;
    target.etTotalWeight = null;
    target.etVehicleWeight = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.spinner5 = null;
    target.spinner7 = null;
    target.llTrailer = null;
    target.trailerSpinner2 = null;
    target.trailerSpinner1 = null;
    target.imTrailerXingshizheng = null;
    target.imTrailerXingshizhengFuye = null;
    target.etTrailerCarNum = null;
    target.etTrailerTotalWeight = null;
    target.etTrailerVehicleWeight = null;

    // Removing each listener ends the view's reference back to the activity through the anonymous
    // class, and then the held view is released.
    imgQbbaackView.setOnClickListener(null);
    imgQbbaackView = null;
    imXingshizhengView.setOnClickListener(null);
    imXingshizhengView = null;
    imXingshizhengFuyeView.setOnClickListener(null);
    imXingshizhengFuyeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imTrailerXingshizhengView.setOnClickListener(null);
    imTrailerXingshizhengView = null;
    imTrailerXingshizhengFuyeView.setOnClickListener(null);
    imTrailerXingshizhengFuyeView = null;
    sdfsView.setOnClickListener(null);
    sdfsView = null;
  }
}
