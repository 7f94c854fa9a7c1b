package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 企业认证接口
 */
public interface LssQiYeRenZhengNextView extends BaseView{
}
