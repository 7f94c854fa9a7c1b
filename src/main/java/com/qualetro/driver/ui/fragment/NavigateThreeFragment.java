/*
 * A page that only inflates its own fixed layout. createPresenter returns null, so no presenter
 * backs it, and initThings and initListeners do nothing. newInstance simply calls the constructor.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.fragment.base.BaseFragment;

public class NavigateThreeFragment extends BaseFragment {
    public static NavigateThreeFragment newInstance(){
        return new NavigateThreeFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_three;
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
