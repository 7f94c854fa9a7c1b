/*
 * Single-method listener whose inputFinish callback takes no arguments and returns nothing.
 */
package com.qualetro.driver.ui.view;

public interface OnPasswordInputFinish {

    void inputFinish();
}
