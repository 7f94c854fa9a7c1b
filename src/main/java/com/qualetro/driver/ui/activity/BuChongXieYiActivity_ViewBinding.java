/*
 * Connects BuChongXieYiActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's field, and wires click and text-change listeners that call back into
 * activity methods. The View references kept in this object exist so unbind can detach exactly
 * those listeners later. Binding must happen after the layout is set, and unbind may run only
 * once; a second call throws because target is already null.
 */
package com.qualetro.driver.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class BuChongXieYiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect and reject a
   * repeated call.
   */
  private BuChongXieYiActivity target;

  /**
   * Each BoundView field keeps the View a listener was attached to, because qdxy has no activity
   * field at all and unbind nulls the activity fields before it removes any listener.
   */
  private View selectdriverBoundView;
  private View dcallBoundView;
  private View xianjinBoundView;
  /**
   * Each TextWatcher is kept in a field so removeTextChangedListener can be handed the same
   * instance during unbind; a freshly built watcher would not match and the original would stay
   * attached.
   */
  private TextWatcher xianjinTextWatcher;
  private View qjujuexieyiBoundView;
  private View tvchepaiquerenBoundView;
  private View tvchepaiquxiaoBoundView;
  private View tvqiandingBoundView;
  private View tvqiandingquerenBoundView;
  private View tvqiandingquxiaoBoundView;
  private View tvquxiaoBoundView;
  private View pingtaiyoukaBoundView;
  private TextWatcher pingtaiyoukaTextWatcher;
  private View youkajiageBoundView;
  private TextWatcher youkajiageTextWatcher;
  private View xianxiajiayouBoundView;
  private TextWatcher xianxiajiayouTextWatcher;
  private View tvZhifuBoundView;
  private View imCloseBoundView;
  private View qdxyBoundView;

  /**
   * Uses the window's decor view as the lookup root, so it finds views only after the activity's
   * content view has been set; called earlier, the first required lookup fails.
   */
  public BuChongXieYiActivity_ViewBinding(BuChongXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view in one pass; source can be any root containing all these ids, and a missing
   * id or a view of the wrong type makes the lookup throw with the quoted description naming the
   * field or method.
   */
  public BuChongXieYiActivity_ViewBinding(final BuChongXieYiActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so inside this constructor it
    // refers to the view found most recently.
    View view;
    target.tangjiesuan = Utils.findRequiredViewAsType(source, R.id.tangjiesuan, "field 'tangjiesuan'", TextView.class);
    target.shuliangjiesuan = Utils.findRequiredViewAsType(source, R.id.shuliangjiesuan, "field 'shuliangjiesuan'", TextView.class);
    target.tangview = Utils.findRequiredViewAsType(source, R.id.tangview, "field 'tangview'", View.class);
    target.shuview = Utils.findRequiredViewAsType(source, R.id.shuview, "field 'shuview'", View.class);
    // Views tied to a method are fetched as plain View first, so one reference can be cast into
    // the field, get the listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.selectdriver, "field 'selectdriver' and method 'selectdriver'");
    target.selectdriver = Utils.castView(view, R.id.selectdriver, "field 'selectdriver'", LinearLayout.class);
    selectdriverBoundView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, so a fast double tap calls selectdriver once; the enabled flag is shared by all
    // such listeners, so a tap on another bound view in that moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectdriver();
      }
    });
    // The view dcall is routed to phone_back, not to a method named after the field; renaming
    // either side means changing this binding and its description string.
    view = Utils.findRequiredView(source, R.id.dcall, "field 'dcall' and method 'phone_back'");
    target.dcall = Utils.castView(view, R.id.dcall, "field 'dcall'", ImageView.class);
    dcallBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phone_back();
      }
    });
    // Display-only views are found and cast in one step, with no listener and no entry among the
    // BoundView fields.
    target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
    target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.huidan = Utils.findRequiredViewAsType(source, R.id.huidan, "field 'huidan'", TextView.class);
    target.tvHuidan = Utils.findRequiredViewAsType(source, R.id.tv_huidan, "field 'tvHuidan'", TextView.class);
    target.huowushuliang = Utils.findRequiredViewAsType(source, R.id.huowushuliang, "field 'huowushuliang'", TextView.class);
    target.yingfudanjia = Utils.findRequiredViewAsType(source, R.id.yingfudanjia, "field 'yingfudanjia'", TextView.class);
    target.youka = Utils.findRequiredViewAsType(source, R.id.youka, "field 'youka'", TextView.class);
    // xianjin reacts to typing rather than clicks: its watcher forwards every onTextChanged call
    // with the same four arguments.
    view = Utils.findRequiredView(source, R.id.xianjin, "field 'xianjin' and method 'xianjin'");
    target.xianjin = Utils.castView(view, R.id.xianjin, "field 'xianjin'", TextView.class);
    xianjinBoundView = view;
    // Only onTextChanged is forwarded; beforeTextChanged and afterTextChanged are empty, so the
    // activity receives just the changed CharSequence with start, before and count. Android also
    // calls it for text set from code, so a setText on this view lands in target.xianjin too.
    xianjinTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.xianjin(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(xianjinTextWatcher);
    target.qiandingxieyi = Utils.findRequiredViewAsType(source, R.id.qiandingxieyi, "field 'qiandingxieyi'", TextView.class);
    // Field qjujuexieyi and handler jujue differ in name; the description string records both so a
    // missing id reports each.
    view = Utils.findRequiredView(source, R.id.qjujuexieyi, "field 'qjujuexieyi' and method 'jujue'");
    target.qjujuexieyi = Utils.castView(view, R.id.qjujuexieyi, "field 'qjujuexieyi'", TextView.class);
    qjujuexieyiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jujue();
      }
    });
    // tvPayTitle has no listener and so needs no cleanup beyond the field being nulled in unbind.
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvchepaiqueren, "field 'tvchepaiqueren' and method 'tvchepaiqueren'");
    target.tvchepaiqueren = Utils.castView(view, R.id.tvchepaiqueren, "field 'tvchepaiqueren'", TextView.class);
    tvchepaiquerenBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvchepaiqueren();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvchepaiquxiao, "field 'tvchepaiquxiao' and method 'tvchepaiquxiao'");
    target.tvchepaiquxiao = Utils.castView(view, R.id.tvchepaiquxiao, "field 'tvchepaiquxiao'", TextView.class);
    tvchepaiquxiaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvchepaiquxiao();
      }
    });
    // Each of these confirm and cancel views gets its own debounced listener; none shares a
    // handler with another view.
    view = Utils.findRequiredView(source, R.id.tvqianding, "field 'tvqianding' and method 'tvqianding'");
    target.tvqianding = Utils.castView(view, R.id.tvqianding, "field 'tvqianding'", TextView.class);
    tvqiandingBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvqianding();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvqiandingqueren, "field 'tvqiandingqueren' and method 'tvqiandingqueren'");
    target.tvqiandingqueren = Utils.castView(view, R.id.tvqiandingqueren, "field 'tvqiandingqueren'", TextView.class);
    tvqiandingquerenBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvqiandingqueren();
      }
    });
    // The handler for tvqiandingquxiao is tvqdqx; the description string is the only place here
    // that links the two names.
    view = Utils.findRequiredView(source, R.id.tvqiandingquxiao, "field 'tvqiandingquxiao' and method 'tvqdqx'");
    target.tvqiandingquxiao = Utils.castView(view, R.id.tvqiandingquxiao, "field 'tvqiandingquxiao'", TextView.class);
    tvqiandingquxiaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvqdqx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvquxiao, "field 'tvquxiao' and method 'quxiao'");
    target.tvquxiao = Utils.castView(view, R.id.tvquxiao, "field 'tvquxiao'", TextView.class);
    tvquxiaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quxiao();
      }
    });
    // pingtaiyouka, youkajiage and xianxiajiayou get the same watcher shape as xianjin, each
    // forwarding to the activity method of the same name.
    view = Utils.findRequiredView(source, R.id.pingtaiyouka, "field 'pingtaiyouka' and method 'pingtaiyouka'");
    target.pingtaiyouka = Utils.castView(view, R.id.pingtaiyouka, "field 'pingtaiyouka'", TextView.class);
    pingtaiyoukaBoundView = view;
    pingtaiyoukaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.pingtaiyouka(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(pingtaiyoukaTextWatcher);
    view = Utils.findRequiredView(source, R.id.youkajiage, "field 'youkajiage' and method 'youkajiage'");
    target.youkajiage = Utils.castView(view, R.id.youkajiage, "field 'youkajiage'", TextView.class);
    youkajiageBoundView = view;
    youkajiageTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.youkajiage(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(youkajiageTextWatcher);
    view = Utils.findRequiredView(source, R.id.xianxiajiayou, "field 'xianxiajiayou' and method 'xianxiajiayou'");
    target.xianxiajiayou = Utils.castView(view, R.id.xianxiajiayou, "field 'xianxiajiayou'", TextView.class);
    xianxiajiayouBoundView = view;
    xianxiajiayouTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.xianxiajiayou(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(xianxiajiayouTextWatcher);
    // yunfei and et_dingjin are bound as EditText, so the lookup throws if the layout holds a view
    // that is not an EditText at either id.
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", EditText.class);
    target.zuiwan = Utils.findRequiredViewAsType(source, R.id.zuiwan, "field 'zuiwan'", TextView.class);
    // pswView is typed to GridPasswordView; the layout must declare that class or a subclass at
    // R.id.pswView.
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.et_dingjin = Utils.findRequiredViewAsType(source, R.id.et_dingjin, "field 'et_dingjin'", EditText.class);
    target.rlDingjin = Utils.findRequiredViewAsType(source, R.id.rl_dingjin, "field 'rlDingjin'", RelativeLayout.class);
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    target.tv_jaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tv_jaige'", TextView.class);
    // tv_zhifu triggers zhifuclick, while im_close, bound further down, triggers zhifuclose.
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tv_zhifu' and method 'zhifuclick'");
    target.tv_zhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    tvZhifuBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhifuclick();
      }
    });
    target.rl_jujue = Utils.findRequiredViewAsType(source, R.id.rl_jujue, "field 'rl_jujue'", RelativeLayout.class);
    target.rl_qiandingchuang = Utils.findRequiredViewAsType(source, R.id.rl_qiandingchuang, "field 'rl_qiandingchuang'", RelativeLayout.class);
    target.rl_chepaitanchuang = Utils.findRequiredViewAsType(source, R.id.rl_chepaitanchuang, "field 'rl_chepaitanchuang'", RelativeLayout.class);
    // et_chepaih and et_liyou are input fields bound without watchers, so the activity must read
    // their text itself when needed.
    target.et_chepaih = Utils.findRequiredViewAsType(source, R.id.et_chepaih, "field 'et_chepaih'", EditText.class);
    target.et_liyou = Utils.findRequiredViewAsType(source, R.id.et_liyou, "field 'et_liyou'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'zhifuclose'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    imCloseBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zhifuclose();
      }
    });
    // qdxy is bound for its click only; the activity has no field for it, so qdxyBoundView is the
    // sole reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.qdxy, "method 'qdxy'");
    qdxyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qdxy();
      }
    });
    // Looked up last, after every listener above has already been attached.
    target.tv_yfdj = Utils.findRequiredViewAsType(source, R.id.tv_yfdj, "field 'tv_yfdj'", TextView.class);
  }

  /**
   * Clears in three steps: drop target so a second call throws, null every activity field so the
   * activity no longer holds the views, then detach each listener so later clicks or edits cannot
   * call into the activity.
   */
  @Override
  public void unbind() {
    BuChongXieYiActivity target = this.target;
    // Guards against a double unbind; nothing below runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field nulling covers only views that had fields; qdxy has none, so it appears only in the
    // listener section below.
    target.tangjiesuan = null;
    target.shuliangjiesuan = null;
    target.tangview = null;
    target.shuview = null;
    target.selectdriver = null;
    target.dcall = null;
    target.dcarnum = null;
    target.dheader = null;
    target.dname = null;
    target.dphone = null;
    target.startaddress = null;
    target.endaddress = null;
    target.startstreet = null;
    target.endstreet = null;
    target.time = null;
    target.type = null;
    target.heji = null;
    target.huidan = null;
    target.tvHuidan = null;
    target.huowushuliang = null;
    target.yingfudanjia = null;
    target.youka = null;
    target.xianjin = null;
    target.qiandingxieyi = null;
    target.qjujuexieyi = null;
    target.tvPayTitle = null;
    target.tvchepaiqueren = null;
    target.tvchepaiquxiao = null;
    target.tvqianding = null;
    target.tvqiandingqueren = null;
    target.tvqiandingquxiao = null;
    target.tvquxiao = null;
    target.pingtaiyouka = null;
    target.youkajiage = null;
    target.xianxiajiayou = null;
    target.yunfei = null;
    target.zuiwan = null;
    target.pswView = null;
    target.et_dingjin = null;
    target.rlDingjin = null;
    target.rl_zhifu = null;
    target.tv_jaige = null;
    target.tv_zhifu = null;
    target.rl_jujue = null;
    target.rl_qiandingchuang = null;
    target.rl_chepaitanchuang = null;
    target.et_chepaih = null;
    target.et_liyou = null;
    target.im_close = null;
    target.tv_yfdj = null;

    // setOnClickListener(null) removes the debounced listener, so a click on a view that outlives
    // the binding does nothing.
    selectdriverBoundView.setOnClickListener(null);
    selectdriverBoundView = null;
    dcallBoundView.setOnClickListener(null);
    dcallBoundView = null;
    ((TextView) xianjinBoundView).removeTextChangedListener(xianjinTextWatcher);
    // The watcher is removed through the same cast as in the constructor, and only then is its
    // reference dropped; nulling it first would leave nothing to pass to
    // removeTextChangedListener.
    xianjinTextWatcher = null;
    xianjinBoundView = null;
    qjujuexieyiBoundView.setOnClickListener(null);
    qjujuexieyiBoundView = null;
    tvchepaiquerenBoundView.setOnClickListener(null);
    tvchepaiquerenBoundView = null;
    tvchepaiquxiaoBoundView.setOnClickListener(null);
    tvchepaiquxiaoBoundView = null;
    tvqiandingBoundView.setOnClickListener(null);
    tvqiandingBoundView = null;
    tvqiandingquerenBoundView.setOnClickListener(null);
    tvqiandingquerenBoundView = null;
    tvqiandingquxiaoBoundView.setOnClickListener(null);
    tvqiandingquxiaoBoundView = null;
    tvquxiaoBoundView.setOnClickListener(null);
    tvquxiaoBoundView = null;
    ((TextView) pingtaiyoukaBoundView).removeTextChangedListener(pingtaiyoukaTextWatcher);
    pingtaiyoukaTextWatcher = null;
    pingtaiyoukaBoundView = null;
    ((TextView) youkajiageBoundView).removeTextChangedListener(youkajiageTextWatcher);
    youkajiageTextWatcher = null;
    youkajiageBoundView = null;
    ((TextView) xianxiajiayouBoundView).removeTextChangedListener(xianxiajiayouTextWatcher);
    xianxiajiayouTextWatcher = null;
    xianxiajiayouBoundView = null;
    tvZhifuBoundView.setOnClickListener(null);
    tvZhifuBoundView = null;
    imCloseBoundView.setOnClickListener(null);
    imCloseBoundView = null;
    // qdxy is detached last, matching the order it was bound; the order among these steps is free
    // because each view is handled independently.
    qdxyBoundView.setOnClickListener(null);
    qdxyBoundView = null;
  }
}
