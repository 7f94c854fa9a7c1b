package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 批量货管理接口
 */
public interface LssPiLiangHuoGuanLiView extends BaseView{
}
