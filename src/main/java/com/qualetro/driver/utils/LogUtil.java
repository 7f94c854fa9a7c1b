/*
 * Passes the tag and message straight to android.util.Log.d.
 */
package com.qualetro.driver.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
