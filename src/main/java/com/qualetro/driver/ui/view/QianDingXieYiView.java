package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 签订协议接口
 */
public interface QianDingXieYiView extends BaseView{
}
