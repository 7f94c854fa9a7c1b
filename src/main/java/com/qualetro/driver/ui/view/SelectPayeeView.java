/*
 * Extends BaseView with refresh, success and loadMore callbacks that receive OrderAgentUserBean
 * data, and a failed callback that takes a message. It also adds a string-based appoint success
 * and failure pair.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.OrderAgentUserBean;
import com.qualetro.driver.ui.view.base.BaseView;

public interface SelectPayeeView extends BaseView{
    void refresh(OrderAgentUserBean data);
    void success(OrderAgentUserBean data);
    void failed(String msg);
    void loadMore(OrderAgentUserBean data);


    void appointSuccess(String result);
    void appointFailed(String msg);
}
