/*
 * First-run guide that pages through three fragments, in the order one, two, three, inside a
 * ViewPager backed by FragAdapter. It has no presenter and no listeners.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.BaseActivity;
import com.qualetro.driver.ui.adapter.FragAdapter;
import com.qualetro.driver.ui.fragment.NavigateOneFragment;
import com.qualetro.driver.ui.fragment.NavigateThreeFragment;
import com.qualetro.driver.ui.fragment.NavigateTwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class NavigateActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // viewpager is a @BindView field, so Butter Knife must have bound this activity before
        // initThings runs. The order of this list is the page order the user sees.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NavigateOneFragment.newInstance());
        fragments.add(NavigateTwoFragment.newInstance());
        fragments.add(NavigateThreeFragment.newInstance());
        viewpager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_navigate;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
