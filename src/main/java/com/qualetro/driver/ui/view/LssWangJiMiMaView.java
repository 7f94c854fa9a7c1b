/*
 * Extends BaseView with an LSSLogin success callback and a DuanXin pair, whose success callback
 * takes an int and whose error callback takes a string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 忘记密码接口
 */
public interface LssWangJiMiMaView extends BaseView{
    void zcsuccess(LSSLogin result);

    void successDuanXin(int result);

    void errorDuanXin(String error);

}
