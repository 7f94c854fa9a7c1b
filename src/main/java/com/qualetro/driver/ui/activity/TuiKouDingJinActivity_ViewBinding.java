/*
 * Binds TuiKouDingJinActivity's seven fields and attaches its handlers. Text watchers on tuihuan
 * and kouchu both call tk, click listeners on the three radio images call setRadioClick with the
 * clicked view, and a click listener on btn calls btnClick. Each view carrying a listener is kept
 * in a private field, and each watcher is kept too, so unbind can detach exactly those objects.
 * unbind clears the activity's fields first, then the listeners, and throws if called again.
 */
package com.qualetro.driver.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.rey.material.widget.Button;

public class TuiKouDingJinActivity_ViewBinding implements Unbinder {
  private TuiKouDingJinActivity target;

  private View tuihuanBoundView;
  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher tuihuanTextWatcher;
  private View kouchuBoundView;
  private TextWatcher kouchuTextWatcher;
  private View quanbutuiBoundView;
  private View tuihuanbuBoundView;
  private View quanbukouBoundView;
  private View btnBoundView;

  public TuiKouDingJinActivity_ViewBinding(TuiKouDingJinActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous watcher and listener below captures it.
   */
  public TuiKouDingJinActivity_ViewBinding(final TuiKouDingJinActivity target, View source) {
    this.target = target;

    View view;
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tuihuan, "field 'tuihuan' and method 'tk'");
    target.tuihuan = Utils.castView(view, R.id.tuihuan, "field 'tuihuan'", EditText.class);
    tuihuanBoundView = view;
    tuihuanTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded. By then the EditText already holds the new text, so tk
        // reads the updated value through the activity's fields. The other two callbacks do
        // nothing.
        target.tk(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tuihuanTextWatcher);
    view = Utils.findRequiredView(source, R.id.kouchu, "field 'kouchu' and method 'tk'");
    target.kouchu = Utils.castView(view, R.id.kouchu, "field 'kouchu'", EditText.class);
    kouchuBoundView = view;
    kouchuTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.tk(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(kouchuTextWatcher);
    view = Utils.findRequiredView(source, R.id.quanbutui, "field 'quanbutui' and method 'setRadioClick'");
    target.quanbutui = Utils.castView(view, R.id.quanbutui, "field 'quanbutui'", ImageView.class);
    quanbutuiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the one shared handler can tell the three radios apart by id.
        target.setRadioClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuihuanbu, "field 'tuihuanbu' and method 'setRadioClick'");
    target.tuihuanbu = Utils.castView(view, R.id.tuihuanbu, "field 'tuihuanbu'", ImageView.class);
    tuihuanbuBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRadioClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanbukou, "field 'quanbukou' and method 'setRadioClick'");
    target.quanbukou = Utils.castView(view, R.id.quanbukou, "field 'quanbukou'", ImageView.class);
    quanbukouBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRadioClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'btnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TuiKouDingJinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds this field null and throws IllegalStateException.
    this.target = null;

    target.dingjin = null;
    target.tuihuan = null;
    target.kouchu = null;
    target.quanbutui = null;
    target.tuihuanbu = null;
    target.quanbukou = null;
    target.btn = null;

    ((TextView) tuihuanBoundView).removeTextChangedListener(tuihuanTextWatcher);
    // The watcher is detached before the references are dropped. Otherwise the EditText would keep
    // calling tk on the activity after unbind.
    tuihuanTextWatcher = null;
    tuihuanBoundView = null;
    ((TextView) kouchuBoundView).removeTextChangedListener(kouchuTextWatcher);
    kouchuTextWatcher = null;
    kouchuBoundView = null;
    quanbutuiBoundView.setOnClickListener(null);
    quanbutuiBoundView = null;
    tuihuanbuBoundView.setOnClickListener(null);
    tuihuanbuBoundView = null;
    quanbukouBoundView.setOnClickListener(null);
    quanbukouBoundView = null;
    btnBoundView.setOnClickListener(null);
    btnBoundView = null;
  }
}
