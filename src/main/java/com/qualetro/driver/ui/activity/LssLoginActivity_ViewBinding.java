/*
 * Binds the views of a LssLoginActivity to its fields and routes their clicks to its methods, then
 * undoes all of it in unbind. The constructor looks up each view by id under the source view,
 * casts it to the type the field expects, and stores it on the target. For the eight clickable
 * views it also keeps the view in a private field and attaches a debouncing listener that calls
 * one target method. unbind nulls every target field, then strips those listeners. It may run only
 * once per binding, after the constructor.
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

/**
 * Links a LssLoginActivity to its views from construction until unbind; one instance serves one
 * activity.
 */
public class LssLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to recognise a binding that is
   * already cleared.
   */
  private LssLoginActivity target;

  /**
   * These eight fields keep only the views that received listeners, so unbind can reach them after
   * the target fields are nulled.
   */
  private View tvYzmdlView;

  private View tvMmdlView;

  private View tvLoginView;

  private View tvYanzhengmaView;

  private View tvWangjimimaView;

  private View tvZhuceView;

  private View ivEyeView;

  private View ivSelectView;

  public LssLoginActivity_ViewBinding(LssLoginActivity target) {
    // Binds against the window decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LssLoginActivity_ViewBinding(final LssLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports which
    // binding needed tv_yzmdl.
    view = Utils.findRequiredView(source, R.id.tv_yzmdl, "field 'tv_yzmdl' and method 'yzmdlclick'");
    target.tv_yzmdl = Utils.castView(view, R.id.tv_yzmdl, "field 'tv_yzmdl'", TextView.class);
    tvYzmdlView = view;
    // The debouncing listener drops a second tap that arrives before its pending re-enable runs,
    // so two quick taps call yzmdlclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yzmdlclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mmdl, "field 'tv_mmdl' and method 'mmdlclick'");
    target.tv_mmdl = Utils.castView(view, R.id.tv_mmdl, "field 'tv_mmdl'", TextView.class);
    tvMmdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mmdlclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'dianjishijian'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianjishijian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengmaClick'");
    target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    tvYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yanzhengmaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tv_wangjimima' and method 'wangjimima'");
    target.tv_wangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tv_wangjimima'", TextView.class);
    tvWangjimimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wangjimima();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tv_zhuce' and method 'zhuce'");
    target.tv_zhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuce();
      }
    });
    // These views are bound as fields only and get no listener, so no extra reference is kept and
    // unbind just nulls the target field.
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.et_yanzhengma1 = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma1, "field 'et_yanzhengma1'", EditText.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    // view_1 and view_2 are bound as plain View, so no cast or type check is needed.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.rlYanzhengma1 = Utils.findRequiredViewAsType(source, R.id.rl_yanzhengma1, "field 'rlYanzhengma1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_eye and iv_select share onViewClicked and pass the clicked view, so the target must
        // tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    LssLoginActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the teardown makes any repeat call trip the guard
    // above.
    this.target = null;

    target.tv_yzmdl = null;
    target.tv_mmdl = null;
    target.tv_login = null;
    target.tv_yanzhengma = null;
    target.tv_wangjimima = null;
    target.tv_zhuce = null;
    target.et_shoujihao = null;
    target.et_yanzhengma = null;
    target.et_yanzhengma1 = null;
    target.ivPassword = null;
    target.view_1 = null;
    target.view_2 = null;
    target.rlYanzhengma1 = null;
    target.ivEye = null;
    target.ivSelect = null;
    target.tvProtocol = null;

    // Removing the anonymous listeners, which capture target, stops views that outlive this
    // binding from keeping the activity reachable.
    tvYzmdlView.setOnClickListener(null);
    tvYzmdlView = null;
    tvMmdlView.setOnClickListener(null);
    tvMmdlView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
    tvWangjimimaView.setOnClickListener(null);
    tvWangjimimaView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
  }
}
