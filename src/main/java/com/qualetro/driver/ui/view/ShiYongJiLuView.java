/*
 * Extends LoadMoreView with a XiaoFeiJiLu success callback and an error callback that carries a
 * message.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.XiaoFeiJiLu;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 使用记录接口
 */
public interface ShiYongJiLuView extends LoadMoreView{


    void shiYongJiLuSuccess(XiaoFeiJiLu result);

    void shiYongJiLuError( String error);
}
