/*
 * Looks up the one label view a ClassificationSecondMenuAdapter row holder needs and stores it in
 * the holder's field. Calling unbind clears that field again.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.donkingliang.labels.LabelsView;

public class ClassificationSecondMenuAdapter$VHolder_ViewBinding implements Unbinder {
  private ClassificationSecondMenuAdapter.VHolder target;

  public ClassificationSecondMenuAdapter$VHolder_ViewBinding(ClassificationSecondMenuAdapter.VHolder target,
      View source) {
    this.target = target;

    target.taggroup = Utils.findRequiredViewAsType(source, R.id.taggroup, "field 'taggroup'", LabelsView.class);
  }

  @Override
  public void unbind() {
    ClassificationSecondMenuAdapter.VHolder target = this.target;
    // After the first unbind the target is gone, so a second call throws, and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taggroup = null;
  }
}
