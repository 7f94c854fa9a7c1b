/*
 * Presenter bound to LssXianXiaYunDanView; it adds nothing beyond what BasePresenterImp provides.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssXianXiaYunDanView;

public class LssXianXiaYunDanPresenter extends BasePresenterImp<LssXianXiaYunDanView> {
}
