/*
 * Abstract base for list presenters whose view is a LoadMoreView. Subclasses implement getData
 * with their own filters, and setDataStatus tells the view whether more pages exist.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 一般的RecyclerView
 */
public abstract class RecyclerViewPresenter<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int page, int count, String keyword, String status, String startTime, String endTime, String startAddress, String endAddress, String extra);

    /**
     * Only pageNo and from are compared: pageNo below from calls noMore, otherwise hasMore. For
     * example, pageNo 3 and from 5 give noMore. The other parameters are not read.
     */
    public void setDataStatus(int pageNo, int from, int to, String noMore, String hasMore, String empty, String loading, String netError, String serviceError) {
        if (pageNo < from) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }
}
