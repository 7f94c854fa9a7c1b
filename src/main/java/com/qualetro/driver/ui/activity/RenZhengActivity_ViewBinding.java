/*
 * Binds RenZhengActivity's image and status text and routes taps on the text to dianjishijian.
 * unbind undoes both.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  /**
   * Held so unbind can remove the listener it set.
   */
  private View tvRzztView;

  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the id is missing or the view has the wrong type.
   */
  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    target.im_renzheng = Utils.findRequiredViewAsType(source, R.id.im_renzheng, "field 'im_renzheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rzzt, "field 'tv_rzzt' and method 'dianjishijian'");
    target.tv_rzzt = Utils.castView(view, R.id.tv_rzzt, "field 'tv_rzzt'", TextView.class);
    tvRzztView = view;
    // The anonymous listener captures target, which is why that parameter is declared final.
    // Debouncing means a quick double tap runs dianjishijian only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dianjishijian();
      }
    });
  }

  @Override
  public void unbind() {
    RenZhengActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_renzheng = null;
    target.tv_rzzt = null;

    tvRzztView.setOnClickListener(null);
    tvRzztView = null;
  }
}
