/*
 * A payment password screen that supplies its presenter, its layout and an empty title, and shows
 * the presenter's success and error messages as toasts. initListeners is empty, so this class
 * starts no request itself.
 */
package com.qualetro.driver.ui.activity;

import com.qualetro.driver.R;
import com.qualetro.driver.presenter.ZhiFuMiMaPresenter;
import com.qualetro.driver.ui.activity.base.ToolBarActivity;
import com.qualetro.driver.ui.view.ZFMMView;

/**
 * 支付密码
 */
public class ZhiFuMiMaActivity extends ToolBarActivity<ZhiFuMiMaPresenter> implements ZFMMView {



    @Override
    public ZhiFuMiMaPresenter createPresenter() {
        return new ZhiFuMiMaPresenter();
    }

    @Override
    public void zfmmerror(String error) {
        toast(error);
    }

    @Override
    public void zfmmsuccess(String success) {
        toast(success);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.zhifumima;
    }


}
