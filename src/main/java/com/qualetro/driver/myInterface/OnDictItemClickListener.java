/*
 * Callback that reports a clicked item as its code and value strings.
 */
package com.qualetro.driver.myInterface;

public interface OnDictItemClickListener {

    void onDictItemClick(String code, String value);
}
