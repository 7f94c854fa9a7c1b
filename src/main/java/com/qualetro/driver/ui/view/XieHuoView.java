/*
 * Extends BaseView with a success callback that takes no argument and an error callback that
 * carries a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 卸货接口
 */
public interface XieHuoView extends BaseView{


    void  success();

    void error( String error);
}
