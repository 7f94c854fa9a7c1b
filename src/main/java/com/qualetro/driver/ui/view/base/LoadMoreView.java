package com.qualetro.driver.ui.view.base;

/**
 * 用于列表View加载更多
 */
public interface LoadMoreView extends BaseView {

    void loadMore();//加载更多

    /**
     * Tells the list that paging may continue.
     */
    void hasMore();//还有多余数据

    /**
     * Tells the list that paging should stop.
     */
    void noMore();//没有更多数据
}
