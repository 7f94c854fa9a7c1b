/*
 * A page that only inflates a fixed layout. It has no presenter, since createPresenter returns
 * null, and its setup and listener hooks are empty. newInstance just constructs it.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.fragment.base.BaseFragment;

public class NavigateOneFragment extends BaseFragment {

    public static NavigateOneFragment newInstance(){
        return new NavigateOneFragment();
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_one;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(View mView) {

    }

    @Override
    public void initListeners() {

    }
}
