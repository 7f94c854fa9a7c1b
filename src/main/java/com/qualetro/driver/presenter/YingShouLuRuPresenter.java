/*
 * Declares a presenter for YingShouLuRuView that adds nothing to BasePresenterImp.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.YingShouLuRuView;

public class YingShouLuRuPresenter extends BasePresenterImp<YingShouLuRuView> {
}
