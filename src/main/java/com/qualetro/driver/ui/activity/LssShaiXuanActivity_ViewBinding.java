/*
 * ButterKnife binding for LssShaiXuanActivity. The constructor looks up each view by id under the
 * source root and stores it in the activity's field. It also attaches debounced click listeners
 * that call backClick, quedingclick and qingkong. The three clickable views are kept here so
 * unbind can detach their listeners. unbind may run only once; afterwards the activity's bound
 * view fields are null.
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
import com.qualetro.driver.widget.LabelsColView;

public class LssShaiXuanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LssShaiXuanActivity target;

  private View qbbackView;

  private View quedingView;

  private View qingkongView;

  public LssShaiXuanActivity_ViewBinding(LssShaiXuanActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LssShaiXuanActivity_ViewBinding(final LssShaiXuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception ButterKnife throws when the view is missing
    // or has the wrong type, so each required view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backClick'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    qbbackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled. A double tap therefore does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'quedingclick'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quedingclick();
      }
    });
    target.lbv_chechang = Utils.findRequiredViewAsType(source, R.id.lbv_chechang, "field 'lbv_chechang'", LabelsColView.class);
    target.lbv_chexing = Utils.findRequiredViewAsType(source, R.id.lbv_chexing, "field 'lbv_chexing'", LabelsColView.class);
    target.et_chechang = Utils.findRequiredViewAsType(source, R.id.et_chechang, "field 'et_chechang'", EditText.class);
    target.et_zuixiaodunwei = Utils.findRequiredViewAsType(source, R.id.et_zuixiaodunwei, "field 'et_zuixiaodunwei'", EditText.class);
    target.et_zuidadunwei = Utils.findRequiredViewAsType(source, R.id.et_zuidadunwei, "field 'et_zuidadunwei'", EditText.class);
    target.lbv_huodanleixing = Utils.findRequiredViewAsType(source, R.id.lbv_huodanleixing, "field 'lbv_huodanleixing'", LabelsColView.class);
    target.lbv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.lbv_zhuanghuoshijian, "field 'lbv_zhuanghuoshijian'", LabelsColView.class);
    target.lbv_zhongliang = Utils.findRequiredViewAsType(source, R.id.lbv_zhongliang, "field 'lbv_zhongliang'", LabelsColView.class);
    view = Utils.findRequiredView(source, R.id.tv_qingkong, "field 'tv_qingkong' and method 'qingkong'");
    target.tv_qingkong = Utils.castView(view, R.id.tv_qingkong, "field 'tv_qingkong'", TextView.class);
    qingkongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qingkong();
      }
    });
  }

  @Override
  public void unbind() {
    LssShaiXuanActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qbback = null;
    target.tv_queding = null;
    target.lbv_chechang = null;
    target.lbv_chexing = null;
    target.et_chechang = null;
    target.et_zuixiaodunwei = null;
    target.et_zuidadunwei = null;
    target.lbv_huodanleixing = null;
    target.lbv_zhuanghuoshijian = null;
    target.lbv_zhongliang = null;
    target.tv_qingkong = null;

    // Removing the listeners drops their references to the activity.
    qbbackView.setOnClickListener(null);
    qbbackView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
    qingkongView.setOnClickListener(null);
    qingkongView = null;
  }
}
