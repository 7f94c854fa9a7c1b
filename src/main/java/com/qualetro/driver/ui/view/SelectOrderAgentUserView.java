/*
 * Extends BaseView with refresh, success and loadMore callbacks that receive OrderAgentUserBean
 * data, and a failed callback that takes a message. It also adds a prePay pair, whose success
 * carries an OrderBean and whose failure carries a string, and a string-based pay success and
 * failure pair.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.OrderAgentUserBean;
import com.qualetro.driver.bean.OrderBean;
import com.qualetro.driver.ui.view.base.BaseView;

public interface SelectOrderAgentUserView extends BaseView{
    void refresh(OrderAgentUserBean data);
    void success(OrderAgentUserBean data);
    void failed(String msg);
    void loadMore(OrderAgentUserBean data);

    void prePaySuccess(OrderBean data);
    void prePayFailed(String result);

    void paySuccess(String result);
    void payFailed(String msg);
}
