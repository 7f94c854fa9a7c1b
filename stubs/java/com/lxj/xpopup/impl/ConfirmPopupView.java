// Stands in for XPopup's ConfirmPopupView: title, content and cancel/confirm buttons, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Density is cut to an int here, so on a 2.625 screen 20 dp gives 40 px, not 52; XPopup's
        // own layouts use exact dp.
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(20 * dp, 20 * dp, 20 * dp, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 18, Color.BLACK);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(tvTitle);
        }
        // Content is shown even when empty, whereas XPopup's ConfirmPopupView hides it.
        TextView tvContent = text(content, 15, Color.DKGRAY);
        tvContent.setPadding(0, 10 * dp, 0, 10 * dp);
        box.addView(tvContent);
        LinearLayout buttons = new LinearLayout(getContext());
        TextView tvCancel = text("取消", 16, Color.GRAY);
        TextView tvConfirm = text("确定", 16, 0xFF1E88E5);
        tvCancel.setPadding(0, 14 * dp, 0, 14 * dp);
        tvConfirm.setPadding(0, 14 * dp, 0, 14 * dp);
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses after every click, whereas XPopup dismisses only when its autoDismiss
                // option is on.
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            }
        });
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView text(CharSequence s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
