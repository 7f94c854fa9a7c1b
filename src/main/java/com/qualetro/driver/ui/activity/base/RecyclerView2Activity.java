package com.qualetro.driver.ui.activity.base;

import com.qualetro.driver.presenter.RecyclerViewPresenter;
import com.qualetro.driver.ui.adapter.base.BaseAdapter;

/**
 * 列表Activity（运单选择）
 */
public abstract class RecyclerView2Activity<P extends RecyclerViewPresenter, A extends BaseAdapter, T> extends RecyclerViewActivity<P, A, T> {
}
