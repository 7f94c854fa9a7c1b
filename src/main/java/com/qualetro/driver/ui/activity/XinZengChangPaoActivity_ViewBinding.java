/*
 * Looks up six views of a XinZengChangPaoActivity under a root view and stores them in its fields.
 * Clicks are routed through debouncing listeners: im_fk to backClick, ll_q to fahuodiclick, ll_m
 * to mudidi and tv_tijiao to tjclick. The two address text views are only looked up. Each of the
 * four clickable views is kept in a field, so unbind can detach its listener after clearing the
 * activity's fields. The constructor must run first, and unbind may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class XinZengChangPaoActivity_ViewBinding implements Unbinder {
  private XinZengChangPaoActivity target;

  private View imFkView;

  private View llQView;

  private View llMView;

  private View tvTijiaoView;

  public XinZengChangPaoActivity_ViewBinding(XinZengChangPaoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  public XinZengChangPaoActivity_ViewBinding(final XinZengChangPaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names the field and the click
    // method, so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.im_fk, "field 'im_fk' and method 'backClick'");
    target.im_fk = Utils.castView(view, R.id.im_fk, "field 'im_fk'", ImageView.class);
    imFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_q, "field 'll_q' and method 'fahuodiclick'");
    target.ll_q = Utils.castView(view, R.id.ll_q, "field 'll_q'", LinearLayout.class);
    llQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fahuodiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_m, "field 'll_m' and method 'mudidi'");
    target.ll_m = Utils.castView(view, R.id.ll_m, "field 'll_m'", LinearLayout.class);
    llMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mudidi();
      }
    });
    // Each of these two lookups checks the view's presence and type in one call. They get no
    // listener and need no field here.
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    // The submit button gets the same debouncing, so quick repeated taps call tjclick once rather
    // than sending duplicate requests.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tv_tijiao' and method 'tjclick'");
    target.tv_tijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjclick();
      }
    });
  }

  @Override
  public void unbind() {
    XinZengChangPaoActivity target = this.target;
    // target is cleared just below, so this check makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_fk = null;
    target.ll_q = null;
    target.ll_m = null;
    target.address_start = null;
    target.address_end = null;
    target.tv_tijiao = null;

    // The listeners are removed from the stored views, not from the activity's fields, because
    // those fields were already set to null above.
    imFkView.setOnClickListener(null);
    imFkView = null;
    llQView.setOnClickListener(null);
    llQView = null;
    llMView.setOnClickListener(null);
    llMView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
