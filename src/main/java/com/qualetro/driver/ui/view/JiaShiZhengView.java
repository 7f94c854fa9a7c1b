/*
 * Extends BaseView with success callbacks for JiaShiZheng, CheXing and LSSOwn results, a string
 * callback named successyinsi, and two error callbacks, JiaShiZhengError and errorown, that take
 * messages.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.CheXing;
import com.qualetro.driver.model.JiaShiZheng;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 驾驶证接口
 */
public interface JiaShiZhengView extends BaseView{
    void JiaShiZhengSuccess(JiaShiZheng result);

    void JiaShiZhengError(String error);

    void chexingSuccess(CheXing result);

    void successyinsi(String huozhu);

     void successown(LSSOwn result);

     void errorown(String error);
}
