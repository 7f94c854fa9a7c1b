/*
 * Wires the five TextView fields of a ZhangDanListAdapter.VHolder to the views with matching ids
 * in a row view, and clears them again on unbind. The constructor does every lookup at once when
 * the holder is bound. unbind nulls the fields and drops the holder reference, so it can succeed
 * only once per binding.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class ZhangDanListAdapter$VHolder_ViewBinding implements Unbinder {
  private ZhangDanListAdapter.VHolder target;

  public ZhangDanListAdapter$VHolder_ViewBinding(ZhangDanListAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view there is not a
    // TextView; the quoted text names the field in that error.
    target.tv_xiaofeileimu = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeileimu, "field 'tv_xiaofeileimu'", TextView.class);
    target.tv_jine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tv_jine'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
    target.tv_xianluxinxi = Utils.findRequiredViewAsType(source, R.id.tv_xianluxinxi, "field 'tv_xianluxinxi'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhangDanListAdapter.VHolder target = this.target;
    // A second call finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_xiaofeileimu = null;
    target.tv_jine = null;
    target.tv_shijian = null;
    target.tv_zhuangtai = null;
    target.tv_xianluxinxi = null;
  }
}
