/*
 * Extends both BaseView and LoadMoreView, adding a DangAn success callback and an error callback
 * that carries a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.DangAn;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 档案接口
 */
public interface LssDangAnView extends BaseView,LoadMoreView {

    void successDangAn(DangAn result);

    void errorDangAn(String error);
}
