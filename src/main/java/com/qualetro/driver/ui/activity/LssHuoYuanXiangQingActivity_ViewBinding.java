/*
 * Finds each view of LssHuoYuanXiangQingActivity by id, casts it to its field's type and assigns
 * it, and wires six views to the activity's click methods through ButterKnife helpers. Twenty-two
 * fields are bound; the tj view gets a click handler but no field. unbind implements ButterKnife's
 * Unbinder: it nulls every bound field, removes the six click listeners and drops the target. A
 * second call throws.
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

public class LssHuoYuanXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private LssHuoYuanXiangQingActivity target;

  /**
   * The six View fields are kept only so unbind can remove their click listeners.
   */
  private View imgBackView;

  private View imDianhuaView;

  private View tvAgentGetOrderView;

  private View rlBangzhuView;

  private View rlXieyiView;

  /**
   * The only reference to the tj view, since the activity has no field for it.
   */
  private View tjView;

  public LssHuoYuanXiangQingActivity_ViewBinding(LssHuoYuanXiangQingActivity target) {
    // This constructor searches the window's decor view, so the activity's content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LssHuoYuanXiangQingActivity_ViewBinding(final LssHuoYuanXiangQingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'imgclick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap runs imgclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_dianhua, "field 'im_dianhua' and method 'csdclick'");
    target.im_dianhua = Utils.castView(view, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
    imDianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.csdclick();
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_get_order, "field 'tvAgentGetOrder' and method 'agentGetOrderClick'");
    target.tvAgentGetOrder = Utils.castView(view, R.id.tv_agent_get_order, "field 'tvAgentGetOrder'", TextView.class);
    tvAgentGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agentGetOrderClick();
      }
    });
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_jiaoyijipingjialiang = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijipingjialiang, "field 'tv_jiaoyijipingjialiang'", TextView.class);
    target.tv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoshijian, "field 'tv_zhuanghuoshijian'", TextView.class);
    target.tv_xiehuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoshijian, "field 'tv_xiehuoshijian'", TextView.class);
    target.tv_huowuxinxi = Utils.findRequiredViewAsType(source, R.id.tv_huowuxinxi, "field 'tv_huowuxinxi'", TextView.class);
    target.tv_qiwangyunfei = Utils.findRequiredViewAsType(source, R.id.tv_qiwangyunfei, "field 'tv_qiwangyunfei'", TextView.class);
    target.tvFudingjin = Utils.findRequiredViewAsType(source, R.id.tv_fudingjin, "field 'tvFudingjin'", TextView.class);
    target.tv_xuqiucheliang = Utils.findRequiredViewAsType(source, R.id.tv_xuqiucheliang, "field 'tv_xuqiucheliang'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.tv_tijiaorenzheng = Utils.findRequiredViewAsType(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
    target.llQiwangyunfei = Utils.findRequiredViewAsType(source, R.id.ll_qiwangyunfei, "field 'llQiwangyunfei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bangzhu, "field 'rl_bangzhu' and method 'bangzhuclick'");
    target.rl_bangzhu = Utils.castView(view, R.id.rl_bangzhu, "field 'rl_bangzhu'", RelativeLayout.class);
    rlBangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bangzhuclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'rl_xieyi'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    rlXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_xieyi();
      }
    });
    // This view is needed only for its click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tj, "method 'tjclick'");
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tjclick();
      }
    });
  }

  @Override
  public void unbind() {
    LssHuoYuanXiangQingActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity.
    this.target = null;

    // Nulls every bound field so the activity no longer references its views.
    target.img_back = null;
    target.im_dianhua = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvAgentGetOrder = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_huowu = null;
    target.tv_chexing = null;
    target.tv_jiaoyijipingjialiang = null;
    target.tv_zhuanghuoshijian = null;
    target.tv_xiehuoshijian = null;
    target.tv_huowuxinxi = null;
    target.tv_qiwangyunfei = null;
    target.tvFudingjin = null;
    target.tv_xuqiucheliang = null;
    target.tv_beizhu = null;
    target.tv_tijiaorenzheng = null;
    target.im_tou = null;
    target.llQiwangyunfei = null;
    target.rl_bangzhu = null;
    target.rl_xieyi = null;

    // Removing each listener drops the anonymous listener that holds the target; each view
    // reference is then nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imDianhuaView.setOnClickListener(null);
    imDianhuaView = null;
    tvAgentGetOrderView.setOnClickListener(null);
    tvAgentGetOrderView = null;
    rlBangzhuView.setOnClickListener(null);
    rlBangzhuView = null;
    rlXieyiView.setOnClickListener(null);
    rlXieyiView = null;
    tjView.setOnClickListener(null);
    tjView = null;
  }
}
