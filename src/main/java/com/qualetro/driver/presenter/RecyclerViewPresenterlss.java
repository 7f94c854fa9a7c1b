package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.base.LoadMoreView;

/**
 * 一般的RecyclerView
 */
public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {

    public abstract void getData(int page, int type, int readstatus, String keyword);

    public abstract void allRead(String token);
    public abstract void alreadRead(String token);
    public abstract void allDelete(String token);


    public void setDataStatus(int pageNo, int from, int to, String noMore) {
        if (from < to) {
            view.noMore();
        } else {
            view.hasMore();
        }
    }
}
