/*
 * Centered popup built on pop_jiedan. Cancel only closes it. Confirm calls the listener's
 * onConfirm first and then closes it, so the listener runs while the popup is still showing.
 */
package com.qualetro.driver.widget;

import android.content.Context;
import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.myInterface.MyOnClickListener;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 接单确认弹窗
 */
public class JieDanPop extends CenterPopupView {
    MyOnClickListener myOnClickListener;

    public JieDanPop(Context context, MyOnClickListener myOnClickListener) {
        super(context);
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_jiedan;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with no null check, so the constructor must receive a non-null listener
                // or a confirm tap throws.
                myOnClickListener.onConfirm();
                dismiss();
            }
        });
    }
}
