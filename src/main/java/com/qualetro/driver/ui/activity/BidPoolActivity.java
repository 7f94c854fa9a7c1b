/*
 * Shows two pages in a swipeable ViewPager with a sliding tab strip above them. initThings adds a
 * TenderFragment and an OfferedFragment to the list created in the constructor, hands that list to
 * a FragAdapter, and then connects the tab strip with two titles. Title i labels fragment i, so
 * the title array and the fragment list must keep the same order and length. No presenter is built
 * for this screen.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.adapter.FragAdapter;
import com.qualetro.driver.ui.fragment.OfferedFragment;
import com.qualetro.driver.ui.fragment.TenderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class BidPoolActivity extends ToolBarActivity<BasePresenterImp> {
    FragAdapter adapter;
    /**
     * Page list in display order; it is filled once in initThings and read by the adapter.
     */
    List<Fragment> fragments;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public BidPoolActivity() {
        fragments = new ArrayList<>();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bid_pool;
    }

    @Override
    protected CharSequence provideTitle() {
        return "竞价池";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Index 0 "待报价" labels TenderFragment and index 1 "已报价" labels OfferedFragment.
        String[] data = {"待报价","已报价"};
        fragments.add(new TenderFragment());
        fragments.add(new OfferedFragment());
        adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // Called after setAdapter because the tab strip reads its pages from the ViewPager's
        // adapter; FlycoTabLayout rejects a title array whose length differs from the page count.
        tablayout.setViewPager(viewpager, data);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        // Returns null, so presenter is null on this screen and nothing here may call it.
        return null;
    }
}
