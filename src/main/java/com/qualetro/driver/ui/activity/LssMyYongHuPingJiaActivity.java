/*
 * Ratings screen that inflates activity_lss_yonghupingjia and wires only its back arrow, which
 * finishes the activity. It creates an LssYongHuPingJiaPresenter but never calls it in this class.
 * Every LssYongHuPingJiaView callback has an empty body, from the rating and comment-list results
 * to the paging signals, so any data delivered to them is discarded.
 */
package com.qualetro.driver.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualetro.driver.R;
import com.qualetro.driver.bean.CommentItem;
import com.qualetro.driver.model.HaoPingLv;
import com.qualetro.driver.model.PingJia;
import com.qualetro.driver.presenter.LssYongHuPingJiaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.LssYongHuPingJiaView;

public class LssMyYongHuPingJiaActivity extends ToolBarActivity<LssYongHuPingJiaPresenter> implements LssYongHuPingJiaView {

    @BindView(R.id.img_pjbackfbl)
    ImageView img_pjbackfbl;
    @OnClick({R.id.img_pjbackfbl})
    public void clickbackfbl(){
        finish();
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yonghupingjia;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    /**
     * Nothing is requested on start, so the presenter receives no call from this screen.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public LssYongHuPingJiaPresenter createPresenter() {
        return new LssYongHuPingJiaPresenter();
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void success(String message) {

    }

    @Override
    public void error(String message) {

    }

    @Override
    public void haopinglvSuccess(HaoPingLv message) {

    }

    /**
     * A comment list passed here is not displayed; showing comments would have to start from this
     * callback.
     */
    @Override
    public void getCommentList(CommentItem message) {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void hasMore() {

    }

    @Override
    public void noMore() {

    }


    @Override
    public void pjSuccess(PingJia message) {

    }

    @Override
    public void pjerror(String message) {

    }
}
