/*
 * Extends BaseView with two success and error pairs: one for an LSSOwn result, and a string pair
 * named successtx and errortx.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.ui.view.base.BaseView;

public interface LssOwnView extends BaseView{


    void successown(LSSOwn result);

    void errorown(String error);

    void successtx(String result);

    void errortx(String error);
}
