package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 保险接口
 */
public interface LssBaoXianView extends BaseView{
}
