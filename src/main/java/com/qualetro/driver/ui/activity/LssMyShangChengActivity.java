/*
 * Activity that shows the activity_lss_notice layout with an empty title, creates a new
 * LssShangChengPresenter when asked, and does nothing in either setup hook.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.LssShangChengPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssShangChengView;

public class LssMyShangChengActivity extends ToolBarActivity<LssShangChengPresenter> implements LssShangChengView {

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        // This class reuses the notice layout instead of a layout of its own.
        return R.layout.activity_lss_notice;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public LssShangChengPresenter createPresenter() {
        return new LssShangChengPresenter();
    }

}
