/*
 * Binds the tv, cb and llContent views of a QuXiaoItemAdapter.VHolder from its row through
 * ButterKnife and nulls them on unbind; each lookup throws if the row lacks the id or the view has
 * another class, so the layout must supply all three.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class QuXiaoItemAdapter$VHolder_ViewBinding implements Unbinder {
  private QuXiaoItemAdapter.VHolder target;

  public QuXiaoItemAdapter$VHolder_ViewBinding(QuXiaoItemAdapter.VHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuXiaoItemAdapter.VHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.cb = null;
    target.llContent = null;
  }
}
