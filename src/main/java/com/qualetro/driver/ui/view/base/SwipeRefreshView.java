/*
 * Adds to BaseView one refresh-state switch that takes a boxed Boolean.
 */
package com.qualetro.driver.ui.view.base;

/**
 * 控制swipeRefresh
 * 下拉刷新
 */
public interface SwipeRefreshView extends BaseView {


    void refresh(Boolean refresh);
}
