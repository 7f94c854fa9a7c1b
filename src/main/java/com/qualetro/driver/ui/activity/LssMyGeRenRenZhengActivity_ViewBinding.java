/*
 * Binds the activity's view fields and click handlers to the laid-out views, and undoes that
 * binding on unbind. The constructor looks up each id under the source view, casts it and assigns
 * it to the matching field. For clickable views it also keeps the view and sets a debouncing
 * listener that forwards to the activity's handler method. unbind nulls every field, removes every
 * listener, and may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyGeRenRenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private LssMyGeRenRenZhengActivity target;

  /**
   * Views holding click listeners, kept so that unbind can detach them.
   */
  private View imgBackClick;
  private View cardoffClick;
  private View cardonClick;
  private View nextClick;
  private View tvActionClick;
  private View imRenzhengcloseClick;
  private View tvWxClick;
  private View tvZfbClick;
  private View ivSelectClick;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's window.
   */
  public LssMyGeRenRenZhengActivity_ViewBinding(LssMyGeRenRenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyGeRenRenZhengActivity_ViewBinding(final LssMyGeRenRenZhengActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler; ButterKnife puts it in the exception
    // it throws when the id is missing from the layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'dianjishijian'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener ignores further clicks until its reset posted to the main thread
    // has run, so rapid repeated taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianjishijian();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardoff, "field 'cardoff' and method 'cardClick'");
    target.cardoff = Utils.castView(view, R.id.cardoff, "field 'cardoff'", ImageView.class);
    cardoffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers declared with a View parameter receive the clicked view; those declared without
        // one, such as nextClick, are called with no arguments.
        target.cardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardon, "field 'cardon' and method 'cardonClick'");
    target.cardon = Utils.castView(view, R.id.cardon, "field 'cardon'", ImageView.class);
    cardonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardonClick(p0);
      }
    });
    // name, idcard, rl_renzhengchuang, tvProtocol and llProtocol have no click handler, so they
    // are bound by type and the view is not kept.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'nextClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action' and method 'tv_action'");
    target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
    tvActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_action();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_renzhengclose, "field 'im_renzhengclose' and method 'im_renzhengclose'");
    target.im_renzhengclose = Utils.castView(view, R.id.im_renzhengclose, "field 'im_renzhengclose'", ImageView.class);
    imRenzhengcloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im_renzhengclose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'tv_wx'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    tvWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_wx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tv_zfb' and method 'tv_zfb'");
    target.tv_zfb = Utils.castView(view, R.id.tv_zfb, "field 'tv_zfb'", TextView.class);
    tvZfbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_zfb(p0);
      }
    });
    target.rl_renzhengchuang = Utils.findRequiredViewAsType(source, R.id.rl_renzhengchuang, "field 'rl_renzhengchuang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    ivSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LssMyGeRenRenZhengActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.img_back = null;
    target.cardoff = null;
    target.cardon = null;
    target.name = null;
    target.idcard = null;
    target.next = null;
    target.tv_action = null;
    target.im_renzhengclose = null;
    target.tv_wx = null;
    target.tv_zfb = null;
    target.rl_renzhengchuang = null;
    target.ivSelect = null;
    target.tvProtocol = null;
    target.llProtocol = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    cardoffClick.setOnClickListener(null);
    cardoffClick = null;
    cardonClick.setOnClickListener(null);
    cardonClick = null;
    nextClick.setOnClickListener(null);
    nextClick = null;
    tvActionClick.setOnClickListener(null);
    tvActionClick = null;
    imRenzhengcloseClick.setOnClickListener(null);
    imRenzhengcloseClick = null;
    tvWxClick.setOnClickListener(null);
    tvWxClick = null;
    tvZfbClick.setOnClickListener(null);
    tvZfbClick = null;
    ivSelectClick.setOnClickListener(null);
    ivSelectClick = null;
  }
}
