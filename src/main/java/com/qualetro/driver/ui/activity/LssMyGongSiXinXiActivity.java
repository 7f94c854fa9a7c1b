/*
 * Shows a static layout whose two buttons both close the screen. initThings and initListeners do
 * nothing, so no data is loaded, and this class creates the presenter but never calls it.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.LssGongSiXinXiPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssGongSiXinXiView;

public class LssMyGongSiXinXiActivity extends ToolBarActivity<LssGongSiXinXiPresenter> implements LssGongSiXinXiView {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;

    @Override
    protected void initThings(Bundle savedInstanceState) {


    }


    @Override
    public void initListeners() {

    }

    /**
     * The submit button finishes the screen exactly as the back button does; nothing is sent.
     */
    @OnClick(R.id.tv_tijiaorenzheng)
    public void click_tijiaorenzheng() {
        finish();
    }

    @OnClick(R.id.img_back)
    public void click_img_back() {
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_gongsixinxi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public LssGongSiXinXiPresenter createPresenter() {
        return new LssGongSiXinXiPresenter();
    }
}
