/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and
 * disconnects them again. Construction looks up each view by id, casts it to the field's type and
 * stores it on the target; the back image and the confirm text also get listeners that call
 * backClick and quedingclick. unbind clears those fields and listeners and may run only once.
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
import com.donkingliang.labels.LabelsView;

public class LssCheXingCheChangActivity_ViewBinding implements Unbinder {
  private LssCheXingCheChangActivity target;

  private View imgQbbackView;

  private View tvQuedingView;

  public LssCheXingCheChangActivity_ViewBinding(LssCheXingCheChangActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LssCheXingCheChangActivity_ViewBinding(final LssCheXingCheChangActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException whose message names the field and method from
    // this text.
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backClick'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    // Kept so unbind can remove the listener later.
    imgQbbackView = view;
    // The debouncing listener drops extra clicks in quick succession, so a double tap does not
    // call backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tv_queding' and method 'quedingclick'");
    target.tv_queding = Utils.castView(view, R.id.tv_queding, "field 'tv_queding'", TextView.class);
    tvQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quedingclick();
      }
    });
    target.lbv_chechang = Utils.findRequiredViewAsType(source, R.id.lbv_chechang, "field 'lbv_chechang'", LabelsView.class);
    target.lbv_chexing = Utils.findRequiredViewAsType(source, R.id.lbv_chexing, "field 'lbv_chexing'", LabelsView.class);
    target.et_chechang = Utils.findRequiredViewAsType(source, R.id.et_chechang, "field 'et_chechang'", EditText.class);
  }

  @Override
  public void unbind() {
    LssCheXingCheChangActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qbback = null;
    target.tv_queding = null;
    target.lbv_chechang = null;
    target.lbv_chexing = null;
    target.et_chechang = null;

    imgQbbackView.setOnClickListener(null);
    imgQbbackView = null;
    tvQuedingView.setOnClickListener(null);
    tvQuedingView = null;
  }
}
