/*
 * Screen contract that a presenter fills with parsed XingShiZheng results for vehicle and trailer,
 * a CheLiangInfo through chexingSuccess, an LSSOwn through successown and a string through
 * successyinsi. Failures arrive as string messages.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.CheLiangInfo;
import com.qualetro.driver.model.LSSOwn;
import com.qualetro.driver.model.XingShiZheng;
import com.qualetro.driver.ui.view.base.BaseView;

public interface XingShiZhengView extends BaseView {

    /**
     * 行驶证信息接口对接
     * @param xingShiZheng
     */
    void XingShiZhengSuccess(XingShiZheng xingShiZheng);

    void XingShiZhengError(String error);

    void chexingSuccess(CheLiangInfo liangInfo);

    /**
     * 挂车行驶证信息接口对接
     * @param xingShiZheng
     */
    void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng);

    void TrailerXingShiZhengError(String error);
    void successown(LSSOwn lssOwn);

    void errorown(String error);

    void successyinsi(String result);
}
