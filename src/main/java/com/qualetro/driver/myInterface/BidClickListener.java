/*
 * Single-method callback that passes a confirmed price back as a string.
 */
package com.qualetro.driver.myInterface;

public interface BidClickListener {

    void onConfirm(String price);
}
