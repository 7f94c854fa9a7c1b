/*
 * Declares a presenter bound to HuoYuanXiangQingView that adds no members of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.HuoYuanXiangQingView;

public class ShouJianDiZhiPresenter extends BasePresenterImp<HuoYuanXiangQingView>{

}
