/*
 * Wires JieDanActivity's fields to views in its layout and routes clicks on seven of them to the
 * activity's handler methods. The constructor looks up each view by id, casts it to the field's
 * type, and keeps every clickable view in a field so unbind can later detach its listener. unbind
 * reverses this in one pass: it nulls the activity's view fields and the clickable-view fields,
 * and refuses a second call.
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

public class JieDanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private JieDanActivity target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners.
   */
  private View imgBackClick;
  private View tvTijiaoClick;
  private View tvHwysxyClick;
  private View imTongyiClick;
  private View tvKefuClick;
  private View imCloseClick;
  private View tvSelectPayeeClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public JieDanActivity_ViewBinding(JieDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type fails here, with the quoted field
   * and method description in the message, instead of leaving a null field.
   */
  public JieDanActivity_ViewBinding(final JieDanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'imgclick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener filters rapid repeat clicks before calling imgclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgclick();
      }
    });
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.et_dingjin = Utils.findRequiredViewAsType(source, R.id.et_dingjin, "field 'et_dingjin'", EditText.class);
    // Submit button; its click runs tjdjclick, which starts the request and payment flow.
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'tjdjclick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    tvTijiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjdjclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hwysxy, "field 'tv_hwysxy' and method 'hysclick'");
    target.tv_hwysxy = Utils.castView(view, R.id.tv_hwysxy, "field 'tv_hwysxy'", TextView.class);
    tvHwysxyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hysclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_tongyi, "field 'im_tongyi' and method 'ysxyclick'");
    target.im_tongyi = Utils.castView(view, R.id.im_tongyi, "field 'im_tongyi'", ImageView.class);
    imTongyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ysxyclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'kefu'");
    target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    tvKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    // Grid for the six-character code; it gets no click handler here, and its change listener is
    // set at runtime in tjdjclick.
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'zhifuclose'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    imCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifuclose();
      }
    });
    // The panel is only bound here; its visibility changes in zhifuclose and in tjdjclick's
    // success path.
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    target.llDingjin = Utils.findRequiredViewAsType(source, R.id.ll_dingjin, "field 'llDingjin'", LinearLayout.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    // Bound with onViewClicked as its click handler.
    view = Utils.findRequiredView(source, R.id.tv_select_payee, "field 'tvSelectPayee' and method 'onViewClicked'");
    target.tvSelectPayee = Utils.castView(view, R.id.tv_select_payee, "field 'tvSelectPayee'", TextView.class);
    tvSelectPayeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws IllegalStateException if already cleared. Otherwise it drops the target first, then
   * nulls all nineteen view fields and detaches the seven listeners.
   */
  @Override
  public void unbind() {
    JieDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code must not reach them after
    // unbind.
    target.img_back = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.startstreet = null;
    target.endstreet = null;
    target.time = null;
    target.tv_huowu = null;
    target.et_dingjin = null;
    target.tv_tijiaorenzheng = null;
    target.tv_hwysxy = null;
    target.im_tongyi = null;
    target.tv_kefu = null;
    target.pswView = null;
    target.tv_jaige = null;
    target.im_close = null;
    target.rl_zhifu = null;
    target.llDingjin = null;
    target.tvPayTitle = null;
    target.tvSelectPayee = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // gone.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvTijiaoClick.setOnClickListener(null);
    tvTijiaoClick = null;
    tvHwysxyClick.setOnClickListener(null);
    tvHwysxyClick = null;
    imTongyiClick.setOnClickListener(null);
    imTongyiClick = null;
    tvKefuClick.setOnClickListener(null);
    tvKefuClick = null;
    imCloseClick.setOnClickListener(null);
    imCloseClick = null;
    tvSelectPayeeClick.setOnClickListener(null);
    tvSelectPayeeClick = null;
  }
}
