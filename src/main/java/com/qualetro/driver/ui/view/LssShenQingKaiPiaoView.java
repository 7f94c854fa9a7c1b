package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 申请开票接口
 */
public interface LssShenQingKaiPiaoView extends BaseView{
}
