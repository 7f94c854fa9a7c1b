/*
 * Extends BaseView with an ErWeiMa success and error pair, and a zhuanRang success callback that
 * receives a string.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.model.ErWeiMa;
import com.qualetro.driver.ui.view.base.BaseView;

/**
 * 油卡接口
 */
public interface ShiYongYouKaView extends BaseView{

    void ewmSuccess(ErWeiMa result);
    void ewmError(String error);
    void zhuanRangSuccess(String result);

}
