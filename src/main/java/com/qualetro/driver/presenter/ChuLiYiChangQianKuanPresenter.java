/*
 * Binds ChuLiYiChangQianKuanView to the shared base presenter and adds no behaviour of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.ChuLiYiChangQianKuanView;

public class ChuLiYiChangQianKuanPresenter extends BasePresenterImp<ChuLiYiChangQianKuanView>{
}
