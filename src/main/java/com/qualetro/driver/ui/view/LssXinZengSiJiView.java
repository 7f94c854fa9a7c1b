package com.qualetro.driver.ui.view;

import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 新增司机接口
 */
public interface LssXinZengSiJiView extends LoadMoreView{
}
