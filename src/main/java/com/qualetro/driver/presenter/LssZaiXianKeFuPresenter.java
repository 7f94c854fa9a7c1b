/*
 * Presenter bound to LssZaiXianKeFuView; it adds nothing beyond what BasePresenterImp provides.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssZaiXianKeFuView;

public class LssZaiXianKeFuPresenter extends BasePresenterImp<LssZaiXianKeFuView> {
}
