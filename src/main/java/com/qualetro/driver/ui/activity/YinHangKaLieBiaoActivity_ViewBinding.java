/*
 * Uses ButterKnife to wire YinHangKaLieBiaoActivity after the base
 * RecyclerViewActivity_ViewBinding has bound its views. It casts the refresh layout, the back
 * image and the add-card row into the activity's fields and gives the two clickable views
 * debounced listeners that call backClick() and xzclick().
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YinHangKaLieBiaoActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private YinHangKaLieBiaoActivity target;

  private View view7f0901ed;

  private View view7f0903a9;

  /**
   * This constructor binds against the window's decor view, so it must run after the content view
   * is set.
   */
  public YinHangKaLieBiaoActivity_ViewBinding(YinHangKaLieBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw with the field and method names in the message.
   */
  public YinHangKaLieBiaoActivity_ViewBinding(YinHangKaLieBiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_pjbackfbl, "field 'img_pjbackfbl' and method 'backClick'");
    target.img_pjbackfbl = Utils.castView(view, R.id.img_pjbackfbl, "field 'img_pjbackfbl'", ImageView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xinzeng, "field 'rl_xinzeng' and method 'xzclick'");
    target.rl_xinzeng = Utils.castView(view, R.id.rl_xinzeng, "field 'rl_xinzeng'", RelativeLayout.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xzclick();
      }
    });
  }

  /**
   * This unbind() throws if called twice. It clears the three fields and both listeners before
   * calling the base unbind.
   */
  @Override
  public void unbind() {
    YinHangKaLieBiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.img_pjbackfbl = null;
    target.rl_xinzeng = null;

    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;

    super.unbind();
  }
}
