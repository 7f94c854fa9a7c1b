/*
 * Extends BaseView with a success callback that takes an int result and an error callback that
 * takes a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 设置支付密码接口
 */
public interface LssSetZhiFuMiMaView extends BaseView{


    void successsetzf(int result);

    void errorsetzf(String error);

}
