/*
 * Fills the ten view fields of a DangAnAdapter row holder by finding each id in the row view and
 * checking its type, and sets all ten back to null on unbind. The holder's constructor calls
 * ButterKnife.bind, which runs this lookup, so the fields are set before bindData reads them.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class DangAnAdapter$VHolder_ViewBinding implements Unbinder {
  private DangAnAdapter.VHolder target;

  public DangAnAdapter$VHolder_ViewBinding(DangAnAdapter.VHolder target, View source) {
    this.target = target;

    target.tv_danganbianhao = Utils.findRequiredViewAsType(source, R.id.tv_danganbianhao, "field 'tv_danganbianhao'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_huoming = Utils.findRequiredViewAsType(source, R.id.tv_huoming, "field 'tv_huoming'", TextView.class);
    target.tv_siji = Utils.findRequiredViewAsType(source, R.id.tv_siji, "field 'tv_siji'", TextView.class);
    target.tv_qiyeming = Utils.findRequiredViewAsType(source, R.id.tv_qiyeming, "field 'tv_qiyeming'", TextView.class);
    target.tv_guanlianyundan = Utils.findRequiredViewAsType(source, R.id.tv_guanlianyundan, "field 'tv_guanlianyundan'", TextView.class);
    target.tv_jine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tv_jine'", TextView.class);
    target.tv_chakanxieyi = Utils.findRequiredViewAsType(source, R.id.tv_chakanxieyi, "field 'tv_chakanxieyi'", TextView.class);
    target.im_touxiang = Utils.findRequiredViewAsType(source, R.id.im_touxiang, "field 'im_touxiang'", ImageView.class);
    // The id ll_order goes into a field named llOrder, so the id and the field name must be
    // changed here together with the holder's annotation.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DangAnAdapter.VHolder target = this.target;
    // A null target means unbind has already run, and the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_danganbianhao = null;
    target.tv_shijian = null;
    target.tv_huoming = null;
    target.tv_siji = null;
    target.tv_qiyeming = null;
    target.tv_guanlianyundan = null;
    target.tv_jine = null;
    target.tv_chakanxieyi = null;
    target.im_touxiang = null;
    target.llOrder = null;
  }
}
