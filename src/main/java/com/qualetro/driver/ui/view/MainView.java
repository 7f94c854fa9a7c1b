/*
 * Extends BaseView with two LSSOwn success callbacks, getDataSuccess and successown, each named
 * alongside a message error callback, getDataFailed and errorown. It also adds a BanBenHao success
 * callback.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.BanBenHao;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.ui.view.base.BaseView;

public interface MainView extends BaseView {
    void getDataSuccess(LSSOwn result);
    void getDataFailed(String msg);

    void successBanBen(BanBenHao result);

    void successown(LSSOwn result);

    void  errorown(String error);
}
