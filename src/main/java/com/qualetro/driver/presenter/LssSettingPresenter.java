package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssSettingView;

public class LssSettingPresenter extends BasePresenterImp<LssSettingView> {
}
