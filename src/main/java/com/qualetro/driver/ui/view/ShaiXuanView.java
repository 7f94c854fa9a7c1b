/*
 * Extends BaseView with a ShaiXuan success callback and an error callback, named errorCxCc, that
 * takes a message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.ShaiXuan;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 筛选接口
 */
public interface ShaiXuanView extends BaseView{

    void sxsuccess(ShaiXuan result);

    void errorCxCc(String error);
}
