/*
 * Binds the views of SelectOrderActivity's layout into its fields and wires their clicks, then
 * undoes both in unbind. The constructor finds each view by id under a root view, checks its type
 * and stores it in the matching target field. Ten of those views also get a debouncing listener
 * that forwards the click to the one target.onClick(View), so that method must tell them apart by
 * the clicked view. The clickable views are also kept in this object's own fields, so unbind can
 * still remove their listeners after it has cleared the target's fields.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class SelectOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private SelectOrderActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, separate from the target's
   * fields, so unbind can still reach it to detach the listener.
   */
  private View qiyeOrderClickView;
  private View putongOrderClickView;
  private View xianxiaOrderClickView;
  private View allTimeClickView;
  private View oneweekClickView;
  private View onemonthClickView;
  private View threemonthClickView;
  private View tvStartClickView;
  private View tvEndClickView;
  private View tvConfrimClickView;

  /**
   * Uses the window's decor view as the search root, so every id must resolve somewhere in the
   * activity's whole view hierarchy.
   */
  public SelectOrderActivity_ViewBinding(SelectOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectOrderActivity_ViewBinding(final SelectOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.btn_qiye_order, "field 'btnQiyeOrder' and method 'onClick'");
    // castView checks that the found view is a Button before assigning it, so a layout that uses
    // another widget type fails here with a clear message.
    target.btnQiyeOrder = Utils.castView(view, R.id.btn_qiye_order, "field 'btnQiyeOrder'", Button.class);
    qiyeOrderClickView = view;
    // The debouncing base class drops clicks that arrive before the main thread runs its re-enable
    // step, so a fast double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_putong_order, "field 'btnPutongOrder' and method 'onClick'");
    target.btnPutongOrder = Utils.castView(view, R.id.btn_putong_order, "field 'btnPutongOrder'", Button.class);
    putongOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xianxia_order, "field 'btnXianxiaOrder' and method 'onClick'");
    target.btnXianxiaOrder = Utils.castView(view, R.id.btn_xianxia_order, "field 'btnXianxiaOrder'", Button.class);
    xianxiaOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_time, "field 'btnAllTime' and method 'onClick'");
    target.btnAllTime = Utils.castView(view, R.id.btn_all_time, "field 'btnAllTime'", Button.class);
    allTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_oneweek, "field 'btnOneweek' and method 'onClick'");
    target.btnOneweek = Utils.castView(view, R.id.btn_oneweek, "field 'btnOneweek'", Button.class);
    oneweekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onemonth, "field 'btnOnemonth' and method 'onClick'");
    target.btnOnemonth = Utils.castView(view, R.id.btn_onemonth, "field 'btnOnemonth'", Button.class);
    onemonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_threemonth, "field 'btnThreemonth' and method 'onClick'");
    target.btnThreemonth = Utils.castView(view, R.id.btn_threemonth, "field 'btnThreemonth'", Button.class);
    threemonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_start and tv_end are TextViews rather than buttons, but their clicks reach the same
    // onClick and must be told apart by view id there.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These inputs are bound without listeners; etStartAdress is requested as a TextView while the
    // others are EditText, so any TextView subclass satisfies it.
    target.etStartAdress = Utils.findRequiredViewAsType(source, R.id.et_start_adress, "field 'etStartAdress'", TextView.class);
    target.etEndAdress = Utils.findRequiredViewAsType(source, R.id.et_end_adress, "field 'etEndAdress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCarCode = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    // Like the buttons, the confirm view is also stored in tvConfrimClickView so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_confrim, "field 'tvConfrim' and method 'onClick'");
    target.tvConfrim = Utils.castView(view, R.id.tv_confrim, "field 'tvConfrim'", TextView.class);
    tvConfrimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etChedui = Utils.findRequiredViewAsType(source, R.id.et_chedui, "field 'etChedui'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectOrderActivity target = this.target;
    // Reading target into a local first lets this.target be cleared before the views are touched;
    // a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view hierarchy.
    target.btnQiyeOrder = null;
    target.btnPutongOrder = null;
    target.btnXianxiaOrder = null;
    target.btnAllTime = null;
    target.btnOneweek = null;
    target.btnOnemonth = null;
    target.btnThreemonth = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.etStartAdress = null;
    target.etEndAdress = null;
    target.etName = null;
    target.etPhone = null;
    target.etCarCode = null;
    target.etOrderNumber = null;
    target.tvConfrim = null;
    target.etChedui = null;
    target.etCompany = null;

    // Each listener is an anonymous class that captures target, so it is detached before the view
    // reference is dropped; otherwise a view outliving the activity would keep it reachable.
    qiyeOrderClickView.setOnClickListener(null);
    qiyeOrderClickView = null;
    putongOrderClickView.setOnClickListener(null);
    putongOrderClickView = null;
    xianxiaOrderClickView.setOnClickListener(null);
    xianxiaOrderClickView = null;
    allTimeClickView.setOnClickListener(null);
    allTimeClickView = null;
    oneweekClickView.setOnClickListener(null);
    oneweekClickView = null;
    onemonthClickView.setOnClickListener(null);
    onemonthClickView = null;
    threemonthClickView.setOnClickListener(null);
    threemonthClickView = null;
    tvStartClickView.setOnClickListener(null);
    tvStartClickView = null;
    tvEndClickView.setOnClickListener(null);
    tvEndClickView = null;
    tvConfrimClickView.setOnClickListener(null);
    tvConfrimClickView = null;
  }
}
