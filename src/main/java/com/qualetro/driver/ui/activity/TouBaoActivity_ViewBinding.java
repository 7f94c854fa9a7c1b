/*
 * Binds the views of TouBaoActivity's layout to its fields and wires ten click targets to its
 * handler methods, then undoes both in unbind. The constructor looks up each view by resource id
 * under a root view and assigns it to the activity field. For each clickable view it also keeps
 * the view in a private field so unbind can later detach the listener. Each listener calls a
 * no-argument method on the activity. Binding must happen after the layout exists, and unbind may
 * run only once because a second call throws IllegalStateException.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.rey.material.widget.Spinner;

public class TouBaoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TouBaoActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener after the
   * activity's own fields have been cleared.
   */
  private View tvShijianBoundView;
  private View imXzBoundView;
  private View imWxzBoundView;
  private View imXieyiBoundView;
  private View tvToubaoBoundView;
  private View tvToubaoxuzhiBoundView;
  private View tvToubaotiaokuanBoundView;
  private View imCloseBoundView;
  private View rlKefuBoundView;
  private View tbbackBoundView;

  public TouBaoActivity_ViewBinding(TouBaoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures this parameter rather than the
   * field. Clearing the field in unbind therefore does not stop the listeners, which is why unbind
   * detaches them one by one.
   */
  public TouBaoActivity_ViewBinding(final TouBaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source. The
    // quoted description only feeds that error message.
    target.tv_chepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tv_chepaihao'", TextView.class);
    target.tv_qiyundi = Utils.findRequiredViewAsType(source, R.id.tv_qiyundi, "field 'tv_qiyundi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_tbrxinxi = Utils.findRequiredViewAsType(source, R.id.tv_tbrxinxi, "field 'tv_tbrxinxi'", TextView.class);
    target.tv_baofei = Utils.findRequiredViewAsType(source, R.id.tv_baofei, "field 'tv_baofei'", TextView.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.et_jiazhi = Utils.findRequiredViewAsType(source, R.id.et_jiazhi, "field 'et_jiazhi'", EditText.class);
    target.tv_baoxianjine = Utils.findRequiredViewAsType(source, R.id.tv_baoxianjine, "field 'tv_baoxianjine'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast, so one lookup serves both. The description names the method too, so a missing
    // view is reported against both.
    view = Utils.findRequiredView(source, R.id.tv_shijian, "field 'tv_shijian' and method 'endTimer'");
    target.tv_shijian = Utils.castView(view, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    tvShijianBoundView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous tap's re-enable step
    // has run on the main thread, so a quick double tap calls endTimer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xz, "field 'im_xz' and method 'balancePayClick'");
    target.im_xz = Utils.castView(view, R.id.im_xz, "field 'im_xz'", ImageView.class);
    imXzBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.balancePayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_wxz, "field 'im_wxz' and method 'bankPayClick'");
    target.im_wxz = Utils.castView(view, R.id.im_wxz, "field 'im_wxz'", ImageView.class);
    imWxzBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bankPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_xieyi, "field 'im_xieyi' and method 'agreeClick'");
    target.im_xieyi = Utils.castView(view, R.id.im_xieyi, "field 'im_xieyi'", ImageView.class);
    imXieyiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toubao, "field 'tv_toubao' and method 'tbclick'");
    target.tv_toubao = Utils.castView(view, R.id.tv_toubao, "field 'tv_toubao'", TextView.class);
    tvToubaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tbclick();
      }
    });
    // This view is not clickable, so only the field is set and no bound view is kept.
    target.tv_feilv = Utils.findRequiredViewAsType(source, R.id.tv_feilv, "field 'tv_feilv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toubaoxuzhi, "field 'tv_toubaoxuzhi' and method 'tv_toubaoxuzhi'");
    target.tv_toubaoxuzhi = Utils.castView(view, R.id.tv_toubaoxuzhi, "field 'tv_toubaoxuzhi'", TextView.class);
    tvToubaoxuzhiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_toubaoxuzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toubaotiaokuan, "field 'tv_toubaotiaokuan' and method 'tv_toubaotiaokuan'");
    target.tv_toubaotiaokuan = Utils.castView(view, R.id.tv_toubaotiaokuan, "field 'tv_toubaotiaokuan'", TextView.class);
    tvToubaotiaokuanBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_toubaotiaokuan();
      }
    });
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'zhifuclose'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    imCloseBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhifuclose();
      }
    });
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rl_kefu' and method 'rl_kefu'");
    target.rl_kefu = Utils.castView(view, R.id.rl_kefu, "field 'rl_kefu'", RelativeLayout.class);
    rlKefuBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_kefu();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tbback, "field 'tbback' and method 'clickbackfbl'");
    target.tbback = Utils.castView(view, R.id.tbback, "field 'tbback'", ImageView.class);
    tbbackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickbackfbl();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field. The remaining lines can still reach
    // the activity, while a second unbind sees null and throws.
    TouBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected. Any use of these fields
    // after unbind gets null.
    target.tv_chepaihao = null;
    target.tv_qiyundi = null;
    target.tv_mudidi = null;
    target.tv_tbrxinxi = null;
    target.tv_baofei = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.et_jiazhi = null;
    target.tv_baoxianjine = null;
    target.tv_shijian = null;
    target.im_xz = null;
    target.im_wxz = null;
    target.im_xieyi = null;
    target.tv_toubao = null;
    target.tv_feilv = null;
    target.tv_toubaoxuzhi = null;
    target.tv_toubaotiaokuan = null;
    target.pswView = null;
    target.tv_jaige = null;
    target.im_close = null;
    target.rl_zhifu = null;
    target.rl_kefu = null;
    target.rlTitle = null;
    target.tvPayTitle = null;
    target.tbback = null;

    // Each listener is removed before its stored view is dropped. The listeners hold the activity
    // through the captured constructor parameter, so leaving them attached would keep the activity
    // reachable from the views.
    tvShijianBoundView.setOnClickListener(null);
    tvShijianBoundView = null;
    imXzBoundView.setOnClickListener(null);
    imXzBoundView = null;
    imWxzBoundView.setOnClickListener(null);
    imWxzBoundView = null;
    imXieyiBoundView.setOnClickListener(null);
    imXieyiBoundView = null;
    tvToubaoBoundView.setOnClickListener(null);
    tvToubaoBoundView = null;
    tvToubaoxuzhiBoundView.setOnClickListener(null);
    tvToubaoxuzhiBoundView = null;
    tvToubaotiaokuanBoundView.setOnClickListener(null);
    tvToubaotiaokuanBoundView = null;
    imCloseBoundView.setOnClickListener(null);
    imCloseBoundView = null;
    rlKefuBoundView.setOnClickListener(null);
    rlKefuBoundView = null;
    tbbackBoundView.setOnClickListener(null);
    tbbackBoundView = null;
  }
}
