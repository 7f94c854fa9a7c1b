/*
 * Declares a presenter bound to WebView with no members of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.WebView;

public class WebPresenter extends BasePresenterImp<WebView> {

}
