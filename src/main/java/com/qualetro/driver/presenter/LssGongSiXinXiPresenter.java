/*
 * Binds BasePresenterImp to LssGongSiXinXiView and adds no requests of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssGongSiXinXiView;

public class LssGongSiXinXiPresenter extends BasePresenterImp<LssGongSiXinXiView> {
}
