/*
 * Connects the message row holder's four view fields to the views with matching IDs in the row,
 * and nulls them again on unbind. The target reference is kept only until the first unbind, so a
 * second unbind throws IllegalStateException.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class XiaoXiAdapter$VHolder_ViewBinding implements Unbinder {
  private XiaoXiAdapter.VHolder target;

  public XiaoXiAdapter$VHolder_ViewBinding(XiaoXiAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the ID or if the view has another type. The quoted field
    // name goes into that error.
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_neirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tv_neirong'", TextView.class);
    target.im_xtyd = Utils.findRequiredViewAsType(source, R.id.im_xtyd, "field 'im_xtyd'", ImageView.class);
  }

  @Override
  public void unbind() {
    XiaoXiAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leixing = null;
    target.tv_shijian = null;
    target.tv_neirong = null;
    target.im_xtyd = null;
  }
}
