/*
 * Extends BaseView with two string success callbacks, success and successzfdj, and one string
 * error callback.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 发起协议接口
 */
public interface FaQiXieYiView extends BaseView{


    void success(String result);

    void error(String error);

    void successzfdj(String result);
}
