/*
 * Keeps one horizontal progress dialog in a static field. Showing a new one first cancels the old
 * one, setProgress updates it while it exists, and cancel dismisses it and forgets it.
 */
package com.qualetro.driver.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 横向进度条对话框（下载更新）
 */
public class HProgressDialogUtils {

    private static ProgressDialog dialog;

    /**
     * The max is 100, so progress is a percentage: setProgress(45) fills 45 of 100.
     */
    public static void showHorizontalProgressDialog(Activity context, String msg, boolean cancelable) {
        cancel();
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void setProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later setProgress does nothing.
        dialog = null;
    }
}
