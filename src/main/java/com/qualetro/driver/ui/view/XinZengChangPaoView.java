/*
 * Screen contract that a presenter calls with a string error or result.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

public interface XinZengChangPaoView extends BaseView {

    void errorsc(String error);

    void successsc(String result);

}
