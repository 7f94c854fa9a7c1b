/*
 * Collects a bid amount in a centered popup. The amount reaches a BidClickListener only after the
 * user ticks an agreement box and enters a valid non-zero number. onCreate binds the views and
 * builds the agreement line with a clickable span. The span opens LssZhuCeXieYiActivity with a
 * title and page address. onCreate also shows the unit passed to the constructor. The tick state
 * lives in isAgree: the checkbox image toggles it, and confirm checks it first.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.myInterface.BidClickListener;
import com.qualetro.driver.ui.activity.LssZhuCeXieYiActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class BidPop  extends CenterPopupView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    BidClickListener bidClickListener;
    Context mContext;
    String unit;
    /**
     * False until the first checkbox tap; each later tap flips it.
     */
    boolean isAgree;

    public BidPop(Context context, BidClickListener bidClickListener, String unit) {
        super(context);
        this.bidClickListener = bidClickListener;
        this.mContext = context;
        this.unit = unit;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bid;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        /*协议名称为可点击的Span*/
        tvContent.setText(SpanUtils.with(tvContent).append("同意").append("《货物委托合同》").setForegroundColor(mContext.getResources().getColor(R.color.theme_color)).setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the theme-colored contract name without an underline.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "货物委托合同");
                bundle.putString("urlname", "https://platform.example/jeecg-boot//big/screen/agreement?agreementCode=entrustAgreement");
                // LssZhuCeXieYiActivity gets the title and urlname inside a Bundle stored under
                // extra "Message".
                intent.putExtra("Message", bundle);
                mContext.startActivity(intent);
            }
        }).create());
        // Shows the caller's unit string next to the amount field.
        tvUnit.setText(unit);
    }

    @OnClick({R.id.iv_select, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                isAgree = !isAgree;
                if (isAgree) {
                    ivSelect.setImageResource(R.drawable.checkbox_selected);
                } else {
                    ivSelect.setImageResource(R.drawable.checkbox_unselect);
                }
                break;
            case R.id.tv_confirm:
                // Checks run in this order: agreement, empty input, then format. The first failure
                // shows a toast and leaves the popup open.
                if (!isAgree) {
                    ToastUtils.showShort("请先同意《货物委托合同》");
                    return;
                }
                if (StringUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort("请输入竞价金额");
                    return;
                }
                // Accepts digits with an optional dot and fraction, or a dot followed by digits.
                // "12", "12.", "12.5" and ".5" pass; "-3", "1e2" and "1.2.3" fail. A matching
                // value that parses to zero, such as "0.00", is rejected as well.
                if (!etContent.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+") || Double.parseDouble(etContent.getText().toString()) == 0.0) {
                    ToastUtils.showShort("请输入竞价金额");
                    return;
                }
                // The raw text goes to the listener, not a parsed number, so "12." arrives exactly
                // as typed.
                bidClickListener.onConfirm(etContent.getText().toString());
                dismiss();
                break;
        }
    }
}
