/*
 * Extends BaseView with a success callback that receives an LSSOwn result and an error callback
 * that receives a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 货源详情接口
 */
public interface HuoYuanXiangQingView extends BaseView{

    void successown(LSSOwn result);

    void errorown(String error);
}
