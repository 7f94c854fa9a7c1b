package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 公司信息接口
 */
public interface LssGongSiXinXiView extends BaseView{
}
