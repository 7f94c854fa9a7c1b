/*
 * Connects the fragment's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required id in source, casts it to the field's type and stores it on
 * the fragment. Clickable views also get a debouncing listener that forwards to the matching
 * fragment method, and they are kept in private fields. unbind reverses this: it nulls the
 * fragment fields, detaches those listeners and then lets the base class clear its own bindings.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;
import com.qualetro.driver.ui.fragment.base.RecyclerViewFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoYunZhongXinFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private HuoYunZhongXinFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View shifadiView;
  private View mudidiView;
  private View changpaozhuanquView;
  private View shaixuanView;
  private View chongzhiView;
  private View closeView;
  private View quedingnView;
  private View bidView;

  public HuoYunZhongXinFragment_ViewBinding(HuoYunZhongXinFragment target, View source) {
    // The base binding handles the superclass's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout, so a layout change fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.ll_shifadi, "field 'll_shifadi' and method 'fahuodiclick'");
    target.ll_shifadi = Utils.castView(view, R.id.ll_shifadi, "field 'll_shifadi'", LinearLayout.class);
    shifadiView = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread re-enables
    // clicks after the first. The flag is shared across all such listeners, so a double tap opens
    // the city picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fahuodiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "field 'll_mudidi' and method 'mudidi'");
    target.ll_mudidi = Utils.castView(view, R.id.ll_mudidi, "field 'll_mudidi'", LinearLayout.class);
    mudidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mudidi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changpaozhuanqu, "field 'll_changpaozhuanqu' and method 'cpzqclick'");
    target.ll_changpaozhuanqu = Utils.castView(view, R.id.ll_changpaozhuanqu, "field 'll_changpaozhuanqu'", LinearLayout.class);
    changpaozhuanquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpzqclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'll_shaixuan' and method 'shaixuanclick'");
    target.ll_shaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shaixuanclick();
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'czclick'");
    target.tv_chongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.czclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'tv_closeclick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_closeclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quedingn, "field 'tv_quedingn' and method 'tv_quedingnclick'");
    target.tv_quedingn = Utils.castView(view, R.id.tv_quedingn, "field 'tv_quedingn'", TextView.class);
    quedingnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_quedingnclick();
      }
    });
    target.rl_zhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rl_zhifu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bid, "field 'tvBid' and method 'bidclick'");
    target.tvBid = Utils.castView(view, R.id.tv_bid, "field 'tvBid'", TextView.class);
    bidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidclick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // running again.
    HuoYunZhongXinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shifadi = null;
    target.ll_mudidi = null;
    target.ll_changpaozhuanqu = null;
    target.ll_shaixuan = null;
    target.refreshLayout = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_chongzhi = null;
    target.tv_close = null;
    target.tv_quedingn = null;
    target.rl_zhifu = null;
    target.tvBid = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the fragment reachable after unbind.
    shifadiView.setOnClickListener(null);
    shifadiView = null;
    mudidiView.setOnClickListener(null);
    mudidiView = null;
    changpaozhuanquView.setOnClickListener(null);
    changpaozhuanquView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    quedingnView.setOnClickListener(null);
    quedingnView = null;
    bidView.setOnClickListener(null);
    bidView = null;

    // Base fields are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
