/*
 * Extends BaseView with two string-based success and error pairs, one named fankui and one named
 * sc.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 意见反馈接口
 */
public interface LssYiJianFanKuiView extends BaseView{


    void successfankui(String result);

    void errorfankui(String error);

    void successsc(String result);

    void errorsc(String error);
}
