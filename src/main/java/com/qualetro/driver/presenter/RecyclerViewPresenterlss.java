/*
 * Abstract list presenter that pairs getData with message read and delete operations, all left to
 * subclasses; setDataStatus updates the LoadMoreView.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 一般的RecyclerView
 */
public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int type, int page, int count, String keyword);

    public abstract void allRead(String messageType);
    public abstract void alreadyRead(String id);
    public abstract void allDelete(String messageType);


    /**
     * Here from and to decide, and pageNo is not read: from below to calls noMore, otherwise
     * hasMore. For example, from 8 and to 10 give noMore, while 10 and 10 give hasMore.
     */
    public void setDataStatus(int pageNo, int from, int to, String noMore) {
        if (from < to) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }
}
