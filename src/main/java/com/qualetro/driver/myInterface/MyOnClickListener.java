/*
 * Single-method callback fired on confirmation, carrying no data at all.
 */
package com.qualetro.driver.myInterface;

public interface MyOnClickListener {

    void onConfirm();
}
