package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 应收录入
 */
public interface YingShouLuRuView extends BaseView {

}
