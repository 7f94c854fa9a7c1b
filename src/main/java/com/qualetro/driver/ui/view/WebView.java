package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 网页接口
 */
public interface WebView extends BaseView{
}
