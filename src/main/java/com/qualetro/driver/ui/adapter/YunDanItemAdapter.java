/*
 * Binds each waybill record from the adapter's data list into one list row, and turns the record's
 * operations into tappable action slots. bindData fills the route, payee, driver, cargo,
 * agreement, deposit and freight views, and shows or hides each block by record values and the
 * logged-in account type. It then lays out up to four primary slots and five overflow slots. Each
 * slot keeps its operation id as text in its third child; a tap parses that text back to an int
 * for initClickEvent. initClickEvent either toggles the overflow card, calls the presenter, or
 * starts an activity with a "data" Bundle built from the same record.
 */
package com.qualetro.driver.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.YunDan;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.presenter.YunDanPresenter;
import com.qualetro.driver.ui.activity.BuChongXieYiActivity;
import com.qualetro.driver.ui.activity.CommentActivity;
import com.qualetro.driver.ui.activity.EditOrderActivity;
import com.qualetro.driver.ui.activity.FaQiXieYiActivity;
import com.qualetro.driver.ui.activity.FreightTransferActivity;
import com.qualetro.driver.ui.activity.FreightTransferRecordActivity;
import com.qualetro.driver.ui.activity.HuiDanShangChuanActivity;
import com.qualetro.driver.ui.activity.HuiDanShangChuanQueRenActivity;
import com.qualetro.driver.ui.activity.QuXiaoActivity;
import com.qualetro.driver.ui.activity.SelectPayeeActivity;
import com.qualetro.driver.ui.activity.TouBaoActivity;
import com.qualetro.driver.ui.activity.XieHuoActivity;
import com.qualetro.driver.ui.activity.XieHuoQueRenActivity;
import com.qualetro.driver.ui.activity.ZhiDingSiJiActivity;
import com.qualetro.driver.ui.activity.ZhiHuiDanActivity;
import com.qualetro.driver.ui.activity.ZhuangHuoActivity;
import com.qualetro.driver.ui.activity.ZhuangHuoQueRenActivity;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;
import com.qualetro.driver.utils.LssUserUtil;
import com.qualetro.driver.utils.StringUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YunDanItemAdapter extends BaseAdapter<YunDanItemAdapter.VHolder, YunDan.ResultBean.RecordsBean, YunDanPresenter> {
    /**
     * Wraps the stored own-account record; bindData checks its result type to decide whether the
     * driver-info block appears at all.
     */
    LssUserUtil userUtil;

    public YunDanItemAdapter(Context context, YunDanPresenter presenter) {

        super(context, presenter);
        // Built once from the constructor context, so every bind reuses this helper; the insurance
        // branch of initClickEvent still creates its own.
        userUtil = new LssUserUtil(context);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        // The passed view must come from the layout in provideItemLayoutId, because VHolder binds
        // its fields by ids from that layout.
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // The record is read once here, yet most of the method calls data.get(position) again;
        // both give the same element while the list is unchanged.
        YunDan.ResultBean.RecordsBean entity = data.get(position);


        // Slot lists in display order: arrayList holds the four primary slots and arrayList1 the
        // five overflow slots, and the list indexes later map operation positions to slots.
        ArrayList<LinearLayout> arrayList = new ArrayList<>();
        ArrayList<LinearLayout> arrayList1 = new ArrayList<>();
        arrayList.add(holder.yundan_click1);
        arrayList.add(holder.yundan_click2);
        arrayList.add(holder.yundan_click3);
        arrayList.add(holder.yundan_click4);

        arrayList1.add(holder.yundan_click5);
        arrayList1.add(holder.yundan_click6);
        arrayList1.add(holder.yundan_click7);
        arrayList1.add(holder.yundan_click8);
        arrayList1.add(holder.yundan_click9);


        holder.huodanhao.setText("运单号:" + data.get(position).transportationNumber);
        // isLongOrder 0 appends loading and unloading date and time to the two address lines; any
        // other value puts the long-term label on both lines instead of dates.
        if (entity.isLongOrder == 0) {
            holder.startaddress.setText(data.get(position).lineTitleLeft + "    " + data.get(position).loadingDate + " " + data.get(position).loadingTime);
            holder.endaddress.setText(data.get(position).lineTitleRight + "    " + data.get(position).unloadingData + " " + data.get(position).unloadingTime);
        } else {
            holder.startaddress.setText(data.get(position).lineTitleLeft + "    长期货源");
            holder.endaddress.setText(data.get(position).lineTitleRight + "    长期货源");
        }

        // The same drawable serves as placeholder and error image, so an empty or failing avatar
        // URL still shows the default head, cropped to a circle.
        Glide.with(context).load(entity.avatars)
                .apply(new RequestOptions().error(R.drawable.mrtouxiang).placeholder(R.drawable.mrtouxiang).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))  //头像
                .into(holder.iv_head);
        // An empty payee name yields the not-yet-specified text; otherwise name and phone are
        // joined with two spaces.
        holder.tvPayee.setText(StringUtils.isEmpty(data.get(position).payeeAgentUserName) ? "收款人：暂未指定收款人" : "收款人：" + data.get(position).payeeAgentUserName + "  " + data.get(position).payeeAgentUserPhone);
        // Only an account whose type is 1 sees driver details: the placeholder text when
        // transportationDriverId is empty, else avatar, name, plate and a call button; every other
        // type hides both views.
        if (userUtil.getOwn().getResult().getType() == 1) {
            if (StringUtils.isEmpty(data.get(position).transportationDriverId)) {
                holder.tvDriverInfoPlaceholder.setVisibility(View.VISIBLE);
                holder.llDriverInfo.setVisibility(View.GONE);
            } else {
                holder.tvDriverInfoPlaceholder.setVisibility(View.GONE);
                holder.llDriverInfo.setVisibility(View.VISIBLE);
                Glide.with(context).load(entity.avatar)
                        .apply(new RequestOptions().error(R.drawable.mrtouxiang).placeholder(R.drawable.mrtouxiang).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL))  //头像
                        .into(holder.ivDriverHead);
                holder.tvDriverInfo.setText(data.get(position).transportationDriver + "  " + data.get(position).transportationPlate);
                holder.ivDriverCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs at tap time, so it dials transportationPhone of whatever record is
                        // at the captured position when tapped.
                        PhoneUtils.dial(data.get(position).transportationPhone);
                    }
                });
            }
        } else {
            holder.tvDriverInfoPlaceholder.setVisibility(View.GONE);
            holder.llDriverInfo.setVisibility(View.GONE);
        }

        // The cargo, agreement, deposit and freight section inside dname is filled only when
        // transportationDriver is non-empty; when it is hidden its views keep what an earlier bind
        // set.
        if (data.get(position).transportationDriver.isEmpty()) {
            holder.dname.setVisibility(View.GONE);
        } else {
            holder.dname.setVisibility(View.VISIBLE);
            // The text shown is realname, while the visibility test above uses
            // transportationDriver.
            holder.sijixinxi.setText(data.get(position).realname);
            try {
                // shipperPhone is captured once per bind; a tap with an empty value or the "暂无"
                // marker shows a toast instead of opening the dialer.
                String dianhua = data.get(position).shipperPhone;
                holder.im_dianhua.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtil.isEmpty(dianhua) || dianhua.equals("暂无")) {
                            Toast.makeText(context, "暂无电话", Toast.LENGTH_LONG).show();
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in and places no
                            // call by itself.
                            final Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + dianhua);
                            intent.setData(data);

                            ActivityUtils.startActivity(intent);
                        }
                    }
                });
            } catch (Exception e) {

            }
            // weight stays empty if parsing below throws, so the cargo line then shows only type,
            // name and unit.
            String weight = "";
            // With no agreement weight the text comes from the min/max pair, and a zero value
            // counts as absent. For example, min 0 and max 30 give max alone, and min 20 and max 0
            // give min alone. Two zeros give an empty string.
            if (entity.agreementWeight == 0) {
                try {
                    String minWeight = data.get(position).weightMin + "";
                    String maxWeight = data.get(position).weightMax + "";
                    if (Double.parseDouble(minWeight) == 0)
                        minWeight = "";
                    if (Double.parseDouble(maxWeight) == 0)
                        maxWeight = "";
                    if (StringUtil.isEmpty(maxWeight) || StringUtil.isEmpty(minWeight)) {
                        // When min is absent, maxWeight keeps its own value, which is already
                        // empty if max was zero too.
                        if (StringUtil.isEmpty(minWeight)) {

                        } else {
                            if (StringUtil.isEmpty(maxWeight)) {
                                maxWeight = minWeight;
                            } else {
                                maxWeight = "";
                            }
                        }
                    } else {
                        // Both present: min 20 and max 30 give the text of 20, then " ~ ", then
                        // the text of 30.
                        maxWeight = minWeight + " ~ " + maxWeight;
                    }
                    weight = maxWeight;

                } catch (Exception e) {
                }

            } else {
                // A non-zero agreementWeight replaces the min/max range entirely.
                weight = data.get(position).agreementWeight + "";
            }
            // goodsUntis follows the weight directly with no space between them.
            holder.huoyunleixing.setText(data.get(position).goodsType + "  " + data.get(position).goodsName + " " + weight + data.get(position).goodsUntis);
            try {
                // Cancelled or closed waybills, matched by status name, never show the agreement
                // line; a failure here falls into the empty catch and leaves the line as the
                // holder had it.
                if (data.get(position).waybillStatusName.equals("已取消") || data.get(position).waybillStatusName.equals("已关闭")) {
                    holder.rl_miaoshu.setVisibility(View.GONE);
                } else {
                    // protocolState picks text and colour: 0 waits, with the shipper-initiate text
                    // while transportationUnitPrice is 0.0 and the waiting-for-loading text
                    // otherwise. 2 hides the line, 4 shows the driver refusal with reasonsRefusal
                    // in red, and 1 or 3 wait for driver confirmation. Other values change
                    // nothing.
                    if (data.get(position).protocolState == 0) {
                        holder.rl_miaoshu.setVisibility(View.VISIBLE);
                        holder.dingdanmiaoshu.setTextColor(Color.parseColor("#2C7DF6"));
                        if (data.get(position).transportationUnitPrice == 0.0)
                            holder.dingdanmiaoshu.setText("协议状态：等待货主发起");
                        else
                            holder.dingdanmiaoshu.setText("协议状态：等待装货");
                    } else if (data.get(position).protocolState == 2) {
                        holder.rl_miaoshu.setVisibility(View.GONE);
                    } else if (data.get(position).protocolState == 4) {
                        holder.rl_miaoshu.setVisibility(View.VISIBLE);
                        holder.dingdanmiaoshu.setTextColor(Color.parseColor("#FF0000"));
                        holder.dingdanmiaoshu.setText("协议状态：司机已拒绝" + "(" + data.get(position).reasonsRefusal + ")");
                    } else if (data.get(position).protocolState == 1 || data.get(position).protocolState == 3) {
                        holder.rl_miaoshu.setVisibility(View.VISIBLE);
                        holder.dingdanmiaoshu.setTextColor(Color.parseColor("#2B78F1"));
                        holder.dingdanmiaoshu.setText("协议状态：等待司机确认");
                    }
                }
            } catch (Exception ex) {

            }
            try {
                // A zero earnestMoney hides both deposit views; otherwise depositProcessingType
                // "0", "1" and "2" mean fully refunded, partly refunded and fully deducted.
                if (data.get(position).earnestMoney == 0) {
                    holder.dingjin.setVisibility(View.GONE);
                    holder.dingjinstate.setVisibility(View.GONE);
                } else {
                    holder.dingjin.setVisibility(View.VISIBLE);
                    holder.dingjinstate.setVisibility(View.VISIBLE);
                    String dingjinState = "";
                    try {
                        if (data.get(position).depositProcessingType.equals("0")) {
                            dingjinState = "全部退还";
                        } else if (data.get(position).depositProcessingType.equals("1")) {
                            dingjinState = "退还部分";
                        } else if (data.get(position).depositProcessingType.equals("2")) {
                            dingjinState = "全部扣除";
                        } else {
                            // Any other code, and a null code caught just below, reads as
                            // unprocessed.
                            dingjinState = "未处理";
                        }
                    } catch (Exception e) {
                        dingjinState = "未处理";
                    }
                    // The amount's default string form is appended directly after the currency
                    // sign.
                    holder.dingjin.setText("定金:￥" + data.get(position).earnestMoney);
                    // Colour follows the label: red for unprocessed, green for fully refunded,
                    // grey #555555 for the other two outcomes.
                    if (dingjinState.equals("未处理")) {
                        holder.dingjinstate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (dingjinState.equals("全部退还")) {
                        holder.dingjinstate.setTextColor(Color.parseColor("#42A142"));
                    } else if (dingjinState.equals("退还部分")) {
                        holder.dingjinstate.setTextColor(Color.parseColor("#555555"));
                    } else if (dingjinState.equals("全部扣除")) {
                        holder.dingjinstate.setTextColor(Color.parseColor("#555555"));
                    }
                    // The leading space separates the status from the amount in the same row.
                    holder.dingjinstate.setText(" " + dingjinState);
                }

                // Same pattern for freight: zero freightGross hides both views, and
                // totalFreightStatus 0, 1 and 2 give unpaid, partly paid and paid.
                if (data.get(position).freightGross == 0) {
                    holder.yunfei.setVisibility(View.GONE);
                    holder.yunfeistate.setVisibility(View.GONE);
                } else {
                    String yunfeiState = "";
                    try {
                        if (data.get(position).totalFreightStatus == 0) {
                            yunfeiState = "未支付";
                        } else if (data.get(position).totalFreightStatus == 1) {
                            yunfeiState = "部分支付";
                        } else if (data.get(position).totalFreightStatus == 2) {
                            yunfeiState = "已支付";
                        }
                    } catch (Exception e) {

                    }
                    // An unknown totalFreightStatus leaves yunfeiState empty, so the status view
                    // shows a single space and keeps its previous colour.
                    holder.yunfei.setVisibility(View.VISIBLE);
                    holder.yunfeistate.setVisibility(View.VISIBLE);
                    holder.yunfei.setText("运费:￥" + data.get(position).freightGross);
                    if (yunfeiState.equals("未支付")) {
                        holder.yunfeistate.setTextColor(Color.parseColor("#FF0000"));
                    } else if (yunfeiState.equals("部分支付")) {
                        holder.yunfeistate.setTextColor(Color.parseColor("#2C7DF6"));
                    } else if (yunfeiState.equals("已支付")) {
                        holder.yunfeistate.setTextColor(Color.parseColor("#42A142"));
                    }
                    holder.yunfeistate.setText(" " + yunfeiState);
                }

            } catch (Exception e) {

            }

        }


        //运单操作
        {
            // Every slot is hidden first because a recycled holder may still show slots from its
            // previous record; only slots this record needs become visible again below.
            for (LinearLayout layout : arrayList) {
                layout.setVisibility(View.GONE);
            }
            for (LinearLayout layout : arrayList1) {
                layout.setVisibility(View.GONE);
            }

            // waybillStatus picks the status label, and 4 splits on isEvaluateConsigner (0
            // awaiting evaluation, 1 evaluated). Values outside 0 to 7, or 4 with another flag,
            // leave the label unchanged. This chain, not getOrderState, sets the row label, and
            // here 3 reads 待支付.
            if (data.get(position).waybillStatus == 0) {
                holder.daiqianxieyi.setText("待接单");
            } else if (data.get(position).waybillStatus == 1) {
                holder.daiqianxieyi.setText("待确认");
            } else if (data.get(position).waybillStatus == 2) {
                holder.daiqianxieyi.setText("运输中");
            } else if (data.get(position).waybillStatus == 3) {
                holder.daiqianxieyi.setText("待支付");
            } else if (data.get(position).waybillStatus == 4 && data.get(position).isEvaluateConsigner == 0) {
                holder.daiqianxieyi.setText("待评价");
            } else if (data.get(position).waybillStatus == 4 && data.get(position).isEvaluateConsigner == 1) {
                holder.daiqianxieyi.setText("已评价");
            } else if (data.get(position).waybillStatus == 5) {
                holder.daiqianxieyi.setText("已评价");
            } else if (data.get(position).waybillStatus == 6) {
                holder.daiqianxieyi.setText("已取消");
            } else if (data.get(position).waybillStatus == 7) {
                holder.daiqianxieyi.setText("已关闭");
            }
            // An empty operations list leaves all nine slots hidden.
            if (data.get(position).operations.size() > 0) {
                // Up to four operations fill the primary row one-to-one; five or more switch to
                // three primaries plus a More slot.
                if (data.get(position).operations.size() < 5) {

                    for (int i = 0; i < data.get(position).operations.size(); i++) {
                        // Child 0 is the icon and child 1 is a text label, hidden in this mode;
                        // child 2 carries the operation id as text for the click handler.
                        arrayList.get(i).setVisibility(View.VISIBLE);
                        arrayList.get(i).getChildAt(0).setVisibility(View.VISIBLE);
                        arrayList.get(i).getChildAt(1).setVisibility(View.GONE);
                        // The icon comes from the operation's androidUrl, loaded into the slot's
                        // first child.
                        Glide.with(context).load(data.get(position).operations.get(i).androidUrl).into((ImageView) arrayList.get(i).getChildAt(0));//Android运单功能icon
                        ((TextView) arrayList.get(i).getChildAt(2)).setText(data.get(position).operations.get(i).id);
                        // The handler reads the id back from child 2 of the tapped view, so it
                        // matches the id the slot holds at tap time; a non-numeric id makes
                        // parseInt throw.
                        arrayList.get(i).setOnClickListener(view -> initClickEvent(holder, Integer.parseInt(((TextView) ((LinearLayout) view).getChildAt(2)).getText().toString()), data.get(position)));

                    }
                    //圈定背景
                    try {
                        // Styles slot 4's text label by whether it currently reads "更多": outlined
                        // theme text for More, white on theme otherwise. In this branch that text
                        // is left over from earlier binds, and the try absorbs a failed cast or
                        // lookup.
                        if (((TextView) arrayList.get(3).getChildAt(1)).getText().equals("更多")) {
                            ((TextView) arrayList.get(3).getChildAt(1)).setTextColor(Color.parseColor("#2C7DF6"));
                            ((TextView) arrayList.get(3).getChildAt(1)).setBackgroundResource(R.drawable.shape_themebiankuang);
                        } else {
                            ((TextView) arrayList.get(3).getChildAt(1)).setTextColor(Color.parseColor("#FFFFFF"));
                            ((TextView) arrayList.get(3).getChildAt(1)).setBackgroundResource(R.drawable.shape_theme);
                        }
                    } catch (Exception ex) {

                    }


                } else {

                    // With six operations, operations 0 to 2 go to click1 to click3 and click4
                    // becomes More; operations 3, 4 and 5 go to click5, click6 and click7.
                    for (int i = 0; i < 3; i++) {
                        arrayList.get(i).setVisibility(View.VISIBLE);
                        Glide.with(context).load(data.get(position).operations.get(i).androidUrl).into((ImageView) arrayList.get(i).getChildAt(0));//Android运单功能icon
                        ((TextView) arrayList.get(i).getChildAt(2)).setText(data.get(position).operations.get(i).id);
                        arrayList.get(i).setOnClickListener(view -> initClickEvent(holder, Integer.parseInt(((TextView) ((LinearLayout) view).getChildAt(2)).getText().toString()), data.get(position)));
                    }
                    // The fourth slot becomes a text-only More button whose stored id is -1, the
                    // value initClickEvent treats as the card toggle.
                    arrayList.get(3).setVisibility(View.VISIBLE);
                    arrayList.get(3).getChildAt(0).setVisibility(View.GONE);
                    arrayList.get(3).getChildAt(1).setVisibility(View.VISIBLE);
                    ((TextView) arrayList.get(3).getChildAt(1)).setText("更多");
                    ((TextView) arrayList.get(3).getChildAt(2)).setText("-1");//更多按钮id
                    try {
                        if (((TextView) arrayList.get(3).getChildAt(1)).getText().equals("更多")) {
                            ((TextView) arrayList.get(3).getChildAt(1)).setTextColor(Color.parseColor("#2C7DF6"));
                            ((TextView) arrayList.get(3).getChildAt(1)).setBackgroundResource(R.drawable.shape_themebiankuang);
                        } else {
                            ((TextView) arrayList.get(3).getChildAt(1)).setTextColor(Color.parseColor("#FFFFFF"));
                            ((TextView) arrayList.get(3).getChildAt(1)).setBackgroundResource(R.drawable.shape_theme);
                        }
                    } catch (Exception ex) {

                    }
                    // Unlike the other slots, More is wired with the literal -1 instead of reading
                    // child 2.
                    arrayList.get(3).setOnClickListener(view -> initClickEvent(holder, -1, data.get(position)));
                    // The overflow slot index is i - 3, and arrayList1 holds five slots, so this
                    // path lays out at most eight operations.
                    for (int i = 3; i < data.get(position).operations.size(); i++) {
                        arrayList1.get(i - 3).setVisibility(View.VISIBLE);
                        Glide.with(context).load(data.get(position).operations.get(i).androidUrl).into((ImageView) arrayList1.get(i - 3).getChildAt(0));//Android运单功能icon
                        ((TextView) arrayList1.get(i - 3).getChildAt(2)).setText(data.get(position).operations.get(i).id);
                        arrayList1.get(i - 3).setOnClickListener(view -> initClickEvent(holder, Integer.parseInt(((TextView) ((LinearLayout) view).getChildAt(2)).getText().toString()), data.get(position)));
                    }


                }
            }
        }

    }

    /**
     * Dispatches one action id for one record. -1 toggles the overflow card, and 22 hands a
     * reminder request to the presenter. Each other handled id starts an activity with a Bundle
     * under the "data" extra, and unhandled ids do nothing.
     */
    void initClickEvent(VHolder holder, int id, YunDan.ResultBean.RecordsBean entity) {
        // Worked values: VISIBLE is 0 and GONE is 8, so a visible card becomes 8 and a gone card
        // becomes 16.
        if (id == -1) {
            // adding GONE flips VISIBLE to GONE; from GONE the sum leaves the visibility bits and reads as VISIBLE again
            holder.cardview.setVisibility(holder.cardview.getVisibility() + View.GONE);
        } else if (id == 18) {
            // The comment screen gets the waybill id and the shipper as the party being evaluated.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            bundle.putString("evaluateeId", entity.shipperId);
            context.startActivity(new Intent(context, CommentActivity.class).putExtra("data", bundle));

        } else if (id == 14) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            context.startActivity(new Intent(context, ZhiHuiDanActivity.class).putExtra("data", bundle));
        } else if (id == 12) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            // The upload and confirm receipt screens get the same keys; only title and target
            // activity differ.
            bundle.putString("receiptImage", entity.receiptImage);
            bundle.putString("title", "上传回单");
            context.startActivity(new Intent(context, HuiDanShangChuanActivity.class).putExtra("data", bundle));

        } else if (id == 13) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            bundle.putString("receiptImage", entity.receiptImage);
            bundle.putString("title", "确认回单");
            context.startActivity(new Intent(context, HuiDanShangChuanQueRenActivity.class).putExtra("data", bundle));

        } else if (id == 8) {
            // Loading numbers and time are sent as strings by prefixing "", along with route
            // codes, coordinates, addresses, driver id and waybillTypeeee.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            bundle.putString("loadingNumber", "" + entity.loadingNumber);
            bundle.putString("loadingTime", "" + entity.loadTime);
            bundle.putString("loadingImage", entity.loadingImage);
            bundle.putString("transportNumber", entity.transportationNumber);
            bundle.putString("startAddressCode", entity.loadingAreaId);
            bundle.putString("endAddressCode", entity.unloadAreaId);
            bundle.putString("loadingLatitude", entity.loadingLatitude);
            bundle.putString("loadingLongitude", entity.loadingLongitude);
            bundle.putString("unloadLatitude", entity.unloadLatitude);
            bundle.putString("unloadLongitude", entity.unloadLongitude);
            bundle.putString("loadingAddress", entity.loadingAddress);
            bundle.putString("unloadAddress", entity.unloadAddress);
            bundle.putString("transportationDriverId", entity.transportationDriverId);
            bundle.putInt("waybillType", entity.waybillTypeeee);
            // weight is agreementWeight when non-zero, else weightMin unless that is zero, then
            // weightMax. For example, 0, 20 and 30 give 20, while 0, 0 and 30 give 30.
            if (entity.agreementWeight == 0) {
                if (entity.weightMin == 0) {
                    bundle.putString("weight", String.valueOf(entity.weightMax));
                } else {
                    bundle.putString("weight", String.valueOf(entity.weightMin));
                }
            } else {
                bundle.putString("weight", String.valueOf(entity.agreementWeight));
            }

            bundle.putString("title", "装货");

            context.startActivity(new Intent(context, ZhuangHuoActivity.class).putExtra("data", bundle));
        } else if (id == 9) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            bundle.putString("loadingNumber", "" + entity.loadingNumber);
            bundle.putString("loadingTime", "" + entity.loadTime);
            bundle.putString("loadingImage", entity.loadingImage);
            bundle.putString("title", "确认装货");
            context.startActivity(new Intent(context, ZhuangHuoQueRenActivity.class).putExtra("data", bundle));
        } else if (id == 10) {
            // The unloading bundle repeats the loading route keys, adds unload image, number, time
            // and bulkTransportationAptitude, and sends no weight.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            bundle.putString("loadingNumber", "" + entity.loadingNumber);
            bundle.putString("unloadImage", entity.unloadImage);
            bundle.putString("unloadNumber", "" + entity.unloadNumber);
            bundle.putString("unloadTime", entity.unloadTime);
            bundle.putString("transportNumber", entity.transportationNumber);
            bundle.putString("startAddressCode", entity.loadingAreaId);
            bundle.putString("endAddressCode", entity.unloadAreaId);
            bundle.putString("loadingLatitude", entity.loadingLatitude);
            bundle.putString("loadingLongitude", entity.loadingLongitude);
            bundle.putString("unloadLatitude", entity.unloadLatitude);
            bundle.putString("unloadLongitude", entity.unloadLongitude);
            bundle.putString("loadingAddress", entity.loadingAddress);
            bundle.putString("unloadAddress", entity.unloadAddress);
            bundle.putString("transportationDriverId", entity.transportationDriverId);
            bundle.putInt("waybillType", entity.waybillTypeeee);

            bundle.putString("title", "卸货");
            bundle.putString("bulkTransportationAptitude", entity.bulkTransportationAptitude);

            context.startActivity(new Intent(context, XieHuoActivity.class).putExtra("data", bundle));
        } else if (id == 11) {
            // Unload confirmation needs only the unload values and bulkTransportationAptitude, not
            // the route data.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            bundle.putString("unloadImage", entity.unloadImage);
            bundle.putString("unloadNumber", "" + entity.unloadNumber);
            bundle.putString("unloadTime", entity.unloadTime);
            bundle.putString("bulkTransportationAptitude", entity.bulkTransportationAptitude);
            bundle.putString("title", "卸货确认");
            context.startActivity(new Intent(context, XieHuoQueRenActivity.class).putExtra("data", bundle));
        } else if (id == 7) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            context.startActivity(new Intent(context, QuXiaoActivity.class).putExtra("data", bundle));
        } else if (id == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            context.startActivity(new Intent(context, EditOrderActivity.class).putExtra("data", bundle));
        } else if (id == 21) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.id);
            context.startActivity(new Intent(context, ZhiDingSiJiActivity.class).putExtra("data", bundle));
        } else if (id == 22) {//催款
            // No screen opens for this action; the map holding the waybill id goes to the
            // presenter's CuiKuan.
            Map<String, Object> map = new HashMap<>();
            map.put("id", entity.id);
            presenter.CuiKuan(map);
        } else if (id == 33) {//运费转让记录
            // The transfer record screen gets amounts and driver details but no waybill id, unlike
            // id 32, which adds "id".
            Bundle bundle = new Bundle();
            bundle.putDouble("freightGross", entity.freightGross);
            bundle.putDouble("transferAmount", entity.transferAmount);
            bundle.putString("transportationDriver", entity.transportationDriver);
            bundle.putString("transportationPhone", entity.transportationPhone);
            bundle.putString("transportationPlate", entity.transportationPlate);
            bundle.putString("transferTime", entity.transferTime);
            bundle.putString("avatar", entity.avatar);
            context.startActivity(new Intent(context, FreightTransferRecordActivity.class).putExtra("data", bundle));
        } else if (id == 32) {//运费转让
            Bundle bundle = new Bundle();
            bundle.putDouble("freightGross", entity.freightGross);
            bundle.putDouble("transferAmount", entity.transferAmount);
            bundle.putString("id", entity.id);
            bundle.putString("transportationDriver", entity.transportationDriver);
            bundle.putString("transportationPhone", entity.transportationPhone);
            bundle.putString("transportationPlate", entity.transportationPlate);
            bundle.putString("avatar", entity.avatar);
            context.startActivity(new Intent(context, FreightTransferActivity.class).putExtra("data", bundle));
        } else if (id == 4) {
            Bundle bundle = new Bundle();
            // Money and weight fields are stringified and serialized with Gson into one JSON
            // string under jsonStr; several of them also go into the bundle as separate typed
            // keys.
            Map<String, Object> map = new HashMap<>();
            map.put("loadingAddress", entity.loadingAddress);
            map.put("unloadAddress", entity.unloadAddress);
            map.put("weightMin", entity.weightMin + "");
            map.put("weightMax", entity.weightMax + "");
            map.put("earnestMoney", entity.earnestMoney + "");
            map.put("cashAdvance", entity.cashAdvance + "");
            map.put("solidOilCardId", entity.solidOilCardId + "");//油卡卡号
            map.put("oilCardPlatform", entity.oilCardPlatform + "");//油卡所属平台
            map.put("prepaymentOil", entity.prepaymentOil + "");
            map.put("oilCardOnline", entity.oilCardOnline + "");//油卡线上消费
            map.put("latestPayment", entity.latestPayment + "");//尾款
            map.put("freightGross", entity.freightGross + "");//运费总额
            map.put("univalentShould", entity.univalentShould + "");//应付单价
            map.put("freightAmount", entity.freightAmount + "");//运费金额
            map.put("agreementWeight", entity.agreementWeight + "");//协议吨位
            map.put("receiptPaymentAmount", entity.receiptPaymentAmount + "");//到付运费金额

            bundle.putString("jsonStr", new Gson().toJson(map));
            bundle.putString("addressNameStart", entity.loadingName);
            bundle.putString("addressNameEnd", entity.unloadName);
            bundle.putString("loadingDate", entity.loadingDate);
            bundle.putString("unloadingData", entity.unloadingData);
            bundle.putString("loadingTime", entity.loadingTime);
            bundle.putString("unloadingTime", entity.unloadingTime);
            bundle.putDouble("agreementWeight", entity.agreementWeight);
            bundle.putString("goodsType", entity.goodsType);
            bundle.putString("goodsName", entity.goodsName);
            bundle.putString("goodsUntisName", entity.goodsUntis);
            bundle.putString("appointDriver", entity.appointDriver);
            bundle.putString("appointDriverPhone", entity.appointDriverPhone);
            // An empty plate is replaced by the no-plate label; the direct equals call needs
            // appointDriverLicense to be non-null.
            bundle.putString("appointDriverLicense", entity.appointDriverLicense.equals("") ? "暂无车牌" : entity.appointDriverLicense);
            bundle.putString("orderId", entity.id);
            bundle.putString("radioValue", entity.radioValue + "");
            bundle.putString("solidOilCardId", entity.solidOilCardId + "");
            bundle.putString("transportationPlate", entity.transportationPlate + "");
            bundle.putInt("isLongOrder", entity.isLongOrder);


            bundle.putString("shipperName", entity.shipperName);
            bundle.putString("shipperPhone", entity.shipperPhone);
            bundle.putString("companyName", entity.companyName);
            bundle.putString("avatar", entity.avatars);
            bundle.putString("lineTitleLeft", entity.lineTitleLeft);
            bundle.putString("lineTitleRight", entity.lineTitleRight);
            bundle.putDouble("receiptPaymentAmount", entity.receiptPaymentAmount);
            context.startActivity(new Intent(context, BuChongXieYiActivity.class).putExtra("data", bundle));
        } else if (id == 2) {
            Bundle bundle = new Bundle();
            // Initiating an agreement sends a shorter JSON map: addresses, weight range, deposit
            // and agreement weight.
            Map<String, Object> map = new HashMap<>();
            map.put("loadingAddress", entity.loadingAddress);
            map.put("unloadAddress", entity.unloadAddress);
            map.put("weightMin", entity.weightMin + "");
            map.put("weightMax", entity.weightMax + "");
            map.put("earnestMoney", entity.earnestMoney + "");
            map.put("agreementWeight", entity.agreementWeight + "");//协议吨位
            bundle.putString("jsonStr", new Gson().toJson(map));
            bundle.putString("addressNameStart", entity.loadingName);
            bundle.putString("addressNameEnd", entity.unloadName);
            bundle.putString("loadingDate", entity.loadingDate);
            bundle.putString("unloadingData", entity.unloadingData);
            bundle.putString("loadingTime", entity.loadingTime);
            bundle.putString("unloadingTime", entity.unloadingTime);
            bundle.putDouble("agreementWeight", entity.agreementWeight);
            bundle.putString("goodsType", entity.goodsType);
            bundle.putString("goodsName", entity.goodsName);
            bundle.putString("goodsUntisName", entity.goodsUntis);
            bundle.putString("appointDriver", entity.appointDriver);
            bundle.putString("appointDriverPhone", entity.appointDriverPhone);
            bundle.putString("appointDriverLicense", entity.appointDriverLicense.equals("") ? "暂无车牌" : entity.appointDriverLicense);
            bundle.putString("orderId", entity.id);
            context.startActivity(new Intent(context, FaQiXieYiActivity.class).putExtra("data", bundle));
        } else if (id == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", entity.orderId);
            context.startActivity(new Intent(context, ZhiDingSiJiActivity.class).putExtra("data", bundle));
        } else if (id == 27) {//投保
            // Reads the account again instead of using userUtil; name and phone each sit in their
            // own try, so one failed lookup leaves only that value empty.
            LSSOwn lssOwn = new LssUserUtil(context).getOwn();
            Bundle bundle = new Bundle();
            bundle.putString("chepaihao", entity.appointDriverLicense);
            // Origin and destination each join name and address with no separator.
            bundle.putString("qiyundi", entity.loadingName + entity.loadingAddress);
            bundle.putString("mudidi", entity.unloadName + entity.unloadAddress);
            String name = "";
            String phone = "";
            try {
                name = lssOwn.getResult().getDriverName();
            } catch (Exception e) {

            }
            try {
                phone = lssOwn.getResult().getPhone();
            } catch (Exception e) {

            }
            // The insured-party text is name and phone joined by two spaces, and is just those
            // spaces when both lookups fail.
            bundle.putString("toubaorenxinxi", name + "  " + phone);
            bundle.putString("id", entity.id);


            context.startActivity(new Intent(context, TouBaoActivity.class).putExtra("data", bundle));
        } else if (id == 36) {//选择收款人
            Bundle bundle = new Bundle();
            // Payee selection needs only the waybill id under the key "id".
            bundle.putString("id", entity.id);
            context.startActivity(new Intent(context, SelectPayeeActivity.class).putExtra("data", bundle));
        }

    }


    /**
     * Maps a status code to a label: 0 to 7 each have one, and anything else gives 无状态. It maps 3
     * to completed and 4 to awaiting evaluation without looking at the consigner flag.
     */
    String getOrderState(int waybillStatus) {
        switch (waybillStatus) {
            case 0:
                return "待接单";

            case 1:
                return "待确认";

            case 2:
                return "运输中";

            case 3:
                return "已完成";

            case 4:
                return "待评价";

            case 5:
                return "已评价";

            case 6:
                return "已取消";

            case 7:
                return "已关闭";

            default:
                return "无状态";

        }
    }

    @Override
    public int provideItemLayoutId() {
        // Layout for every row; VHolder binds its ids from it.
        return R.layout.activity_lss_wodeyundan_item;
    }

    /**
     * Holds every view a row touches; ButterKnife injects the fields in the constructor, so they
     * are usable only after it returns.
     */
    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.startaddress)
        TextView startaddress;
        @BindView(R.id.endaddress)
        TextView endaddress;
        @BindView(R.id.daiqianxieyi)
        TextView daiqianxieyi;
        @BindView(R.id.sijixinxi)
        TextView sijixinxi;
        @BindView(R.id.huoyunleixing)
        TextView huoyunleixing;
        @BindView(R.id.dingdanmiaoshu)
        TextView dingdanmiaoshu;
        @BindView(R.id.im_dianhua)
        ImageView im_dianhua;

        @BindView(R.id.huodanhao)
        TextView huodanhao;
        /**
         * The four primary action slots; bindData expects each to hold an ImageView, a TextView
         * and an id TextView as children 0, 1 and 2.
         */
        @BindView(R.id.yundan_click1)
        LinearLayout yundan_click1;
        @BindView(R.id.yundan_click2)
        LinearLayout yundan_click2;
        @BindView(R.id.yundan_click3)
        LinearLayout yundan_click3;
        @BindView(R.id.yundan_click4)
        LinearLayout yundan_click4;
        @BindView(R.id.dname)
        LinearLayout dname;
        /**
         * The overflow card whose visibility the More slot toggles.
         */
        @BindView(R.id.cardview)
        CardView cardview;
        @BindView(R.id.rl_miaoshu)
        RelativeLayout rl_miaoshu;
        /**
         * Overflow slots filled from operation index 3 onward, with the same three-child layout as
         * the primary slots.
         */
        @BindView(R.id.yundan_click5)
        LinearLayout yundan_click5;
        @BindView(R.id.yundan_click6)
        LinearLayout yundan_click6;
        @BindView(R.id.yundan_click7)
        LinearLayout yundan_click7;
        @BindView(R.id.yundan_click8)
        LinearLayout yundan_click8;
        @BindView(R.id.yundan_click9)
        LinearLayout yundan_click9;
        @BindView(R.id.dingjin)
        TextView dingjin;
        @BindView(R.id.dingjinstate)
        TextView dingjinstate;
        @BindView(R.id.yunfei)
        TextView yunfei;
        @BindView(R.id.yunfeistate)
        TextView yunfeistate;
        @BindView(R.id.tv_payee)
        TextView tvPayee;
        @BindView(R.id.tv_driver_info_placeholder)
        TextView tvDriverInfoPlaceholder;
        @BindView(R.id.iv_driver_head)
        ImageView ivDriverHead;
        @BindView(R.id.tv_driver_info)
        TextView tvDriverInfo;
        @BindView(R.id.iv_driver_call)
        ImageView ivDriverCall;
        @BindView(R.id.ll_driver_info)
        LinearLayout llDriverInfo;
        @BindView(R.id.ll_yunfei)
        LinearLayout llYunfei;

        public VHolder(View itemView) {
            super(itemView);
            // Binding here sets every @BindView field before bindData reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
