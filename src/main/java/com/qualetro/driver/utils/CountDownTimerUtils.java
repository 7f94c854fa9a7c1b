/*
 * CountDownTimer that drives a TextView as a resend button. While the timer ticks, the view is
 * unclickable and shows the remaining whole seconds; on finish its text resets and it becomes
 * clickable again.
 */
package com.qualetro.driver.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param textView          传进来的控件
     * @param millisInFuture    倒计时的时间
     * @param countDownInterval 间隔时间
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59,500 ms left shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
