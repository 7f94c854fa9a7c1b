/*
 * Screen contract that receives a ZiGeZheng, an LSSOwn and a yinsi string. ZiYeZhengError carries
 * no message, while JiaShiZhengError and errorown pass strings.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.ZiGeZheng;
import com.qualetro.driver.ui.view.base.BaseView;

public interface ZiGeZhengView extends BaseView {

    void ZiYeZhengSuccess(ZiGeZheng ziGeZheng);

    void ZiYeZhengError();

    void JiaShiZhengError(String error);

    void successown(LSSOwn lssOwn);

    void successyinsi(String result);

    void errorown(String error);

}
