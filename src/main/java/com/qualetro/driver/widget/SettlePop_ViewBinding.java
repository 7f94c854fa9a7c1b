/*
 * Butter Knife binding for SettlePop. The constructor looks up fifteen views by id in the source
 * view and assigns them to the target's fields. Six of them (cardon, cardoff, tvBankname,
 * tvConfirm, tvCancel, ivClose) are also wired to the target's single onViewClicked, which gets
 * the clicked view and must handle all six. unbind reverses both steps, and it is valid exactly
 * once per binding.
 */
package com.qualetro.driver.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class SettlePop_ViewBinding implements Unbinder {
  private SettlePop target;

  private View cardonView;

  private View cardoffView;

  private View tvBanknameView;

  private View tvConfirmView;

  private View tvCancelView;

  private View ivCloseView;

  public SettlePop_ViewBinding(SettlePop target) {
    // Uses the popup as its own search root, so this must run after the popup's content layout has
    // been inflated, or the lookups fail.
    this(target, target);
  }

  public SettlePop_ViewBinding(final SettlePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent;
    // castView throws the same exception type when the found view is not the requested class.
    view = Utils.findRequiredView(source, R.id.cardon, "field 'cardon' and method 'onViewClicked'");
    target.cardon = Utils.castView(view, R.id.cardon, "field 'cardon'", ImageView.class);
    // Kept apart from target.cardon so unbind can remove the listener from the view after the
    // target field is nulled; the same holds for the five other saved views.
    cardonView = view;
    // Debounced: after one click, clicks on every debounced view are dropped until a reset posted
    // to the main thread runs, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardoff, "field 'cardoff' and method 'onViewClicked'");
    target.cardoff = Utils.castView(view, R.id.cardoff, "field 'cardoff'", ImageView.class);
    cardoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and typed; findRequiredViewAsType still
    // throws when the id or class does not match.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bankname, "field 'tvBankname' and method 'onViewClicked'");
    target.tvBankname = Utils.castView(view, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
    tvBanknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'etKahao'", EditText.class);
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
    target.etKaihurenxingming = Utils.findRequiredViewAsType(source, R.id.et_kaihurenxingming, "field 'etKaihurenxingming'", EditText.class);
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'etAdress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three fields carry no listener, so unbind only nulls them and needs no saved view
    // for them.
    target.llGerenrenzheng = Utils.findRequiredViewAsType(source, R.id.ll_gerenrenzheng, "field 'llGerenrenzheng'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvShenfenNumber = Utils.findRequiredViewAsType(source, R.id.tv_shenfen_number, "field 'tvShenfenNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlePop target = this.target;
    // target is read into a local and then nulled, so a second unbind throws here instead of
    // running into null saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardon = null;
    target.cardoff = null;
    target.name = null;
    target.etIdNumber = null;
    target.tvBankname = null;
    target.etKahao = null;
    target.etShoujihao = null;
    target.etKaihurenxingming = null;
    target.etAdress = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.ivClose = null;
    target.llGerenrenzheng = null;
    target.llMore = null;
    target.tvShenfenNumber = null;

    // Listeners are removed from the saved views, not through target fields, because those fields
    // were set to null just above.
    cardonView.setOnClickListener(null);
    cardonView = null;
    cardoffView.setOnClickListener(null);
    cardoffView = null;
    tvBanknameView.setOnClickListener(null);
    tvBanknameView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
