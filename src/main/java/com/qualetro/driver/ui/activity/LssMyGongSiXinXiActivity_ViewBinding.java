/*
 * Binds the two clickable views of LssMyGongSiXinXiActivity with Butter Knife. The constructor
 * looks up img_back and tv_tijiaorenzheng under the given root, stores them in the activity's
 * fields and routes their taps to click_img_back and click_tijiaorenzheng. unbind reverses all of
 * this and may run only once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class LssMyGongSiXinXiActivity_ViewBinding implements Unbinder {
  private LssMyGongSiXinXiActivity target;

  /**
   * Kept only so unbind can detach the listener, because the matching activity field is nulled
   * separately.
   */
  private View imgBackView;

  private View tvTijiaorenzhengView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, otherwise
   * findRequiredView throws.
   */
  public LssMyGongSiXinXiActivity_ViewBinding(LssMyGongSiXinXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyGongSiXinXiActivity_ViewBinding(final LssMyGongSiXinXiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click_img_back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_img_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'click_tijiaorenzheng'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    tvTijiaorenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_tijiaorenzheng();
      }
    });
  }

  @Override
  public void unbind() {
    LssMyGongSiXinXiActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_tijiaorenzheng = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvTijiaorenzhengView.setOnClickListener(null);
    tvTijiaorenzhengView = null;
  }
}
