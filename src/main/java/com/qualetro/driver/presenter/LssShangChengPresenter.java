/*
 * Presenter bound to LssShangChengView; it adds nothing beyond what BasePresenterImp provides.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssShangChengView;

public class LssShangChengPresenter extends BasePresenterImp<LssShangChengView> {
}
