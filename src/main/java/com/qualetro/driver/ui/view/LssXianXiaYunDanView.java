package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 线下运单接口
 */
public interface LssXianXiaYunDanView extends BaseView{
}
