package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 商城接口
 */
public interface LssShangChengView extends BaseView{
}
