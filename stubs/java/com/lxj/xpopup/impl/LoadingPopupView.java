// Stands in for XPopup's LoadingPopupView: a spinner with a message, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(20 * dp, 20 * dp, 20 * dp, 20 * dp);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        // The message view is added even for a null or empty title; XPopup's LoadingPopupView
        // hides it then.
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(0, 10 * dp, 0, 0);
        box.addView(tv);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
