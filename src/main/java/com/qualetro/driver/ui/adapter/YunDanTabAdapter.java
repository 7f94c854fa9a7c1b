/*
 * Supplies a ViewPager with a fixed list of fragments, one page per entry in list order; the pager
 * asks getCount for the page total and getItem for each page.
 */
package com.qualetro.driver.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YunDanTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    public YunDanTabAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        // With this behavior only the page on screen is moved to RESUMED, and the other pages stay
        // at most STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so the pager then has no position to request
        // from getItem.
        if(fragmentList != null && !fragmentList.isEmpty()){
            return fragmentList.size();
        }

        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
}
