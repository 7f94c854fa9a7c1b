/*
 * Presenter bound to LssShenQingKaiPiaoView; it adds nothing beyond what BasePresenterImp
 * provides.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssShenQingKaiPiaoView;

public class LssShenQingKaiPiaoPresenter extends BasePresenterImp<LssShenQingKaiPiaoView> {
}
