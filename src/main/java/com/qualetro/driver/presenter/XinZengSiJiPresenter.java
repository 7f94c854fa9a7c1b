/*
 * Declares a raw BasePresenterImp subclass with no type argument and no members.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;

public class XinZengSiJiPresenter extends BasePresenterImp {
}
