package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 邀请好友接口
 */
public interface LssYaoQingHaoYouView extends BaseView{
}
