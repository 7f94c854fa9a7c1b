/*
 * Extends BaseView with two success and error pairs: getSuccess carries a CancleOrderMessge
 * result, while success takes no argument.
 */
package com.qualetro.driver.ui.view;

import com.qualetro.driver.bean.CancleOrderMessge;
import com.qualetro.driver.ui.view.base.BaseView;

public interface QuXiaoView extends BaseView{

    void getSuccess(CancleOrderMessge result);

    void success();

    void getError(String msg);

    void error(String msg);
}
