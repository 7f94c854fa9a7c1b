/*
 * A page that only inflates a fixed layout. It needs no presenter, because createPresenter returns
 * null, and its setup and listener hooks are left empty. newInstance just constructs it.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.fragment.base.BaseFragment;

public class NavigateTwoFragment extends BaseFragment {

    public static NavigateTwoFragment newInstance(){
        return new NavigateTwoFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_two;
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
