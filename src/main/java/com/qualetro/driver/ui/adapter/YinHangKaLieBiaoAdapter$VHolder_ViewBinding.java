/*
 * Connects the bank card row holder's four view fields to the views with matching IDs in the row,
 * and clears them on unbind. A second unbind throws because the first one nulls the stored target.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class YinHangKaLieBiaoAdapter$VHolder_ViewBinding implements Unbinder {
  private YinHangKaLieBiaoAdapter.VHolder target;

  public YinHangKaLieBiaoAdapter$VHolder_ViewBinding(YinHangKaLieBiaoAdapter.VHolder target,
      View source) {
    this.target = target;

    target.im_yhk = Utils.findRequiredViewAsType(source, R.id.im_yhk, "field 'im_yhk'", ImageView.class);
    target.tv_kahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tv_kahao'", TextView.class);
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    // The field name tvDelete differs from the ID tv_delete. The quoted text names the field, so a
    // lookup error points at tvDelete.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    YinHangKaLieBiaoAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_yhk = null;
    target.tv_kahao = null;
    target.tv_bankname = null;
    target.tvDelete = null;
  }
}
