/*
 * Connects MainActivity's annotated fields and click handlers to the views in its layout, and
 * later undoes that wiring. The constructor finds each id under the given root view and fails if a
 * required view is missing or has the wrong type. For each of the five clickable views it keeps a
 * reference and installs a listener that forwards to onViewClicked, gengxinclick or shaohouclick.
 * unbind nulls every field it set on the activity, removes those listeners, and may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.widget.DragPointView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private MainActivity target;

  /**
   * The clickable views are stored only so unbind can remove their listeners.
   */
  private View menuTwoClickView;

  private View menuThreeClickView;

  private View menuFourClickView;

  private View gengxinClickView;

  private View shaohouClickView;

  /**
   * Binds against the window's decor view, which contains the activity's content layout.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the string names the field
    // in that error.
    target.framContent = Utils.findRequiredViewAsType(source, R.id.fram_content, "field 'framContent'", FrameLayout.class);
    target.mUnreadNumView = Utils.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
    // Clickable views are found once, cast for the field, and the same View then receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.menu_two, "field 'menuTwo' and method 'onViewClicked'");
    target.menuTwo = Utils.castView(view, R.id.menu_two, "field 'menuTwo'", RelativeLayout.class);
    menuTwoClickView = view;
    // A debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_three, "field 'menuThree' and method 'onViewClicked'");
    target.menuThree = Utils.castView(view, R.id.menu_three, "field 'menuThree'", LinearLayout.class);
    menuThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_four, "field 'menuFour' and method 'onViewClicked'");
    target.menuFour = Utils.castView(view, R.id.menu_four, "field 'menuFour'", LinearLayout.class);
    menuFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.menuTwoImg = Utils.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menuTwoImg'", ImageView.class);
    target.menuThreeImg = Utils.findRequiredViewAsType(source, R.id.menu_three_img, "field 'menuThreeImg'", ImageView.class);
    target.menuFourImg = Utils.findRequiredViewAsType(source, R.id.menu_four_img, "field 'menuFourImg'", ImageView.class);
    target.menuTwoText = Utils.findRequiredViewAsType(source, R.id.menu_two_text, "field 'menuTwoText'", TextView.class);
    target.menuThreeText = Utils.findRequiredViewAsType(source, R.id.menu_three_text, "field 'menuThreeText'", TextView.class);
    target.menuFourText = Utils.findRequiredViewAsType(source, R.id.menu_four_text, "field 'menuFourText'", TextView.class);
    target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
    target.tv_dangqian = Utils.findRequiredViewAsType(source, R.id.tv_dangqian, "field 'tv_dangqian'", TextView.class);
    target.tv_zuixin = Utils.findRequiredViewAsType(source, R.id.tv_zuixin, "field 'tv_zuixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gengxin, "field 'tv_gengxin' and method 'gengxinclick'");
    target.tv_gengxin = Utils.castView(view, R.id.tv_gengxin, "field 'tv_gengxin'", TextView.class);
    gengxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // gengxinclick takes no argument, so the clicked view is not passed on.
        target.gengxinclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaohou, "field 'tv_shaohou' and method 'shaohouclick'");
    target.tv_shaohou = Utils.castView(view, R.id.tv_shaohou, "field 'tv_shaohou'", TextView.class);
    shaohouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shaohouclick();
      }
    });
    target.im_yuandian = Utils.findRequiredViewAsType(source, R.id.im_yuandian, "field 'im_yuandian'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framContent = null;
    target.mUnreadNumView = null;
    target.menuTwo = null;
    target.menuThree = null;
    target.menuFour = null;
    target.menuTwoImg = null;
    target.menuThreeImg = null;
    target.menuFourImg = null;
    target.menuTwoText = null;
    target.menuThreeText = null;
    target.menuFourText = null;
    target.rl_shengji = null;
    target.tv_dangqian = null;
    target.tv_zuixin = null;
    target.tv_gengxin = null;
    target.tv_shaohou = null;
    target.im_yuandian = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target parameter.
    menuTwoClickView.setOnClickListener(null);
    menuTwoClickView = null;
    menuThreeClickView.setOnClickListener(null);
    menuThreeClickView = null;
    menuFourClickView.setOnClickListener(null);
    menuFourClickView = null;
    gengxinClickView.setOnClickListener(null);
    gengxinClickView = null;
    shaohouClickView.setOnClickListener(null);
    shaohouClickView = null;
  }
}
