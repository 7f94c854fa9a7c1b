/*
 * Wires the five text views of a ShiYongJiLuAdapter row into the holder's fields by id and
 * releases them in unbind. Every lookup is required: if the row layout lacks one of the ids, or
 * the view there is not a TextView, construction throws with the quoted field name in the message.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class ShiYongJiLuAdapter$VHolder_ViewBinding implements Unbinder {
  private ShiYongJiLuAdapter.VHolder target;

  public ShiYongJiLuAdapter$VHolder_ViewBinding(ShiYongJiLuAdapter.VHolder target, View source) {
    this.target = target;

    target.tv_xiaofeileimu = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeileimu, "field 'tv_xiaofeileimu'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_jine1 = Utils.findRequiredViewAsType(source, R.id.tv_jine1, "field 'tv_jine1'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiYongJiLuAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the exception above.
    this.target = null;

    target.tv_xiaofeileimu = null;
    target.tv_shijian = null;
    target.tv_yue = null;
    target.tv_jine1 = null;
    target.tvDescription = null;
  }
}
