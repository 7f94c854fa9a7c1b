/*
 * Butter Knife binding for OrderInfoActivity. The constructor resolves each view of the order
 * details layout by id, casts it to the type of its field, assigns it to the activity, and
 * attaches click listeners to eleven views. Taps go to named methods on the activity: ll_feedback,
 * ll_anotherorder and ll_share share onViewClicked(View), and bh_phone uses a no-argument
 * onViewClicked. The views that get listeners are also kept in this object's fields so that unbind
 * can clear them. unbind nulls every activity field, detaches every listener and can run only
 * once.
 */
package com.qualetro.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks a binding that has
   * already been released.
   */
  private OrderInfoActivity target;

  /**
   * Each BoundView field keeps a view that received a listener, so unbind can still reach it. This
   * includes phone_back and bh_phone, which have no activity field.
   */
  private View imgBackBoundView;
  private View buchongxieyiBoundView;
  private View yunshuxieyiBoundView;
  private View huowubaoxianBoundView;
  private View guijiyunshuBoundView;
  private View cancleLlBoundView;
  private View llFeedbackBoundView;
  private View llAnotherorderBoundView;
  private View llShareBoundView;
  private View phoneBackBoundView;
  private View bhPhoneBoundView;

  /**
   * Searches the whole window from the decor view, so setContentView must already have run,
   * otherwise the first findRequiredView throws.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up; target is final so that the anonymous
   * listeners can call back into it.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is missing from
    // source. A layout without img_back therefore breaks binding at this line, before any later
    // view is bound.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'img_back'");
    // castView throws if the view is not an ImageView, and the message names the field.
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackBoundView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps on the bound views, so a quick double
    // tap does not run img_back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.img_back();
      }
    });
    // The views from here to tv_xxykstate only need a field, so the combined lookup-and-cast is
    // used and no reference is kept for unbind.
    target.img_action = Utils.findRequiredViewAsType(source, R.id.img_action, "field 'img_action'", ImageView.class);
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.zhuanghuoll = Utils.findRequiredViewAsType(source, R.id.zhuanghuoll, "field 'zhuanghuoll'", LinearLayout.class);
    target.xiehuoll = Utils.findRequiredViewAsType(source, R.id.xiehuoll, "field 'xiehuoll'", LinearLayout.class);
    target.zhuanghuoren = Utils.findRequiredViewAsType(source, R.id.zhuanghuoren, "field 'zhuanghuoren'", TextView.class);
    target.xiehuoren = Utils.findRequiredViewAsType(source, R.id.xiehuoren, "field 'xiehuoren'", TextView.class);
    target.selectdriver = Utils.findRequiredViewAsType(source, R.id.selectdriver, "field 'selectdriver'", LinearLayout.class);
    target.dheader = Utils.findRequiredViewAsType(source, R.id.dheader, "field 'dheader'", ImageView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.dphone = Utils.findRequiredViewAsType(source, R.id.dphone, "field 'dphone'", TextView.class);
    target.dcarnum = Utils.findRequiredViewAsType(source, R.id.dcarnum, "field 'dcarnum'", TextView.class);
    target.ivShipperHeader = Utils.findRequiredViewAsType(source, R.id.iv_shipper_header, "field 'ivShipperHeader'", ImageView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.tvShipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipper_phone, "field 'tvShipperPhone'", TextView.class);
    target.ivShipperCall = Utils.findRequiredViewAsType(source, R.id.iv_shipper_call, "field 'ivShipperCall'", ImageView.class);
    target.llShipperInfo = Utils.findRequiredViewAsType(source, R.id.ll_shipper_info, "field 'llShipperInfo'", LinearLayout.class);
    target.yundanhao = Utils.findRequiredViewAsType(source, R.id.yundanhao, "field 'yundanhao'", TextView.class);
    target.xieyizhuangtai = Utils.findRequiredViewAsType(source, R.id.xieyizhuangtai, "field 'xieyizhuangtai'", TextView.class);
    target.qidaiyunfei = Utils.findRequiredViewAsType(source, R.id.qidaiyunfei, "field 'qidaiyunfei'", TextView.class);
    target.huowuxinxi = Utils.findRequiredViewAsType(source, R.id.huowuxinxi, "field 'huowuxinxi'", TextView.class);
    target.chexingchechang = Utils.findRequiredViewAsType(source, R.id.chexingchechang, "field 'chexingchechang'", TextView.class);
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.zhizhihuidan = Utils.findRequiredViewAsType(source, R.id.zhizhihuidan, "field 'zhizhihuidan'", TextView.class);
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", TextView.class);
    target.dingjinmsg = Utils.findRequiredViewAsType(source, R.id.dingjinmsg, "field 'dingjinmsg'", TextView.class);
    // zongyunfei is bound as an EditText, unlike the fee TextViews around it; the layout must
    // declare a matching type or the cast fails.
    target.zongyunfei = Utils.findRequiredViewAsType(source, R.id.zongyunfei, "field 'zongyunfei'", EditText.class);
    target.youkanum = Utils.findRequiredViewAsType(source, R.id.youkanum, "field 'youkanum'", TextView.class);
    target.youkajiage = Utils.findRequiredViewAsType(source, R.id.youkajiage, "field 'youkajiage'", TextView.class);
    target.pingtaijiage = Utils.findRequiredViewAsType(source, R.id.pingtaijiage, "field 'pingtaijiage'", TextView.class);
    target.xianxiajiage = Utils.findRequiredViewAsType(source, R.id.xianxiajiage, "field 'xianxiajiage'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.yufuxianjin = Utils.findRequiredViewAsType(source, R.id.yufuxianjin, "field 'yufuxianjin'", TextView.class);
    target.huidan = Utils.findRequiredViewAsType(source, R.id.huidan, "field 'huidan'", TextView.class);
    target.qitafeiyong = Utils.findRequiredViewAsType(source, R.id.qitafeiyong, "field 'qitafeiyong'", TextView.class);
    // Only the view is bound here; this class sets no adapter or layout manager on it.
    target.rvbtn = Utils.findRequiredViewAsType(source, R.id.rvbtn, "field 'rvbtn'", RecyclerView.class);
    target.tvHuidanstate = Utils.findRequiredViewAsType(source, R.id.tv_huidanstate, "field 'tvHuidanstate'", TextView.class);
    target.dingjinll = Utils.findRequiredViewAsType(source, R.id.dingjinll, "field 'dingjinll'", RelativeLayout.class);
    target.tv_ptykstate = Utils.findRequiredViewAsType(source, R.id.tv_ptykstate, "field 'tv_ptykstate'", TextView.class);
    target.ll_pingtaiyouka = Utils.findRequiredViewAsType(source, R.id.ll_pingtaiyouka, "field 'll_pingtaiyouka'", LinearLayout.class);
    target.ll_xianxiayouka = Utils.findRequiredViewAsType(source, R.id.ll_xianxiayouka, "field 'll_xianxiayouka'", LinearLayout.class);
    target.ll_xianxiajiayou = Utils.findRequiredViewAsType(source, R.id.ll_xianxiajiayou, "field 'll_xianxiajiayou'", LinearLayout.class);
    target.ll_yufuxianjin = Utils.findRequiredViewAsType(source, R.id.ll_yufuxianjin, "field 'll_yufuxianjin'", LinearLayout.class);
    target.ll_yunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'll_yunfei'", LinearLayout.class);
    target.tv_xxjystate = Utils.findRequiredViewAsType(source, R.id.tv_xxjystate, "field 'tv_xxjystate'", TextView.class);
    target.tv_yfxjstate = Utils.findRequiredViewAsType(source, R.id.tv_yfxjstate, "field 'tv_yfxjstate'", TextView.class);
    target.tv_xxykstate = Utils.findRequiredViewAsType(source, R.id.tv_xxykstate, "field 'tv_xxykstate'", TextView.class);
    // A view that has both a field and a click method is found once, cast for the field,
    // remembered for unbind and then given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.buchongxieyi, "field 'buchongxieyi' and method 'buchongxieyi'");
    target.buchongxieyi = Utils.castView(view, R.id.buchongxieyi, "field 'buchongxieyi'", LinearLayout.class);
    buchongxieyiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buchongxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yunshuxieyi, "field 'yunshuxieyi' and method 'yunshuxieyi'");
    target.yunshuxieyi = Utils.castView(view, R.id.yunshuxieyi, "field 'yunshuxieyi'", LinearLayout.class);
    yunshuxieyiBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yunshuxieyi();
      }
    });
    // Here the click method does not follow the id: taps on huowubaoxian call baoxianclick.
    view = Utils.findRequiredView(source, R.id.huowubaoxian, "field 'huowubaoxian' and method 'baoxianclick'");
    target.huowubaoxian = Utils.castView(view, R.id.huowubaoxian, "field 'huowubaoxian'", LinearLayout.class);
    huowubaoxianBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.baoxianclick();
      }
    });
    target.tv_yfstate = Utils.findRequiredViewAsType(source, R.id.tv_yfstate, "field 'tv_yfstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guijiyunshu, "field 'guijiyunshu' and method 'guijiyunshu'");
    target.guijiyunshu = Utils.castView(view, R.id.guijiyunshu, "field 'guijiyunshu'", LinearLayout.class);
    guijiyunshuBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guijiyunshu();
      }
    });
    // Taps on cancle_ll go to canclell.
    view = Utils.findRequiredView(source, R.id.cancle_ll, "field 'cancle_ll' and method 'canclell'");
    target.cancle_ll = Utils.castView(view, R.id.cancle_ll, "field 'cancle_ll'", LinearLayout.class);
    cancleLlBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canclell();
      }
    });
    // ll_feedback, ll_anotherorder and ll_share all call onViewClicked with the tapped view, so
    // that method has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only lookups are interleaved with the clickable views; moving a line only changes
    // which missing id is reported first, because every lookup throws on failure.
    target.morecardview = Utils.findRequiredViewAsType(source, R.id.morecardview, "field 'morecardview'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_anotherorder, "field 'llAnotherorder' and method 'onViewClicked'");
    target.llAnotherorder = Utils.castView(view, R.id.ll_anotherorder, "field 'llAnotherorder'", LinearLayout.class);
    llAnotherorderBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHuidan = Utils.findRequiredViewAsType(source, R.id.ll_huidan, "field 'llHuidan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.canclecardview = Utils.findRequiredViewAsType(source, R.id.canclecardview, "field 'canclecardview'", CardView.class);
    target.tv_hwbx = Utils.findRequiredViewAsType(source, R.id.tv_hwbx, "field 'tv_hwbx'", TextView.class);
    target.feiyongll = Utils.findRequiredViewAsType(source, R.id.feiyongll, "field 'feiyongll'", LinearLayout.class);
    target.ll_qitafeiyong = Utils.findRequiredViewAsType(source, R.id.ll_qitafeiyong, "field 'll_qitafeiyong'", LinearLayout.class);
    // phone_back has a click method but no field, so its view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.phone_back, "method 'phone_back'");
    phoneBackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phone_back();
      }
    });
    // bh_phone calls the no-argument onViewClicked overload, not the one that takes a View used
    // above.
    view = Utils.findRequiredView(source, R.id.bh_phone, "method 'onViewClicked'");
    bhPhoneBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Reverses the constructor, so the activity stops holding views and the views stop holding
   * listeners that reference the activity.
   */
  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the once-only check still holds if a later line
    // throws.
    this.target = null;

    // Every activity field that the constructor assigned is nulled here, including those whose
    // views also got listeners. A field added to the constructor needs a matching line here.
    target.img_back = null;
    target.img_action = null;
    target.img_more = null;
    target.tv_title = null;
    target.startaddress = null;
    target.startstreet = null;
    target.endaddress = null;
    target.endstreet = null;
    target.time = null;
    target.zhuanghuoll = null;
    target.xiehuoll = null;
    target.zhuanghuoren = null;
    target.xiehuoren = null;
    target.selectdriver = null;
    target.dheader = null;
    target.dname = null;
    target.dphone = null;
    target.dcarnum = null;
    target.ivShipperHeader = null;
    target.tvShipperName = null;
    target.tvShipperPhone = null;
    target.ivShipperCall = null;
    target.llShipperInfo = null;
    target.yundanhao = null;
    target.xieyizhuangtai = null;
    target.qidaiyunfei = null;
    target.huowuxinxi = null;
    target.chexingchechang = null;
    target.tvPayee = null;
    target.beizhu = null;
    target.zhizhihuidan = null;
    target.dingjin = null;
    target.dingjinmsg = null;
    target.zongyunfei = null;
    target.youkanum = null;
    target.youkajiage = null;
    target.pingtaijiage = null;
    target.xianxiajiage = null;
    target.yunfei = null;
    target.yufuxianjin = null;
    target.huidan = null;
    target.qitafeiyong = null;
    target.rvbtn = null;
    target.tvHuidanstate = null;
    target.dingjinll = null;
    target.tv_ptykstate = null;
    target.ll_pingtaiyouka = null;
    target.ll_xianxiayouka = null;
    target.ll_xianxiajiayou = null;
    target.ll_yufuxianjin = null;
    target.ll_yunfei = null;
    target.tv_xxjystate = null;
    target.tv_yfxjstate = null;
    target.tv_xxykstate = null;
    target.buchongxieyi = null;
    target.yunshuxieyi = null;
    target.huowubaoxian = null;
    target.tv_yfstate = null;
    target.guijiyunshu = null;
    target.cancle_ll = null;
    target.llFeedback = null;
    target.morecardview = null;
    target.llAnotherorder = null;
    target.llHuidan = null;
    target.llShare = null;
    target.canclecardview = null;
    target.tv_hwbx = null;
    target.feiyongll = null;
    target.ll_qitafeiyong = null;

    // Listeners are removed through the kept views, because the activity fields were nulled above.
    // This also covers phone_back and bh_phone, which never had fields.
    imgBackBoundView.setOnClickListener(null);
    imgBackBoundView = null;
    buchongxieyiBoundView.setOnClickListener(null);
    buchongxieyiBoundView = null;
    yunshuxieyiBoundView.setOnClickListener(null);
    yunshuxieyiBoundView = null;
    huowubaoxianBoundView.setOnClickListener(null);
    huowubaoxianBoundView = null;
    guijiyunshuBoundView.setOnClickListener(null);
    guijiyunshuBoundView = null;
    cancleLlBoundView.setOnClickListener(null);
    cancleLlBoundView = null;
    llFeedbackBoundView.setOnClickListener(null);
    llFeedbackBoundView = null;
    llAnotherorderBoundView.setOnClickListener(null);
    llAnotherorderBoundView = null;
    llShareBoundView.setOnClickListener(null);
    llShareBoundView = null;
    phoneBackBoundView.setOnClickListener(null);
    phoneBackBoundView = null;
    bhPhoneBoundView.setOnClickListener(null);
    bhPhoneBoundView = null;
  }
}
