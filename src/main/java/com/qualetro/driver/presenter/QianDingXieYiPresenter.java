/*
 * Empty presenter that only binds QianDingXieYiView to the base presenter.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.QianDingXieYiView;

public class QianDingXieYiPresenter extends BasePresenterImp<QianDingXieYiView> {
}
