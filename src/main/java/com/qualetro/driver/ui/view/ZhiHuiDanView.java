/*
 * Screen contract that receives a ZhiHuiDan, a success signal with no payload and a string error.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.ZhiHuiDan;
import com.qualetro.driver.ui.view.base.BaseView;

public interface ZhiHuiDanView extends BaseView {

    void getInfoSuccess(ZhiHuiDan zhiHuiDan);

    void success();

    void error(String error);

}
