/*
 * Looks up the two TextViews of LssMyChangFaZhuanQuAdapter.VHolder by id in the row view and
 * assigns them; findRequiredViewAsType fails with the field name if either is missing. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyChangFaZhuanQuAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private LssMyChangFaZhuanQuAdapter.VHolder target;

  public LssMyChangFaZhuanQuAdapter$VHolder_ViewBinding(LssMyChangFaZhuanQuAdapter.VHolder target,
      View source) {
    this.target = target;

    target.tv_zhuanghuodi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuodi, "field 'tv_zhuanghuodi'", TextView.class);
    target.tv_xiehuodi = Utils.findRequiredViewAsType(source, R.id.tv_xiehuodi, "field 'tv_xiehuodi'", TextView.class);
  }

  @Override
  public void unbind() {
    LssMyChangFaZhuanQuAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zhuanghuodi = null;
    target.tv_xiehuodi = null;
  }
}
