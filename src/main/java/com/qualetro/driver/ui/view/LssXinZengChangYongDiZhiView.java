/*
 * Extends BaseView with a string success callback and a string error callback, both named with
 * Cyxl.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 新增常用地址接口
 */
public interface LssXinZengChangYongDiZhiView extends BaseView{
    void successCyxl(String result);

    void errorCyxl(String error);


}
