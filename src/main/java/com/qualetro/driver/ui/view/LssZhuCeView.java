/*
 * Extends BaseView with an LSSLogin success callback and a string-based change success and failure
 * pair. It also adds a DuanXin pair, whose success callback takes an int and whose error callback
 * takes a string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 注册接口
 */
public interface LssZhuCeView extends BaseView{
    void zcsuccess(LSSLogin result);
    void changeSuccess(String result);
    void changeFailed(String msg);
    void successDuanXin(int result);

    void errorDuanXin(String error);

}
