/*
 * Binds XinZengSijiActivity's views to its fields and routes their clicks to its onViewClicked
 * method. The constructor finds each view under a root and casts it into the matching target
 * field. For clickable views it also stores the view privately and attaches a debouncing listener
 * that forwards the clicked view. unbind undoes both halves, nulling the target's fields and then
 * detaching and dropping every stored listener view, and it may run only once per binding.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.google.android.material.appbar.AppBarLayout;

public class XinZengSijiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private XinZengSijiActivity target;

  /**
   * Kept only so unbind can remove the listener; each View field below serves the same purpose for
   * its own view.
   */
  private View tvCarTypeView;

  private View tvConfirmView;

  private View cardoffView;

  private View cardonView;

  private View tvGetCodeView;

  private View tvDriverLisenceDateView;

  private View ivJiashizhengView;

  private View tvZigeLisenceDateView;

  private View ivZigeLisenceView;

  private View ivJiashizhengFuyeView;

  public XinZengSijiActivity_ViewBinding(XinZengSijiActivity target) {
    // Uses the window's decor view as root, so lookups span the whole activity layout, including
    // the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id below is missing, or its view has another type, the Utils lookup throws
   * IllegalStateException, so the layout must contain all of them.
   */
  public XinZengSijiActivity_ViewBinding(final XinZengSijiActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: each one is found untyped first so the same instance can be
    // cast into the field and also given a listener.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    // The description string appears only in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    tvCarTypeView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself, so onViewClicked must tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toolbar views are bound here as well, so they must be present in this screen's layout.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.cardoff, "field 'cardoff' and method 'onViewClicked'");
    target.cardoff = Utils.castView(view, R.id.cardoff, "field 'cardoff'", ImageView.class);
    cardoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardon, "field 'cardon' and method 'onViewClicked'");
    target.cardon = Utils.castView(view, R.id.cardon, "field 'cardon'", ImageView.class);
    cardonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_lisence_date, "field 'tvDriverLisenceDate' and method 'onViewClicked'");
    target.tvDriverLisenceDate = Utils.castView(view, R.id.tv_driver_lisence_date, "field 'tvDriverLisenceDate'", TextView.class);
    tvDriverLisenceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'ivJiashizheng' and method 'onViewClicked'");
    target.ivJiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'ivJiashizheng'", ImageView.class);
    ivJiashizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zige_lisence_date, "field 'tvZigeLisenceDate' and method 'onViewClicked'");
    target.tvZigeLisenceDate = Utils.castView(view, R.id.tv_zige_lisence_date, "field 'tvZigeLisenceDate'", TextView.class);
    tvZigeLisenceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zige_lisence, "field 'ivZigeLisence' and method 'onViewClicked'");
    target.ivZigeLisence = Utils.castView(view, R.id.iv_zige_lisence, "field 'ivZigeLisence'", ImageView.class);
    ivZigeLisenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZigeLisence = Utils.findRequiredViewAsType(source, R.id.et_zige_lisence, "field 'etZigeLisence'", EditText.class);
    // This view gets a listener but no target field and no cast; only ivJiashizhengFuyeView keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng_fuye, "method 'onViewClicked'");
    ivJiashizhengFuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XinZengSijiActivity target = this.target;
    // A repeat call throws here because the line below cleared target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding views, and any use after unbind fails with
    // NullPointerException.
    target.etName = null;
    target.etPhoneNum = null;
    target.etCode = null;
    target.idcard = null;
    target.tvCarType = null;
    target.tvConfirm = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.cardoff = null;
    target.cardon = null;
    target.tvGetCode = null;
    target.tvDriverLisenceDate = null;
    target.ivJiashizheng = null;
    target.tvZigeLisenceDate = null;
    target.ivZigeLisence = null;
    target.etZigeLisence = null;

    // Listeners are cleared too, since each one closes over target and would otherwise keep the
    // activity reachable through its view.
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    cardoffView.setOnClickListener(null);
    cardoffView = null;
    cardonView.setOnClickListener(null);
    cardonView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvDriverLisenceDateView.setOnClickListener(null);
    tvDriverLisenceDateView = null;
    ivJiashizhengView.setOnClickListener(null);
    ivJiashizhengView = null;
    tvZigeLisenceDateView.setOnClickListener(null);
    tvZigeLisenceDateView = null;
    ivZigeLisenceView.setOnClickListener(null);
    ivZigeLisenceView = null;
    ivJiashizhengFuyeView.setOnClickListener(null);
    ivJiashizhengFuyeView = null;
  }
}
