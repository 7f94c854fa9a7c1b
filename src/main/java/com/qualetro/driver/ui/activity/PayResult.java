/*
 * Copies the resultStatus and result entries of a payment result map into fields that the getters
 * read back.
 */
package com.qualetro.driver.ui.activity;

import java.util.Map;

/*
 * <p>   支付宝支付结果（PayTask.payV2 返回的 Map）</p>
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * Absent keys leave a field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
