/*
 * Connects MyFragment's view fields to the inflated layout and routes taps on its clickable
 * entries to the fragment's single onViewClicked handler. The constructor finds each view by id,
 * casts it to the field's type and stores it on the fragment. Views that take clicks are also kept
 * here, so their listeners can be removed later. unbind reverses this exactly once: it nulls the
 * fragment's fields, then clears each kept view's listener, and it refuses any later call.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks this binding as spent.
   */
  private MyFragment target;

  /**
   * Each xxxView field holds the raw view that received a click listener. It is kept apart from
   * the fragment's typed field so unbind can still reach the listener after the fragment's
   * references are nulled.
   */
  private View ivHeadView;

  private View tvDescriptionView;

  private View ivSettingView;

  private View llSijiguanliView;

  private View llCheliangguanliView;

  private View ivMessageView;

  private View llCheliangRenzhengView;

  private View tvRenzhengStatusView;

  private View llAnquanView;

  private View llCheduiView;

  private View llDanganView;

  private View llFeedbackView;

  private View llMyYundanView;

  private View llPingjiaView;

  private View llServiceView;

  private View llTransportingView;

  private View llUnhandleView;

  private View llUnpayView;

  private View llUnsignView;

  private View llWalletView;

  private View llYoukaView;

  /**
   * source is the root view the fragment inflated. target is final so the anonymous listeners
   * below can call into it.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup: it carries the found view through the cast, into its
    // kept-view field and into the listener hookup.
    View view;
    // findRequiredView throws with this description if the id is absent from source, so a layout
    // that drops one of these ids fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView fails with a message naming the field if the view found under iv_head is not an
    // ImageView.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // ButterKnife's debouncing listener drops a click that lands before the main thread re-enables
    // clicking after the previous one. A quick double tap therefore does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable entry shares this one handler, so the fragment has to tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // tv_description is a TextView, yet it takes clicks through the same handler as the icons.
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription' and method 'onViewClicked'");
    target.tvDescription = Utils.castView(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
    tvDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so nothing about them
    // is kept in this binding.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYouka = Utils.findRequiredViewAsType(source, R.id.tv_youka, "field 'tvYouka'", TextView.class);
    target.ivShenfenRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_shenfen_renzheng, "field 'ivShenfenRenzheng'", ImageView.class);
    target.ivCheliangRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_cheliang_renzheng, "field 'ivCheliangRenzheng'", ImageView.class);
    target.ivSijiRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_siji_renzheng, "field 'ivSijiRenzheng'", ImageView.class);
    target.ivQiyeRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_qiye_renzheng, "field 'ivQiyeRenzheng'", ImageView.class);
    target.ivTransporting = Utils.findRequiredViewAsType(source, R.id.iv_transporting, "field 'ivTransporting'", ImageView.class);
    target.ivUnsign = Utils.findRequiredViewAsType(source, R.id.iv_unsign, "field 'ivUnsign'", ImageView.class);
    target.ivUnpay = Utils.findRequiredViewAsType(source, R.id.iv_unpay, "field 'ivUnpay'", ImageView.class);
    target.ivUnhandle = Utils.findRequiredViewAsType(source, R.id.iv_unhandle, "field 'ivUnhandle'", ImageView.class);
    // The clickable entries from here on include LinearLayout rows, so the whole row takes the
    // tap.
    view = Utils.findRequiredView(source, R.id.ll_sijiguanli, "field 'llSijiguanli' and method 'onViewClicked'");
    target.llSijiguanli = Utils.castView(view, R.id.ll_sijiguanli, "field 'llSijiguanli'", LinearLayout.class);
    llSijiguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_sijiguanli is bound without a listener; only ll_sijiguanli reaches onViewClicked.
    target.ivSijiguanli = Utils.findRequiredViewAsType(source, R.id.iv_sijiguanli, "field 'ivSijiguanli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cheliangguanli, "field 'llCheliangguanli' and method 'onViewClicked'");
    target.llCheliangguanli = Utils.castView(view, R.id.ll_cheliangguanli, "field 'llCheliangguanli'", LinearLayout.class);
    llCheliangguanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheliangguanli = Utils.findRequiredViewAsType(source, R.id.iv_cheliangguanli, "field 'ivCheliangguanli'", ImageView.class);
    target.ivPingjia = Utils.findRequiredViewAsType(source, R.id.iv_pingjia, "field 'ivPingjia'", ImageView.class);
    target.ivDangan = Utils.findRequiredViewAsType(source, R.id.iv_dangan, "field 'ivDangan'", ImageView.class);
    target.tvUnhandleCount = Utils.findRequiredViewAsType(source, R.id.tv_unhandle_count, "field 'tvUnhandleCount'", TextView.class);
    target.tvUnpayCount = Utils.findRequiredViewAsType(source, R.id.tv_unpay_count, "field 'tvUnpayCount'", TextView.class);
    target.tvUnsignCount = Utils.findRequiredViewAsType(source, R.id.tv_unsign_count, "field 'tvUnsignCount'", TextView.class);
    target.tvTransportingCount = Utils.findRequiredViewAsType(source, R.id.tv_transporting_count, "field 'tvTransportingCount'", TextView.class);
    target.tvCheduiCount = Utils.findRequiredViewAsType(source, R.id.tv_chedui_count, "field 'tvCheduiCount'", TextView.class);
    target.tvSijiguanliCount = Utils.findRequiredViewAsType(source, R.id.tv_sijiguanli_count, "field 'tvSijiguanliCount'", TextView.class);
    target.tvCheliangguanliCount = Utils.findRequiredViewAsType(source, R.id.tv_cheliangguanli_count, "field 'tvCheliangguanliCount'", TextView.class);
    target.tvPingjiaCount = Utils.findRequiredViewAsType(source, R.id.tv_pingjia_count, "field 'tvPingjiaCount'", TextView.class);
    target.tvDanganCount = Utils.findRequiredViewAsType(source, R.id.tv_dangan_count, "field 'tvDanganCount'", TextView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    // The message icon takes clicks on its own, while tv_message_count below is bound for display
    // only.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAnquan = Utils.findRequiredViewAsType(source, R.id.iv_anquan, "field 'ivAnquan'", ImageView.class);
    target.ivChedui = Utils.findRequiredViewAsType(source, R.id.iv_chedui, "field 'ivChedui'", ImageView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvAnquanCount = Utils.findRequiredViewAsType(source, R.id.tv_anquan_count, "field 'tvAnquanCount'", TextView.class);
    // tvNickname, and tvPhonenum further down, are bound without listeners, so neither reaches
    // onViewClicked.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cheliang_renzheng, "field 'llCheliangRenzheng' and method 'onViewClicked'");
    // Unlike the other clickable rows, this one is cast to RelativeLayout, so the fragment's
    // llCheliangRenzheng field must accept a RelativeLayout.
    target.llCheliangRenzheng = Utils.castView(view, R.id.ll_cheliang_renzheng, "field 'llCheliangRenzheng'", RelativeLayout.class);
    llCheliangRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    // The status text and the row above it both take taps, and both go to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_renzheng_status, "field 'tvRenzhengStatus' and method 'onViewClicked'");
    target.tvRenzhengStatus = Utils.castView(view, R.id.tv_renzheng_status, "field 'tvRenzhengStatus'", TextView.class);
    tvRenzhengStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheliangStatus = Utils.findRequiredViewAsType(source, R.id.tv_cheliang_status, "field 'tvCheliangStatus'", TextView.class);
    // From here to ll_youka, each row follows the same steps: find it, cast it to LinearLayout,
    // keep it, attach the debouncing listener.
    view = Utils.findRequiredView(source, R.id.ll_anquan, "field 'llAnquan' and method 'onViewClicked'");
    target.llAnquan = Utils.castView(view, R.id.ll_anquan, "field 'llAnquan'", LinearLayout.class);
    llAnquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chedui, "field 'llChedui' and method 'onViewClicked'");
    target.llChedui = Utils.castView(view, R.id.ll_chedui, "field 'llChedui'", LinearLayout.class);
    llCheduiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dangan, "field 'llDangan' and method 'onViewClicked'");
    target.llDangan = Utils.castView(view, R.id.ll_dangan, "field 'llDangan'", LinearLayout.class);
    llDanganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yundan, "field 'llMyYundan' and method 'onViewClicked'");
    target.llMyYundan = Utils.castView(view, R.id.ll_my_yundan, "field 'llMyYundan'", LinearLayout.class);
    llMyYundanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onViewClicked'");
    target.llPingjia = Utils.castView(view, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    llPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transporting, "field 'llTransporting' and method 'onViewClicked'");
    target.llTransporting = Utils.castView(view, R.id.ll_transporting, "field 'llTransporting'", LinearLayout.class);
    llTransportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unhandle, "field 'llUnhandle' and method 'onViewClicked'");
    target.llUnhandle = Utils.castView(view, R.id.ll_unhandle, "field 'llUnhandle'", LinearLayout.class);
    llUnhandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unpay, "field 'llUnpay' and method 'onViewClicked'");
    target.llUnpay = Utils.castView(view, R.id.ll_unpay, "field 'llUnpay'", LinearLayout.class);
    llUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unsign, "field 'llUnsign' and method 'onViewClicked'");
    target.llUnsign = Utils.castView(view, R.id.ll_unsign, "field 'llUnsign'", LinearLayout.class);
    llUnsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this fixed order, so an exception from a missing id leaves every later field
    // unset.
    view = Utils.findRequiredView(source, R.id.ll_youka, "field 'llYouka' and method 'onViewClicked'");
    target.llYouka = Utils.castView(view, R.id.ll_youka, "field 'llYouka'", LinearLayout.class);
    llYoukaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to be called once per binding; a second call throws.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target is read into a local first, so the field can be nulled before teardown starts, and
    // any repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object itself is kept.
    target.ivHead = null;
    target.tvDescription = null;
    target.ivSetting = null;
    target.tvMoney = null;
    target.tvYouka = null;
    target.ivShenfenRenzheng = null;
    target.ivCheliangRenzheng = null;
    target.ivSijiRenzheng = null;
    target.ivQiyeRenzheng = null;
    target.ivTransporting = null;
    target.ivUnsign = null;
    target.ivUnpay = null;
    target.ivUnhandle = null;
    target.llSijiguanli = null;
    target.ivSijiguanli = null;
    target.llCheliangguanli = null;
    target.ivCheliangguanli = null;
    target.ivPingjia = null;
    target.ivDangan = null;
    target.tvUnhandleCount = null;
    target.tvUnpayCount = null;
    target.tvUnsignCount = null;
    target.tvTransportingCount = null;
    target.tvCheduiCount = null;
    target.tvSijiguanliCount = null;
    target.tvCheliangguanliCount = null;
    target.tvPingjiaCount = null;
    target.tvDanganCount = null;
    target.ivFeedback = null;
    target.ivService = null;
    target.ivMessage = null;
    target.ivAnquan = null;
    target.ivChedui = null;
    target.tvMessageCount = null;
    target.tvAnquanCount = null;
    target.tvNickname = null;
    target.llCheliangRenzheng = null;
    target.tvPhonenum = null;
    target.tvRenzhengStatus = null;
    target.tvCheliangStatus = null;
    target.llAnquan = null;
    target.llChedui = null;
    target.llDangan = null;
    target.llFeedback = null;
    target.llMyYundan = null;
    target.llPingjia = null;
    target.llService = null;
    target.llTransporting = null;
    target.llUnhandle = null;
    target.llUnpay = null;
    target.llUnsign = null;
    target.llWallet = null;
    target.llYouka = null;

    // Removing each listener drops the anonymous listener, which holds the fragment through
    // target, from the view. The kept field is then nulled so this binding holds no views.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvDescriptionView.setOnClickListener(null);
    tvDescriptionView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llSijiguanliView.setOnClickListener(null);
    llSijiguanliView = null;
    llCheliangguanliView.setOnClickListener(null);
    llCheliangguanliView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llCheliangRenzhengView.setOnClickListener(null);
    llCheliangRenzhengView = null;
    tvRenzhengStatusView.setOnClickListener(null);
    tvRenzhengStatusView = null;
    llAnquanView.setOnClickListener(null);
    llAnquanView = null;
    llCheduiView.setOnClickListener(null);
    llCheduiView = null;
    llDanganView.setOnClickListener(null);
    llDanganView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llMyYundanView.setOnClickListener(null);
    llMyYundanView = null;
    llPingjiaView.setOnClickListener(null);
    llPingjiaView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llTransportingView.setOnClickListener(null);
    llTransportingView = null;
    llUnhandleView.setOnClickListener(null);
    llUnhandleView = null;
    llUnpayView.setOnClickListener(null);
    llUnpayView = null;
    llUnsignView.setOnClickListener(null);
    llUnsignView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llYoukaView.setOnClickListener(null);
    llYoukaView = null;
  }
}
