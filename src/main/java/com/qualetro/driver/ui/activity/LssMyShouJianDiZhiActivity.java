/*
 * Activity that shows the activity_lss_shoujiandizhi layout with an empty title. It has two
 * tappable views: the back image finishes the screen, and tv_addshoujiandizhi opens
 * LssMyAddAddressActivity. The annotated fields and methods are linked by
 * LssMyShouJianDiZhiActivity_ViewBinding.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.ShouJianDiZhiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ShouJianDiZhiView;

public class LssMyShouJianDiZhiActivity extends ToolBarActivity<ShouJianDiZhiPresenter> implements ShouJianDiZhiView {


    /**
     * Assigned directly by the binding class, so these fields cannot be private.
     */
    @BindView(R.id.img_sjback)
    ImageView img_sjback;
    @BindView(R.id.tv_addshoujiandizhi)
    TextView tv_addshoujiandizhi;

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    /**
     * Uses a startActivity overload that takes a Class, not an Intent; the current screen stays
     * open under the new one.
     */
    @OnClick(R.id.tv_addshoujiandizhi)
    public void sjdzclick() {
        startActivity(LssMyAddAddressActivity.class);
    }

    /**
     * Unlike sjdzclick, this closes the current screen.
     */
    @OnClick(R.id.img_sjback)
    public void img_sjbacks() {
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shoujiandizhi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public ShouJianDiZhiPresenter createPresenter() {
        return new ShouJianDiZhiPresenter();
    }
}
