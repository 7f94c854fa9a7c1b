/*
 * Connects LssBaoXianView to the base presenter without adding any requests of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssBaoXianView;

public class LssBaoXianPresenter extends BasePresenterImp<LssBaoXianView> {
}
