/*
 * Empty presenter that binds SelectAddressView to the base presenter and makes no requests of its
 * own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.SelectAddressView;

public class SelectAddressPresenter extends BasePresenterImp<SelectAddressView> {
}
