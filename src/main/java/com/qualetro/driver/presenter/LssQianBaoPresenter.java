/*
 * Binds BasePresenterImp to LssMyQianBaoView and adds no requests of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssMyQianBaoView;

public class LssQianBaoPresenter extends BasePresenterImp<LssMyQianBaoView> {
}
