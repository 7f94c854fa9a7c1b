package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.view.View;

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
import com.qualetro.driver.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class NavigateActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    View tv_jinru;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(NavigateOneFragment.newInstance());
        fragments.add(NavigateTwoFragment.newInstance());
        fragments.add(NavigateThreeFragment.newInstance());
        viewpager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
        tv_jinru = findViewById(R.id.tv_jinru);
    }

    @Override
    public void initListeners() {
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_jinru.setVisibility(position == viewpager.getAdapter().getCount() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tv_jinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new LssUserUtil(getContext()).getUser() == null) {
                    startActivity(LssLoginActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                finish();
            }
        });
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
