/*
 * Extends BaseView with a DuanXin pair, whose success callback takes an int and whose error
 * callback takes a string, and a matching pair for an LSSLogin result.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.ui.view.base.BaseView;

public interface LssLoginView extends BaseView {
    void successDuanXin(int result);

    void errorDuanXin(String error);

    void successLogin(LSSLogin result);
    void errorLogin(String error);
}
