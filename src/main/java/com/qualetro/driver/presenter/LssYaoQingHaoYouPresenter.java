/*
 * Presenter bound to LssYaoQingHaoYouView; it adds nothing beyond what BasePresenterImp provides.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssYaoQingHaoYouView;

public class LssYaoQingHaoYouPresenter extends BasePresenterImp<LssYaoQingHaoYouView> {
}
