/*
 * Extends BaseView with an OrderInfo success callback, an error callback that takes no message,
 * and a setBtnClick callback that receives a string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.ui.view.base.BaseView;

public interface OrderInfoView extends BaseView{

    void getOrderInfoSuccess(OrderInfo result);

    void getOrderInfoError();

    void setBtnClick(String result);
}
