/*
 * Declares a presenter for ZFMMView with nothing beyond what BasePresenterImp provides.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ZFMMView;

public class ZhiFuMiMaPresenter extends BasePresenterImp<ZFMMView> {
}
