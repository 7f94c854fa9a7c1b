/*
 * Activity that shows the activity_lss_shenqingkaipiao layout with an empty title and a
 * LssShenQingKaiPiaoPresenter. Its only behaviour is to finish when img_backfapiao is tapped.
 * LssMyShenQingKaiPiaoActivity_ViewBinding fills the annotated field and connects the click to
 * fapbck.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.LssShenQingKaiPiaoPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssShenQingKaiPiaoView;

public class LssMyShenQingKaiPiaoActivity extends ToolBarActivity<LssShenQingKaiPiaoPresenter> implements LssShenQingKaiPiaoView {


    /**
     * Package-visible so the binding class can assign it directly; it is null after unbind.
     */
    @BindView(R.id.img_backfapiao)
    ImageView img_backfapiao;

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shenqingkaipiao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public LssShenQingKaiPiaoPresenter createPresenter() {
        return new LssShenQingKaiPiaoPresenter();
    }

    /**
     * Closes this screen and returns to the previous one on the back stack.
     */
    @OnClick(R.id.img_backfapiao)
    public void fapbck() {
        finish();
    }
}
