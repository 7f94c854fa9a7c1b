/*
 * Binds BasePresenterImp to LssQiYeRenZhengNextView and defines no requests of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssQiYeRenZhengNextView;

public class LssQiYeRenZhengNextPresenter extends BasePresenterImp<LssQiYeRenZhengNextView> {
}
