package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 欠款处理接口
 */
public interface ChuLiYiChangQianKuanView extends BaseView{
}
