/*
 * Binds BasePresenterImp to LssPiLiangHuoGuanLiView and defines no requests of its own.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssPiLiangHuoGuanLiView;

public class LssPiLiangHuoGuanLiPresenter extends BasePresenterImp<LssPiLiangHuoGuanLiView> {
}
