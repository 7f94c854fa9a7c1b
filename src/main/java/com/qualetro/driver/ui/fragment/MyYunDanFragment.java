/*
 * Shows a toolbar screen whose tab strip is bound to a pager of seven YunDanFragment pages, each
 * page built with its own status code string. initListeners registers this fragment with BusUtils,
 * builds the tabs and the pager, and makes the search row open SelectOrderActivity. onDestroy
 * unregisters it from BusUtils. Every onResume calls getData, which fetches per-status totals with
 * the stored login token and appends each nonzero total to its tab title. Callers can switch tabs
 * with selectTab or reload the visible page with getVisibleFragmentAndRefreshData.
 */
package com.qualetro.driver.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualetro.driver.R;
import com.qualetro.driver.model.LSSLogin;
import com.qualetro.driver.model.YunDanNumBean;
import com.qualetro.driver.presenter.HuoYunZhongXinPresenter;
import com.qualetro.driver.ui.activity.SelectOrderActivity;
import com.qualetro.driver.ui.adapter.YunDanTabAdapter;
import com.qualetro.driver.ui.fragment.base.ToolBarFragment;
import com.qualetro.driver.ui.view.base.BaseView;
import com.qualetro.driver.utils.LssUserUtil;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Arrays;

public class MyYunDanFragment extends ToolBarFragment<HuoYunZhongXinPresenter> implements BaseView {


    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private YunDanTabAdapter yunDanTabAdapter;
    /**
     * Titles pair with pages by index, so these two arrays must keep the same length and order.
     * setScroll and getData index the tabs up to tabTitles.length.
     */
    private String[] tabTitles = new String[]{"全部", "待确认", "运输中", "待支付", "已完成", "已取消", "已关闭"};
    /**
     * Each page gets the status code for its tab: "" for the first tab, then "1", "2", "3", "8",
     * "6" and "7" in tab order.
     */
    private Fragment[] tabFragments = {new YunDanFragment(""), new YunDanFragment("1"), new YunDanFragment("2"),
            new YunDanFragment("3"), new YunDanFragment("8"), new YunDanFragment("6"), new YunDanFragment("7")};
    LSSLogin loginInfo;
    YunDanNumBean bean;
    /**
     * Scratch text shared across getData loop passes; each branch sets it before it is used.
     */
    String txt = "";
    LssUserUtil userUtil;

    @Override
    protected String provideTitle() {
        return "我的运单";
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_lss_wodeyundan;
    }

    @Override
    public void initListeners() {
        // Registered here and unregistered in onDestroy, so each initListeners call needs a
        // matching onDestroy.
        BusUtils.register(this);
        setScroll();
        rlSousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SelectOrderActivity.class);
            }
        });
    }


    private void setScroll() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        //  将TabLayout与ViewPager绑定在一起
        tabLayout.setupWithViewPager(viewpager, false);
        //创建Adapter并且添加fragment
        yunDanTabAdapter = new YunDanTabAdapter(Arrays.asList(tabFragments), getChildFragmentManager());
        //给ViewPager设置适配器
        viewpager.setAdapter(yunDanTabAdapter);
        //设置各个Tab的标题
        for (int i = 0; i < tabTitles.length; i++) {
            // Titles are set after setAdapter, so they overwrite whatever text the tabs held once
            // the adapter was attached.
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }


    }


    @Override
    public HuoYunZhongXinPresenter createPresenter() {
        return new HuoYunZhongXinPresenter();
    }


    public void getVisibleFragmentAndRefreshData() {
        try {
            // The child page is found by the tag "android:switcher:<pager id>:<current position>".
            // Any exception here is swallowed, including one from a missing page, and then nothing
            // is refreshed.
            YunDanFragment fragment = (YunDanFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + viewpager.getId() + ":" + viewpager.getCurrentItem());
            fragment.refreshOwnData();
        } catch (Exception e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab counts are re-fetched each time the screen comes back.
        getData();
    }

    public void getData() {
        userUtil = new LssUserUtil(getActivity());
        // The login is read again on each call, so the token always comes from the current stored
        // user.
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsTransportNote/queryTotal")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body().toString();
                        bean = GsonUtils.fromJson(data, YunDanNumBean.class);
                        // Tab titles change only when the response code is 200; otherwise they
                        // keep their previous text.
                        if (bean.code == 200) {
                            for (int i = 0; i < tabTitles.length; i++) {
                                if (i == 0) {
                                    // A zero count gives empty text, which leaves the title plus a
                                    // trailing space; a total of 5 makes the first tab read its
                                    // title, a space and "5".
                                    txt = bean.result.total == 0 ? "" : "" + bean.result.total;
                                } else if (i == 1) {
                                    txt = bean.result.toBeConfirmed == 0 ? "" : "" + bean.result.toBeConfirmed;
                                } else if (i == 2) {
                                    txt = bean.result.inTransit == 0 ? "" : "" + bean.result.inTransit;
                                } else if (i == 3) {
                                    txt = bean.result.toBePaid == 0 ? "" : "" + bean.result.toBePaid;
                                } else if (i == 4) {
                                    txt = bean.result.completed == 0 ? "" : "" + bean.result.completed;
                                } else if (i == 5) {
                                    txt = bean.result.cancelled == 0 ? "" : "" + bean.result.cancelled;
                                } else if (i == 6) {
                                    txt = bean.result.closed == 0 ? "" : "" + bean.result.closed;
                                }
                                tabLayout.getTabAt(i).setText(tabTitles[i] + " " + txt);
                            }
                        }

                    }

                });
    }

    public void selectTab(int i) {
        // Passing true also moves the indicator; the tab strip is bound to the pager, so the pager
        // follows.
        tabLayout.selectTab(tabLayout.getTabAt(i), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
