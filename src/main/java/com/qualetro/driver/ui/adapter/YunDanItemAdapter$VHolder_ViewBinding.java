/*
 * Looks up every view of one YunDanItemAdapter row in the row's inflated view and stores it in the
 * matching field of YunDanItemAdapter.VHolder, then nulls all of those fields on unbind. The
 * constructor runs once per holder. After that, unbind may run only once, since the target
 * reference it needs is dropped on the first call.
 */
package com.qualetro.driver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualetro.driver.R;

public class YunDanItemAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind, and null afterwards, which is how unbind
   * detects a repeat call.
   */
  private YunDanItemAdapter.VHolder target;

  /**
   * Every lookup is required, so a row layout that lacks any of these ids, or holds a view of
   * another type under one, makes construction throw instead of leaving a field null.
   */
  public YunDanItemAdapter$VHolder_ViewBinding(YunDanItemAdapter.VHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error that a failed lookup raises.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.daiqianxieyi = Utils.findRequiredViewAsType(source, R.id.daiqianxieyi, "field 'daiqianxieyi'", TextView.class);
    target.sijixinxi = Utils.findRequiredViewAsType(source, R.id.sijixinxi, "field 'sijixinxi'", TextView.class);
    target.huoyunleixing = Utils.findRequiredViewAsType(source, R.id.huoyunleixing, "field 'huoyunleixing'", TextView.class);
    target.dingdanmiaoshu = Utils.findRequiredViewAsType(source, R.id.dingdanmiaoshu, "field 'dingdanmiaoshu'", TextView.class);
    target.im_dianhua = Utils.findRequiredViewAsType(source, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
    target.huodanhao = Utils.findRequiredViewAsType(source, R.id.huodanhao, "field 'huodanhao'", TextView.class);
    // Nine click areas, yundan_click1 to yundan_click9, are bound, all as LinearLayout: 1 to 4
    // here and 5 to 9 further down. A layout change to any of them must keep that view type.
    target.yundan_click1 = Utils.findRequiredViewAsType(source, R.id.yundan_click1, "field 'yundan_click1'", LinearLayout.class);
    target.yundan_click2 = Utils.findRequiredViewAsType(source, R.id.yundan_click2, "field 'yundan_click2'", LinearLayout.class);
    target.yundan_click3 = Utils.findRequiredViewAsType(source, R.id.yundan_click3, "field 'yundan_click3'", LinearLayout.class);
    target.yundan_click4 = Utils.findRequiredViewAsType(source, R.id.yundan_click4, "field 'yundan_click4'", LinearLayout.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", LinearLayout.class);
    // The layout must hold an androidx CardView under this id; any other view class fails the type
    // check.
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.rl_miaoshu = Utils.findRequiredViewAsType(source, R.id.rl_miaoshu, "field 'rl_miaoshu'", RelativeLayout.class);
    target.yundan_click5 = Utils.findRequiredViewAsType(source, R.id.yundan_click5, "field 'yundan_click5'", LinearLayout.class);
    target.yundan_click6 = Utils.findRequiredViewAsType(source, R.id.yundan_click6, "field 'yundan_click6'", LinearLayout.class);
    target.yundan_click7 = Utils.findRequiredViewAsType(source, R.id.yundan_click7, "field 'yundan_click7'", LinearLayout.class);
    target.yundan_click8 = Utils.findRequiredViewAsType(source, R.id.yundan_click8, "field 'yundan_click8'", LinearLayout.class);
    target.yundan_click9 = Utils.findRequiredViewAsType(source, R.id.yundan_click9, "field 'yundan_click9'", LinearLayout.class);
    target.dingjin = Utils.findRequiredViewAsType(source, R.id.dingjin, "field 'dingjin'", TextView.class);
    target.dingjinstate = Utils.findRequiredViewAsType(source, R.id.dingjinstate, "field 'dingjinstate'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.yunfeistate = Utils.findRequiredViewAsType(source, R.id.yunfeistate, "field 'yunfeistate'", TextView.class);
    // From here on, the field names are camel case while the ids use underscores; for example,
    // field tvPayee is bound from R.id.tv_payee. The quoted name follows the field, not the id.
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    target.tvDriverInfoPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_driver_info_placeholder, "field 'tvDriverInfoPlaceholder'", TextView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_driver_info, "field 'tvDriverInfo'", TextView.class);
    target.ivDriverCall = Utils.findRequiredViewAsType(source, R.id.iv_driver_call, "field 'ivDriverCall'", ImageView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.llYunfei = Utils.findRequiredViewAsType(source, R.id.ll_yunfei, "field 'llYunfei'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the holder.
    YunDanItemAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 32 fields the constructor set, in the same order. A field added above must
    // also be added here, or the holder keeps that view after unbind.
    target.iv_head = null;
    target.startaddress = null;
    target.endaddress = null;
    target.daiqianxieyi = null;
    target.sijixinxi = null;
    target.huoyunleixing = null;
    target.dingdanmiaoshu = null;
    target.im_dianhua = null;
    target.huodanhao = null;
    target.yundan_click1 = null;
    target.yundan_click2 = null;
    target.yundan_click3 = null;
    target.yundan_click4 = null;
    target.dname = null;
    target.cardview = null;
    target.rl_miaoshu = null;
    target.yundan_click5 = null;
    target.yundan_click6 = null;
    target.yundan_click7 = null;
    target.yundan_click8 = null;
    target.yundan_click9 = null;
    target.dingjin = null;
    target.dingjinstate = null;
    target.yunfei = null;
    target.yunfeistate = null;
    target.tvPayee = null;
    target.tvDriverInfoPlaceholder = null;
    target.ivDriverHead = null;
    target.tvDriverInfo = null;
    target.ivDriverCall = null;
    target.llDriverInfo = null;
    target.llYunfei = null;
  }
}
