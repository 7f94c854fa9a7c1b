/*
 * Customer-service screen that only inflates activity_lss_notice and creates an
 * LssZaiXianKeFuPresenter. initThings and initListeners are empty, so nothing is loaded and no
 * views are bound or listened to in this class.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.LssZaiXianKeFuPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssZaiXianKeFuView;

public class LssMyZaiXianKeFuActivity extends ToolBarActivity<LssZaiXianKeFuPresenter> implements LssZaiXianKeFuView {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_notice;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public LssZaiXianKeFuPresenter createPresenter() {
        return new LssZaiXianKeFuPresenter();
    }

    @Override
    public void initListeners() {

    }
}
