/*
 * Connects the activity's annotated view fields and click methods to its inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id, assigns it to the matching
 * activity field and, for the four clickable views, sets a debouncing listener that calls the
 * activity's handler. unbind clears those fields and listeners and can run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class LssMyTiXianActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call detect that the bindings are already cleared.
   */
  private LssMyTiXianActivity target;

  /**
   * These four views are kept so unbind can remove the click listeners set on them.
   */
  private View tixianView;

  private View quanbutixianView;

  private View yinhangkaView;

  private View closeView;

  /**
   * Binds against the window's decor view, so it must run after the activity's layout is set, or
   * the required lookups fail.
   */
  public LssMyTiXianActivity_ViewBinding(LssMyTiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyTiXianActivity_ViewBinding(final LssMyTiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change must keep every id and type.
    target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
    target.tv_kahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tv_kahao'", TextView.class);
    target.tv_tixianjine = Utils.findRequiredViewAsType(source, R.id.tv_tixianjine, "field 'tv_tixianjine'", EditText.class);
    target.tv_ketijine = Utils.findRequiredViewAsType(source, R.id.tv_ketijine, "field 'tv_ketijine'", TextView.class);
    // A view with both a field and a click method is looked up once, cast for the field, kept for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tv_tixian' and method 'txclick'");
    target.tv_tixian = Utils.castView(view, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    tixianView = view;
    // DebouncingOnClickListener drops a click arriving right after another, so a quick double tap
    // on withdraw triggers txclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanbutixian, "field 'tv_quanbutixian' and method 'quanbutixian'");
    target.tv_quanbutixian = Utils.castView(view, R.id.tv_quanbutixian, "field 'tv_quanbutixian'", TextView.class);
    quanbutixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quanbutixian();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinhangka, "field 'll_yinhangka' and method 'yhkclick'");
    target.ll_yinhangka = Utils.castView(view, R.id.ll_yinhangka, "field 'll_yinhangka'", LinearLayout.class);
    yinhangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yhkclick();
      }
    });
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'zhifuclose'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhifuclose();
      }
    });
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    target.im_yinhangkaim = Utils.findRequiredViewAsType(source, R.id.im_yinhangkaim, "field 'im_yinhangkaim'", ImageView.class);
    target.tvsfads = Utils.findRequiredViewAsType(source, R.id.tvsfads, "field 'tvsfads'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
  }

  /**
   * Fields are cleared before listeners are removed; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LssMyTiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to views after unbinding.
    target.tv_bankname = null;
    target.tv_kahao = null;
    target.tv_tixianjine = null;
    target.tv_ketijine = null;
    target.tv_tixian = null;
    target.tv_quanbutixian = null;
    target.ll_yinhangka = null;
    target.pswView = null;
    target.tv_jaige = null;
    target.im_close = null;
    target.rl_zhifu = null;
    target.im_yinhangkaim = null;
    target.tvsfads = null;
    target.tvDescription = null;
    target.tvPayTitle = null;

    // Removing each listener drops the view's reference back to the activity.
    tixianView.setOnClickListener(null);
    tixianView = null;
    quanbutixianView.setOnClickListener(null);
    quanbutixianView = null;
    yinhangkaView.setOnClickListener(null);
    yinhangkaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
