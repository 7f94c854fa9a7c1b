// Stands in for Alipay's PayTask (com.alipay.sdk): no payment is made; the answer is "not paid" (6001) unless answer(...) set another.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String next = "6001";

    public PayTask(Activity activity) {
    }

    /** The resultStatus the next payV2 call answers (9000 paid, 6001 cancelled, 4000 failed). */
    public static void answer(String resultStatus) {
        next = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", next);
        result.put("result", "");
        result.put("memo", "6001".equals(next) ? "用户中途取消" : "");
        next = "6001";
        return result;
    }
}
