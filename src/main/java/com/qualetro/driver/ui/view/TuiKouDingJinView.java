/*
 * Extends BaseView with a success callback that takes no argument and an error callback that
 * carries a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 退扣定金接口
 */
public interface TuiKouDingJinView extends BaseView{

    void  success();

    void error( String error);
}
