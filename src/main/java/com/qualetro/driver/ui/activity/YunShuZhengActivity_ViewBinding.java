/*
 * Connects the activity's fields and click handlers to views found in a view tree, and releases
 * them in unbind. The one-argument constructor uses the window's decor view as the tree. The
 * two-argument constructor looks up each required view by id and casts it into the matching target
 * field. For each clickable view it also keeps the view in a field of its own and sets a
 * DebouncingOnClickListener that forwards taps to the activity's handler. unbind clears the target
 * fields, then removes those listeners, and it can run only once.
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

public class YunShuZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private YunShuZhengActivity target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are already null.
   */
  private View qbbasackClickView;
  private View daoluyszClickView;
  private View rencheheyiClickView;
  private View tiaoguoClickView;
  private View renzhengClickView;
  private View guoqiriqiClickView;
  private View quedingClickView;
  private View trailerDaoluyszClickView;

  public YunShuZhengActivity_ViewBinding(YunShuZhengActivity target) {
    // The decor view covers the whole window, so the layout must already be set for the lookups to
    // find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public YunShuZhengActivity_ViewBinding(final YunShuZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the error names the field and method
    // given in this text.
    view = Utils.findRequiredView(source, R.id.img_qbbasack, "field 'img_qbbasack' and method 'backClick'");
    target.img_qbbasack = Utils.castView(view, R.id.img_qbbasack, "field 'img_qbbasack'", ImageView.class);
    qbbasackClickView = view;
    // Debouncing drops a second click that arrives in the same burst as the first, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_daoluysz, "field 'im_daoluysz' and method 'daoluyszClick'");
    target.im_daoluysz = Utils.castView(view, R.id.im_daoluysz, "field 'im_daoluysz'", ImageView.class);
    daoluyszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because this handler takes a View parameter.
        target.daoluyszClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_rencheheyi, "field 'im_rencheheyi' and method 'im_rencheheyi'");
    target.im_rencheheyi = Utils.castView(view, R.id.im_rencheheyi, "field 'im_rencheheyi'", ImageView.class);
    rencheheyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im_rencheheyi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaoguo, "field 'tv_tiaoguo' and method 'tiaoguoClick'");
    target.tv_tiaoguo = Utils.castView(view, R.id.tv_tiaoguo, "field 'tv_tiaoguo'", TextView.class);
    tiaoguoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tiaoguoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzheng, "field 'tv_renzheng' and method 'renzhengClick'");
    target.tv_renzheng = Utils.castView(view, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    renzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renzhengClick();
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in a field of
    // their own.
    target.etVehicleOwner = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner, "field 'etVehicleOwner'", EditText.class);
    target.et_congyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'et_congyezigezhenghao'", EditText.class);
    target.etXukezheng = Utils.findRequiredViewAsType(source, R.id.et_xukezheng, "field 'etXukezheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guoqiriqi, "field 'tv_guoqiriqi' and method 'startTimer'");
    target.tv_guoqiriqi = Utils.castView(view, R.id.tv_guoqiriqi, "field 'tv_guoqiriqi'", TextView.class);
    guoqiriqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the expiry date opens startTimer, not selectTimer.
        target.startTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'quedingClick'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    quedingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quedingClick();
      }
    });
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.etTrailerCongyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_trailer_congyezigezhenghao, "field 'etTrailerCongyezigezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_trailer_daoluysz, "field 'imTrailerDaoluysz' and method 'yszClick'");
    target.imTrailerDaoluysz = Utils.castView(view, R.id.im_trailer_daoluysz, "field 'imTrailerDaoluysz'", ImageView.class);
    trailerDaoluyszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The trailer permit image uses yszClick, which is upload slot 2.
        target.yszClick(p0);
      }
    });
    // llTrailer is found even when hidden, since a view with visibility GONE stays in the tree.
    target.llTrailer = Utils.findRequiredViewAsType(source, R.id.ll_trailer, "field 'llTrailer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunShuZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding no longer holds the activity.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding, and handlers that
    // touch them afterwards would get null.
    target.img_qbbasack = null;
    target.im_daoluysz = null;
    target.im_rencheheyi = null;
    target.tv_tiaoguo = null;
    target.tv_renzheng = null;
    target.etVehicleOwner = null;
    target.et_congyezigezhenghao = null;
    target.etXukezheng = null;
    target.tv_guoqiriqi = null;
    target.tv_queding = null;
    target.tv_tishi = null;
    target.etTrailerCongyezigezhenghao = null;
    target.imTrailerDaoluysz = null;
    target.llTrailer = null;

    // Removing each listener releases its reference to the activity.
    qbbasackClickView.setOnClickListener(null);
    qbbasackClickView = null;
    daoluyszClickView.setOnClickListener(null);
    daoluyszClickView = null;
    rencheheyiClickView.setOnClickListener(null);
    rencheheyiClickView = null;
    tiaoguoClickView.setOnClickListener(null);
    tiaoguoClickView = null;
    renzhengClickView.setOnClickListener(null);
    renzhengClickView = null;
    guoqiriqiClickView.setOnClickListener(null);
    guoqiriqiClickView = null;
    quedingClickView.setOnClickListener(null);
    quedingClickView = null;
    trailerDaoluyszClickView.setOnClickListener(null);
    trailerDaoluyszClickView = null;
  }
}
