/*
 * Extends BaseView with success callbacks for HuoWuShuLiang, FaHuoTime, LSSBeiZhu and OrderInfo
 * results. It also declares errorFaHuo, which carries a message, and a parameterless success
 * paired with error(String).
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.FaHuoTime;
import com.qualetro.driver.bean.HuoWuShuLiang;
import com.qualetro.driver.bean.OrderInfo;
import com.qualetro.driver.model.LSSBeiZhu;
import com.qualetro.driver.ui.view.base.BaseView;

public interface FaHuoView extends BaseView{

    void huowuTypeSuccess(HuoWuShuLiang result);

    void fahuoTimeSuccess(FaHuoTime result);

    void fahuosuccess(LSSBeiZhu result);

    void errorFaHuo(String error);


    void getOrderInfoSuccess(OrderInfo result);

    /**
     * Takes no argument, so an OrderInfo failure reaches the implementer without any message.
     */
    void getOrderInfoError();

    void success();

    void error(String msg);
}
