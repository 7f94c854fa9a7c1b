/*
 * Screen contract whose presenter reports a string submission outcome, two parsed XingShiZheng
 * results (the second for the trailer) and a CheLiangInfo lookup. Each success method has a
 * matching failure method, but the two XingShiZheng failure callbacks carry no message, unlike the
 * others.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.CheLiangInfo;
import com.qualetro.driver.model.XingShiZheng;
import com.qualetro.driver.ui.view.base.BaseView;

public interface XinZengCheLiangView extends BaseView {

    void getXinZengCheLiangSuccess(String result);

    void getXinZengCheLiangError(String error);


    /**
     * 行驶证信息接口对接
     * @param xingShiZheng
     */
    void XingShiZhengSuccess(XingShiZheng xingShiZheng);

    void XingShiZhengError();



    /**
     * 挂车行驶证信息接口对接
     * @param xingShiZheng
     */
    void TrailerXingShiZhengSuccess(XingShiZheng xingShiZheng);

    void TrailerXingShiZhengError();


    /**
     * 车辆信息查询
     * @param cheLiangInfo
     */
    void getCarInfoSuccess(CheLiangInfo cheLiangInfo);

    void getCarInfoFailed(String error);
}
